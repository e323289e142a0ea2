/*
 * Copies an AMap TruckPath into a GDTruckPath, optionally without its step list, wrapped in Matrix
 * trace enter and exit markers under one id.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.TruckPath
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TruckPath.toGDTruckPath(tracker: Boolean = false): GDTruckPath {
    AppMethodBeat.i(954820);
    // When tracker is true, steps stays null and only the summary figures are copied; otherwise
    // each step is converted as well.
    val gdTruckPath = if (tracker) {
        GDTruckPath(restriction, distance = distance, duration = duration, strategy = strategy, tolls = tolls, tollDistance = tollDistance, totalTrafficlights = totalTrafficlights)
    } else {
        GDTruckPath(restriction, steps = steps?.filterAndMap { it.toGDTruckStep(tracker) }, distance = distance, duration = duration, strategy = strategy, tolls = tolls, tollDistance = tollDistance, totalTrafficlights = totalTrafficlights)
    }
    AppMethodBeat.o(954820);
    return gdTruckPath
}

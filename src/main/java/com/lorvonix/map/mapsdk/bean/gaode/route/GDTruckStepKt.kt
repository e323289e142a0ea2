/*
 * Converts an AMap TruckStep into a GDTruckStep by copying its scalar fields and, unless tracker
 * is set, also converting its polyline, routeSearchCityList and tmCs lists; Matrix trace markers
 * sharing one id bracket the work.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.TruckStep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TruckStep.toGDTruckStep(tracker: Boolean = false): GDTruckStep {
    AppMethodBeat.i(955017);
    // With tracker true, those three lists are not passed, so the GDTruckStep constructor defaults
    // apply; named arguments keep the later fields aligned.
    return if (tracker) {
        GDTruckStep(action, assistantAction, distance, duration, instruction, road = road, tollDistance = tollDistance, tollRoad = tollRoad, tolls = tolls)
    } else {
        GDTruckStep(
                action,
                assistantAction,
                distance,
                duration,
                instruction,
                polyline?.filterAndMap { it.toGDLatLonPoint() },
                road,
                routeSearchCityList?.filterAndMap { it.toGDRouteSearchCity() },
                tmCs?.filterAndMap { it.toGDTMC() },
                tollDistance,
                tollRoad,
                tolls)
    }.apply {
        // The exit marker sits in apply so it fires after construction, whichever branch ran.
        AppMethodBeat.o(955017);
    }
}

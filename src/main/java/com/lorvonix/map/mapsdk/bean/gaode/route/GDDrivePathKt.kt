/*
 * Converts an AMap SDK DrivePath into the app's GDDrivePath. It builds either a summary copy
 * without steps or a full copy with converted steps, and a Matrix trace begin/end pair wraps the
 * whole conversion.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.DrivePath
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * @param tracker true 表示不转换路段（steps）并保留距离 false表示转换路段，距离取默认值
 */
@JvmOverloads
fun DrivePath.toGDDrivePath(tracker: Boolean = false): GDDrivePath {
    AppMethodBeat.i(954409);
    val gdDrivePath = if (tracker) {
        GDDrivePath(
            restriction = restriction,
            steps = null,
            strategy = strategy,
            tollDistance = tollDistance,
            distance = distance,
            tolls = tolls,
            totalTrafficlights = totalTrafficlights
        )
    } else {
        // Distance is not passed in this branch, so GDDrivePath's constructor default applies. A
        // null steps list stays null rather than becoming an empty list.
        GDDrivePath(
            restriction = restriction,
            steps = steps?.filterAndMap { step ->
                step.toGDDriveStep()
            },
            strategy = strategy,
            tollDistance = tollDistance,
            tolls = tolls,
            totalTrafficlights = totalTrafficlights
        )
    }
    // Uses the same id as the opening AppMethodBeat.i call so the trace can pair the two.
    AppMethodBeat.o(954409);
    return gdDrivePath
}

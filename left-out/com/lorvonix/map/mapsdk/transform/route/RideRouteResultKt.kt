/*
 * Converts an AMap ride route result into the MB bean by converting its query and every path. A
 * null query stays null, and a null path list becomes an empty one.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RideRouteResult
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RideRouteResult.toMBRideRouteResult(): MBRideRouteResult {
    AppMethodBeat.i(957967)
    val result = MBRideRouteResult().also {
        it.driveQuery = rideQuery?.toMBRideRouteQuery()
        it.paths = paths?.filterAndMap {
            path -> path.toMBRidePath()
        } ?: mutableListOf()
    }
    AppMethodBeat.o(957967)
    return result
}

/*
 * Converts an AMap riding route result into the MB bean through the query and path converters.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RideRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RideRouteResult.toMBRideRouteResult(): MBRideRouteResult = this.let { result ->
    MBRideRouteResult().also {
        // The ride query is stored in driveQuery, and a null query stays null.
        it.driveQuery = result.rideQuery?.toMBRideRouteQuery()
        it.paths = result.paths?.filterAndMap { it.toMBRidePath() } ?: ArrayList()
    }

}

/*
 * Converts an AMap walk route result into MBWalkRouteResult, turning its query back into the
 * plugin type and mapping each path.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.WalkRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun WalkRouteResult.toMBWalkRouteResult(): MBWalkRouteResult {
    return MBWalkRouteResult().apply {
        // A null query stays null, while a null path list becomes empty.
        walkQuery = this@toMBWalkRouteResult.walkQuery?.toMBWalkRouteQuery()
        paths = this@toMBWalkRouteResult.paths?.filterAndMap {
            it.toMBWalkPath()
        } ?: arrayListOf()
    }
}

/*
 * Converts a drive route plan result into the bridge bean, passing its paths and time infos
 * through their own converters.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRoutePlanResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

data class BridgeRspDrivePlanRouteSearch(
    var paths: List<BridgeRspDrivePlanPath> = ArrayList(),
    var timeInfos: List<BridgeRspTimeInfo> = ArrayList()
)

fun MBDriveRoutePlanResult.toBridgeRspDrivePlanRouteSearch(): BridgeRspDrivePlanRouteSearch {

    /**
     * A null from filterAndMap falls back to an empty list, matching the constructor defaults.
     */
    return BridgeRspDrivePlanRouteSearch(
        paths.filterAndMap { it.toBridgeRspDrivePlanPath() } ?: ArrayList(),
        timeInfos.filterAndMap { it.toBridgeRspTimeInfo() } ?: ArrayList()
    )
}

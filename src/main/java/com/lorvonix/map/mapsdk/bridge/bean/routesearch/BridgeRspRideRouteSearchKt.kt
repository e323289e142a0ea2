/*
 * Builds the bridge ride-search result by passing each path of the plugin's ride route result
 * through filterAndMap with toBridgeRspRidePath.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBRideRouteResult.toBridgeRspRideRouteSearch(): BridgeRspRideRouteSearch {

    return BridgeRspRideRouteSearch(paths.filterAndMap { it.toBridgeRspRidePath() })
}

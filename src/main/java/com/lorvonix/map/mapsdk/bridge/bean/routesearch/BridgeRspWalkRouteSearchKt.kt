/*
 * Builds the bridge walk route bean from an MBWalkRouteResult by running its paths through
 * filterAndMap with toBridgeRspWalkPath.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBWalkRouteResult.toBridgeRspWalkRouteSearch(): BridgeRspWalkRouteSearch {
    return BridgeRspWalkRouteSearch(
        this.paths.filterAndMap { it.toBridgeRspWalkPath() }
    )
}

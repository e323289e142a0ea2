/*
 * Holds a list of walk paths, empty unless one is passed in.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspWalkRouteSearch(
    var paths: List<BridgeRspWalkPath> = mutableListOf()
)

/*
 * Holds the districts of a route search city, null until set.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspRouteSearchCity(
    var districts: List<BridgeRspDistrict>? = null
)

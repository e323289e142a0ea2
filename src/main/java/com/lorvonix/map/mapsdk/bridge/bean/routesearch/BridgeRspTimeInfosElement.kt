/*
 * Holds one timing entry of a route search result, with its duration, path index, restriction
 * code, tolls and an optional list of traffic segments.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspTimeInfosElement(
        var duration: Float = 0f,
        var pathIndex: Int = 0,
        var restriction: Int = 0,
        var tmcs: List<BridgeRspTMC>? = null,
        var tolls: Float = 0f
)

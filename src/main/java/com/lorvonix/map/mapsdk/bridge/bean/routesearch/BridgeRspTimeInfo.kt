/*
 * Holds a start time and its elements, defaulting to zero and an empty list.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspTimeInfo(
    var startTime: Long = 0,
    var elements: List<BridgeRspTimeInfosElement> = arrayListOf(),
)

/*
 * Holds one route-distance result; the origin and destination IDs are integers and start at 0.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

data class BridgeRspCalculateRouteDistance(
    var distance: Float = 0F,
    var duration: Long = 0L,
    var originID: Int = 0,
    var code: Int = 0,
    var info: String? = null,
    var destID: Int = 0
)

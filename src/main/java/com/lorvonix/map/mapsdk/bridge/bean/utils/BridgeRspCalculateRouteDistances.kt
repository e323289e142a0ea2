/*
 * Matches BridgeRspCalculateRouteDistance, except that the origin and destination IDs are nullable
 * strings and start as null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

data class BridgeRspCalculateRouteDistances(
    var distance: Float = 0F,
    var duration: Long = 0L,
    var originID: String? = null,
    var code: Int = 0,
    var info: String? = null,
    var destID: String? = null
)

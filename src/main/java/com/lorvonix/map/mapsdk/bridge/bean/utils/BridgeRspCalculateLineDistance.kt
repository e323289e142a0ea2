/*
 * Holds the result of one line-distance calculation; distance starts at 0f.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

data class BridgeRspCalculateLineDistance(
    var distance: Float = 0f
)

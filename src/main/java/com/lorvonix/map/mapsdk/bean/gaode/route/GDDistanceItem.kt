/*
 * Holds one origin-to-destination distance result with its ids, distance, duration and per-item
 * error code.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

data class GDDistanceItem(
        var destId: Int = 0,
        var distance: Float = 0f,
        var duration: Float = 0f,
        var errorCode: Int = 0,
        var errorInfo: String? = null,
        var originId: Int = 0
) {

}

/*
 * Carries one walk step's text, distance, duration and polyline points; the text fields and the
 * polyline default to null, and the numbers default to zero.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

data class BridgeRspWalkStep(
    var action: String? = null,
    var assistantAction: String? = null,
    var distance: Float = 0.0f,
    var duration: Float = 0.0f,
    var road: String? = null,
    var instruction: String? = null,
    var orientation: String? = null,
    var polyline: List<BridgeLatLonPoint>? = null
)

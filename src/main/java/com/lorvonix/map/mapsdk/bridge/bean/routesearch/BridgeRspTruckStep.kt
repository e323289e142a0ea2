/*
 * Plain holder for one truck route step: distance, time, tolls, road and turn text, and its path
 * points.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * All fields default to zero or null, so callers may set any subset.
 */
data class BridgeRspTruckStep(

        var distance: Float = 0f,

        var duration: Float = 0f,

        var tollDistance: Float = 0f,

        var road: String? = null,

        var tolls: Float = 0f,

        var instruction: String? = null,

        var orientation: String? = null,

        var tollRoad: String? = null,

        var action: String? = null,

        var assistantAction: String? = null,

        var polyline: List<BridgeLatLonPoint>? = null
)

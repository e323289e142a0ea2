/*
 * Bridge-side driving route result with totals, point geometry, steps, toll figures, restriction,
 * traffic light count and strategy.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * With its defaults of zero and empty lists, a path built without data reads as an empty route,
 * not null.
 */
data class BridgeRspDrivePath(
    var distance: Float = 0f,
    var duration: Long = 0L,
    var polyline: List<BridgeLatLonPoint> = ArrayList(),
    var steps: List<BridgeRspDriveStep> = ArrayList(),
    var tollDistance: Float = 0f,
    var tolls: Float = 0f,
    var restriction: Int = 0,
    var totalTrafficlights: Int = 0,
    var strategy: String? = null,
)

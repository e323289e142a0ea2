package com.lorvonix.map.mapsdk.bridge.bean.routesearch

/**
 * Unlike BridgeRspDrivePath, steps defaults to null rather than an empty list.
 */
data class BridgeRspDrivePlanPath(
    var distance: Float = 0f,
    var trafficLights: Float = 0f,
    var steps: List<BridgeRspDrivePlanStep>? = null,
)

/*
 * Bridge plan path type plus its converter from the plugin plan path, with each step mapped
 * through its own converter.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePlanPath
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

data class BridgeRspDrivePlanPath(
    var distance: Float = 0f,
    var trafficLights: Float = 0f,
    var steps: List<BridgeRspDrivePlanStep>? = null,
)

fun MBDrivePlanPath.toBridgeRspDrivePlanPath(): BridgeRspDrivePlanPath {

    /**
     * Arguments are positional, and distance and trafficLights are both Float, so reordering the
     * fields would compile but assign the wrong values; a null step list becomes empty.
     */
    return BridgeRspDrivePlanPath(
        distance,
        trafficLights,
        steps?.filterAndMap { it.toBridgeRspDrivePlanStep() } ?: ArrayList()
    )
}

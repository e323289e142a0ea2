/*
 * Copies an MBWalkStep into a BridgeRspWalkStep field by field, converting its polyline points to
 * BridgeLatLonPoint.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkStep
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBWalkStep.toBridgeRspWalkStep(): BridgeRspWalkStep {
    // Arguments are positional, so their order must match the constructor; swapping two String
    // fields would still compile. A null polyline stays null.
    return BridgeRspWalkStep(
        action,
        assistantAction,
        distance,
        duration,
        road,
        instruction,
        orientation,
        polyline?.filterAndMap { it.toBridgeLatLonPoint() }
    )
}

/*
 * Converts an MBRideStep into a BridgeRspRideStep, copying its scalar fields unchanged and
 * converting the polyline points with toBridgeLatLonPoint through filterAndMap.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideStep
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBRideStep.toBridgeRspRideStep(): BridgeRspRideStep {
    // A null source polyline becomes an empty list, so the result's polyline is never null.
    return BridgeRspRideStep(
        action = action,
        assistantAction = assistantAction,
        distance = distance,
        duration = duration,
        road = road,
        instruction = instruction,
        orientation = orientation,
        polyline = polyline?.filterAndMap { it.toBridgeLatLonPoint() } ?: arrayListOf()
    )
}

/*
 * Converts an MBTruckStep from the map service into a BridgeRspTruckStep by copying its scalar
 * fields and converting each polyline point.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckStep
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBTruckStep.toBridgeRspTruckStep(): BridgeRspTruckStep {
    val action = this.action
    val assistantAction = this.assistantAction
    val distance = this.distance
    val road = this.road
    val instruction = this.instruction
    val orientation = this.orientation

    val polyline = this.polylines.filterAndMap { it.toBridgeLatLonPoint() }

    // Duration, tollDistance, tolls and tollRoad are not passed, so they keep their defaults of 0f
    // or null.
    return BridgeRspTruckStep(
            road = road,
            distance = distance,
            instruction = instruction,
            orientation = orientation,
            action = action,
            assistantAction = assistantAction,
            polyline = polyline
    )
}

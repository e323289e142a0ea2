/*
 * Builds a BridgeRspDriveStep from an MBDriveStep with named arguments, copying the text, action
 * and distance fields and converting polyline points to BridgeLatLonPoint.
 */
@file:JvmName("BridgeRspDriveStepKt")

package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveStep
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBDriveStep.toBridgeRspDriveStep(): BridgeRspDriveStep {
    // duration, tollDistance, tolls and tollRoad are not passed, so they keep their defaults; a
    // null polyline stays null.
    return BridgeRspDriveStep(
        action = action,
        assistantAction = assistantAction,
        distance = distance,
        road = road,
        instruction = instruction,
        orientation = orientation,
        polyline = polyline?.filterAndMap { it.toBridgeLatLonPoint() }
    )
}

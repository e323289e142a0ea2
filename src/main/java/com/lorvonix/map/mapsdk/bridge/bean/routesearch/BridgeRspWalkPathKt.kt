/*
 * Converts an MBWalkPath into a BridgeRspWalkPath, copying distance and duration and converting
 * the point list and each step.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkPath
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBWalkPath.toBridgeRspWalkPath(): BridgeRspWalkPath {
    val distance = this.distance
    val duration = this.duration
    // A null polyline or step list becomes an empty ArrayList, so the result's non-null list
    // fields are always filled.
    val polyline = this.polyline?.filterAndMap { it.toBridgeLatLonPoint() } ?: ArrayList()
    val steps = this.steps?.filterAndMap { it.toBridgeRspWalkStep() } ?: ArrayList()

    return BridgeRspWalkPath(
            distance = distance,
            duration = duration,
            polyline = polyline,
            steps = steps
    )
}

/*
 * Converts a plugin driving path into the bridge driving path. Scalar fields are copied directly,
 * and each polyline point and each step goes through its own converter.
 */
@file:JvmName("BridgeRspDrivePathKt")

package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePath
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBDrivePath.toBridgeRspDrivePath(): BridgeRspDrivePath {
    AppMethodBeat.i(956483)
    // A null polyline or steps list becomes an empty mutable list, so the resulting path holds no
    // null lists.
    val rspDrivePath = BridgeRspDrivePath(
        distance = distance,
        duration = duration,
        polyline = polyline?.filterAndMap { it.toBridgeLatLonPoint() } ?: mutableListOf(),
        steps = steps?.filterAndMap { it.toBridgeRspDriveStep() } ?: mutableListOf(),
        tollDistance = tollDistance,
        tolls = tolls,
        restriction = restriction,
        totalTrafficlights = totalTrafficlights,
        strategy = strategy
    )
    // This exit mark pairs with the enter mark at the top through the same id.
    AppMethodBeat.o(956483)
    return rspDrivePath
}

/*
 * Converts a ride path from the map plugin's route result into a BridgeRspRidePath. Distance and
 * duration are copied as they are, and the point and step lists are converted element by element
 * through filterAndMap.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRidePath
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBRidePath.toBridgeRspRidePath(): BridgeRspRidePath {
    // If the source's polyline or steps list is null, an empty ArrayList is used instead, so those
    // two bridge fields are never null.
    return BridgeRspRidePath(
            distance,
            duration,
            polyline?.filterAndMap { it.toBridgeLatLonPoint() } ?: ArrayList(),
            steps?.filterAndMap { it.toBridgeRspRideStep() } ?: ArrayList()
    )
}

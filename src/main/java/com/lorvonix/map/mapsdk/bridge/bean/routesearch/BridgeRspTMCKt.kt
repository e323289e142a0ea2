/*
 * Converts an MBTMC into a BridgeRspTMC, converting its polyline points with toBridgeLatLonPoint
 * through filterAndMap.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTMC
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBTMC.toBridgeRspTMC(): BridgeRspTMC {
    // Unlike the ride step conversion, a null source polyline stays null here, so readers must
    // check it.
    return BridgeRspTMC(
        distance = distance,
        status = status,
        polyline = polyline?.filterAndMap { it.toBridgeLatLonPoint() }
    )
}

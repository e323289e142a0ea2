/*
 * Converts a plugin truck route result into the bridge response, mapping each path through
 * toBridgeRspTruckPath and both endpoints through toBridgeLatLonPoint.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBTruckRouteResult.toBridgeRspTruckRouteSearch(): BridgeRspTruckRouteSearch {
    AppMethodBeat.i(956857);
    val paths: List<BridgeRspTruckPath> = paths.filterAndMap {
        it.toBridgeRspTruckPath()
    }
    // The ?. calls leave a null start or target as null in the response.
    val startPoint = startPos?.toBridgeLatLonPoint();
    val targetPoint = targetPos?.toBridgeLatLonPoint();
    val truckRouteSearch = BridgeRspTruckRouteSearch(
            paths = paths,
            startPos = startPoint,
            targetPos = targetPoint
    );
    // The exit mark reuses the entry id 956857.
    AppMethodBeat.o(956857);
    return truckRouteSearch
}

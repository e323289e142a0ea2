/*
 * Converts an MBDriveRouteResult into the bridge drive route search response by mapping each path
 * through filterAndMap and copying the taxi cost unchanged.
 */
@file:JvmName("BridgeRspDriveRouteSearchKt")

package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBDriveRouteResult.toBridgeRspDriveRouteSearch(): BridgeRspDriveRouteSearch {
    return BridgeRspDriveRouteSearch(
        paths.filterAndMap { it.toBridgeRspDrivePath() },
        taxiCost
    )
}

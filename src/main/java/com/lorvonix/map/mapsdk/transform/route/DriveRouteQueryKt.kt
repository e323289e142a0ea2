/*
 * Builds an AMap RouteSearch.DriveRouteQuery from the plugin's DriveRouteQuery. Points, polygons
 * and the start and end are converted, and the strategy bit flags are translated into an AMap
 * route mode before construction.
 */
@file:JvmName("DriveRouteQueryKt")

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.DriveRouteQuery
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DriveRouteQuery.toDriveRouteQuery(): RouteSearch.DriveRouteQuery{
    AppMethodBeat.i(957935);
    // Unlike the result converters, null fromAndTo, passedByPoints or avoidpolygons pass through
    // as null, with no empty-list fallback. Avoid polygons are mapped at two levels: each polygon,
    // then each of its points.
    val driveRouteQuery = RouteSearch.DriveRouteQuery(
        fromAndTo?.toFromAndTo(), getRouteMode(mode), passedByPoints?.filterAndMap { it.toLatLonPoint() },
        avoidpolygons?.filterAndMap { it.filterAndMap { it.toLatLonPoint() } },
        avoidRoad
    )
    driveRouteQuery.carType = carType
    driveRouteQuery.extensions = extensions
    AppMethodBeat.o(957935);
    return driveRouteQuery
}

// Maps the strategy bit flags to an AMap drive route mode.
private fun getRouteMode(strategy: Int): Int {
    var routMode = 0
    // Branch order decides the result. Three-flag and flag-8 combinations are checked first, then
    // the exact values 1, 4 and 2, then flag pairs. Examples: 7→18, 9→20, 4→13, 5→15, 3→17, 12→19,
    // 0→10.
    if (strategy and 0x1 == 0x1 && strategy and 0x2 == 0x2 && strategy and 0x4 == 0x4) {
        routMode = 18
    } else if (strategy and 0x1 == 0x1 && strategy and 0x8 == 0x8) {
        routMode = 20
    } else if (strategy == 1) {
        routMode = 12
    } else if (strategy == 4) {
        routMode = 13
    } else if (strategy == 2) {
        routMode = 14
    } else if (strategy and 0x1 == 0x1 && strategy and 0x4 == 0x4) {
        routMode = 15
    } else if (strategy and 0x2 == 0x2 && strategy and 0x4 == 0x4) {
        routMode = 16
    } else if (strategy and 0x1 == 0x1 && strategy and 0x2 == 0x2) {
        routMode = 17
    } else {
        routMode = 10
        if (strategy and 0x8 == 0x8) {
            routMode = 19
        }
    }
    return routMode
}

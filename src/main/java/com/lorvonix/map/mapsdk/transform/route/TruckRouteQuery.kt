package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * Builds the AMap query from the plugin query; the strategy bits of mode become the AMap truck
 * mode. A null passedByPoints stays null instead of becoming an empty list.
 */
fun IRouteSearch.TruckRouteQuery.toTruckRouteQuery(): RouteSearch.TruckRouteQuery {
    return RouteSearch.TruckRouteQuery(
        fromAndTo.toFromAndTo(),
        getRouteMode(mode),
        passedByPoints?.filterAndMap { it.toLatLonPoint() },
        truckSize
    ).also {
        // The constructor takes only four values, so these fields are copied afterwards. Keep this
        // list in step with toMBTruckRouteQuery.
        it.extensions = extensions
        it.truckAxis = this.truckAxis
        it.truckHeight = this.truckHeight
        it.truckLoad = this.truckLoad
        it.truckWeight = this.truckWeight
        it.truckWidth = this.truckWidth
    }
}

fun RouteSearch.TruckRouteQuery.toMBTruckRouteQuery(): IRouteSearch.TruckRouteQuery {
    return IRouteSearch.TruckRouteQuery(
        fromAndTo.toMBFromAndTo(),
        mode,
        passedByPoints?.filterAndMap { it.toMBLatlng() },
        truckSize
    ).also {
        it.extensions = extensions
        it.truckAxis = this.truckAxis
        it.truckHeight = this.truckHeight
        it.truckLoad = this.truckLoad
        it.truckWeight = this.truckWeight
        it.truckWidth = this.truckWidth
    }
}

// Maps the strategy bit flags to the truck route mode value.
private fun getRouteMode(routeMode: Int): Int {
    // Order matters here. All three flags (0x7) must be tested before the pairs, or 0x7 would
    // return 4.
    if (routeMode and 0x1 == 1 && routeMode and 0x2 == 2 && routeMode and 0x4 == 4) {
        return 7
    } else if (routeMode and 0x1 == 1 && routeMode and 0x8 == 8) {
        return 9
    } else if (routeMode == 0x1) {
        return 1
    } else if (routeMode == 0x4) {
        return 2
    } else if (routeMode == 0x2) {
        return 3
    } else if (routeMode and 0x1 == 1 && routeMode and 0x4 == 4) {
        return 4
    } else if (routeMode and 0x2 == 2 && routeMode and 0x4 == 4) {
        return 5
    } else if (routeMode and 0x1 == 1 && routeMode and 0x2 == 2) {
        return 6
    } else if (routeMode and 0x8 == 8) {
        return 8
    }
    return 1
}

/*
 * Converts the plugin's truck route query into the SDK's RouteSearch.TruckRouteQuery. Endpoints, a
 * translated mode, the mapped waypoints and the truck size go to the constructor, and the
 * remaining truck measurements and the extensions are then copied onto the built query.
 * getRouteMode turns a set of strategy bit flags into one mode number.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun IRouteSearch.TruckRouteQuery.toTruckRouteQuery(): RouteSearch.TruckRouteQuery {
    return RouteSearch.TruckRouteQuery(
        this.fromAndTo.toFromAndTo(),
        getRouteMode(this.getMode()),
        this.passedByPoints?.filterAndMap { it.toLatLonPoint() },
        this.truckSize
    ).also { query: RouteSearch.TruckRouteQuery ->
        query.extensions = this.getExtensions()
        query.truckAxis = this.getTruckAxis()
        query.truckHeight = this.getTruckHeight()
        query.truckLoad = this.getTruckLoad()
        query.truckWeight = this.getTruckWeight()
        query.truckWidth = this.getTruckWidth()
    }
}

// Maps the strategy bit flags to the truck route mode value.
private fun getRouteMode(routeMode: Int): Int {
    // Order matters, because the checks with more flags come first: 0x7 gives 7, 0x9 gives 9, and
    // 0x6 gives 5 because only flags 2 and 4 match.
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
    // Anything unmatched, such as 0 or 0x10, falls back to mode 1.
    return 1
}

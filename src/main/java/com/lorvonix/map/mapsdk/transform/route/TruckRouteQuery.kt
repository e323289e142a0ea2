/*
 * Converts truck route queries in both directions between the plugin's IRouteSearch form and
 * AMap's RouteSearch form. Each converter passes endpoints, mode, waypoints and truck size to the
 * target constructor, then copies extensions and the truck dimension fields onto the result in an
 * also block.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.lorvonix.map.mapsdk.impls.GDTurckSearch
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
        GDTurckSearch.convertStrategy(mode),
        passedByPoints?.filterAndMap { it.toLatLonPoint() },
        truckSize
    ).also {
        // The constructor does not take these fields, so they are set afterwards so that the AMap
        // query keeps the same extensions and truck limits.
        it.extensions = extensions
        it.truckAxis = this.truckAxis
        it.truckHeight = this.truckHeight
        it.truckLoad = this.truckLoad
        it.truckWeight = this.truckWeight
        it.truckWidth = this.truckWidth
    }
}

/**
 * Unlike the forward converter, this copies mode unchanged without going through convertStrategy,
 * and a null waypoint list stays null.
 */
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

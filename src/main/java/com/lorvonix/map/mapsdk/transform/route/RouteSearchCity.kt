/*
 * Converts a route search city between the AMap and MB forms in both directions, and its district
 * list is the one field carried across, with each district passing through the district
 * converters.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearchCity
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRouteSearchCity
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RouteSearchCity.toMBRouteSearchCity(): MBRouteSearchCity = this.let { city ->
    MBRouteSearchCity().also {
        // A null district list becomes an empty ArrayList.
        it.districts = city.districts?.filterAndMap { it.toMBDistrict() } ?: ArrayList()
    }
}

fun MBRouteSearchCity.toRouteSearchCity(): RouteSearchCity = this.let { routeSearchCity ->
    RouteSearchCity().also {
        it.districts = routeSearchCity.districts?.filterAndMap { it.toDistrict() } ?: ArrayList()
    }
}

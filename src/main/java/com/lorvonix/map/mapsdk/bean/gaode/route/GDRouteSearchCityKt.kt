/*
 * Converts an AMap RouteSearchCity by passing its districts through toGDDistrict, and a null
 * district list stays null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.RouteSearchCity
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RouteSearchCity.toGDRouteSearchCity(): GDRouteSearchCity {
    return GDRouteSearchCity(districts?.filterAndMap { it.toGDDistrict() })
}

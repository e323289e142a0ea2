/*
 * Holds the district list of one route-search city, which may be null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

data class GDRouteSearchCity(
    var districts: List<GDDistrict>? = null
)

/*
 * Converts a riding route query between the AMap and IRouteSearch forms, rebuilding it from the
 * converted start and end pair and copying extensions.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch

fun RouteSearch.RideRouteQuery.toMBRideRouteQuery(): IRouteSearch.RideRouteQuery {
    val fromAndTo = this.fromAndTo
    val mbFromAndTo = fromAndTo.toMBFromAndTo()
    // Extensions is assigned after construction, because the constructor takes only the start and
    // end pair.
    val mbQuery = IRouteSearch.RideRouteQuery(mbFromAndTo).also {
        it.extensions = this.extensions
    }
    return mbQuery
}

fun IRouteSearch.RideRouteQuery.toRideRouteQuery(): RouteSearch.RideRouteQuery {
    val fromAndTo = this.fromAndTo
    val amapFromAndTo = fromAndTo.toFromAndTo()
    val query = RouteSearch.RideRouteQuery(amapFromAndTo).also {
        it.extensions = this.extensions
    }
    return query
}

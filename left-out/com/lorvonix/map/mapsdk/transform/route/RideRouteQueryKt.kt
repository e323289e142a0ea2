/*
 * Converts a ride route query in both directions between the plugin interface type and the AMap
 * type. The new query is built from the converted start and end pair, and only extensions is
 * copied across.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch

fun IRouteSearch.RideRouteQuery.toRideRouteQuery(): RouteSearch.RideRouteQuery {
    AppMethodBeat.i(957962)
    val query = RouteSearch.RideRouteQuery(fromAndTo.toFromAndTo()).apply {
        // The qualified this points at the source query, since a plain extensions would refer to
        // the query being built.
        extensions = this@toRideRouteQuery.extensions
    }
    AppMethodBeat.o(957962)
    return query
}

fun RouteSearch.RideRouteQuery.toMBRideRouteQuery(): IRouteSearch.RideRouteQuery {
    AppMethodBeat.i(957963)
    val query = IRouteSearch.RideRouteQuery(fromAndTo.toMBFromAndTo()).apply {
        extensions = this@toMBRideRouteQuery.extensions
    }
    AppMethodBeat.o(957963)
    return query
}

/*
 * Converts walk route queries both ways between IRouteSearch and AMap's RouteSearch, rebuilding
 * the start and end pair for the target type.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch

fun IRouteSearch.WalkRouteQuery.toWalkRouteQuery(): RouteSearch.WalkRouteQuery {
    // The constructor here takes only the start and end pair, so extensions is copied afterwards.
    return RouteSearch.WalkRouteQuery(fromAndTo.toFromAndTo()).apply {
        this.extensions = this@toWalkRouteQuery.extensions
    }
}

fun RouteSearch.WalkRouteQuery.toMBWalkRouteQuery(): IRouteSearch.WalkRouteQuery {
    return IRouteSearch.WalkRouteQuery(fromAndTo.toMBFromAndTo()).apply {
        this.extensions = this@toMBWalkRouteQuery.extensions
    }
}

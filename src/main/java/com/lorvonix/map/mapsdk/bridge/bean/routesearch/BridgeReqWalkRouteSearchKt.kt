/*
 * Builds an IRouteSearch.WalkRouteQuery from the two endpoints, converting each with toMBLatLng. A
 * null endpoint stays null, and bizModel is ignored.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.toMBLatLng

fun BridgeReqWalkRouteSearch.toWalkRouteQuery(): IRouteSearch.WalkRouteQuery {
    val walkRouteQuery = IRouteSearch.WalkRouteQuery(
        this.fromLocation?.toMBLatLng(),
        this.toLocation?.toMBLatLng()
    )
    return walkRouteQuery
}

/*
 * Maps a drive plan request onto the route service's DrivePlanQuery, converting both endpoints
 * with toMBLatLng.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.toMBLatLng

fun BridgeReqDrivePlanRouteSearch.toDrivePlanQuery(): IRouteSearch.DrivePlanQuery {
  // The constructor takes mode, firstTime, interval and count in that order, which differs from
  // the request's field order. A null endpoint stays null.
  return IRouteSearch.DrivePlanQuery(
    fromLocation?.toMBLatLng(),
    toLocation?.toMBLatLng(),
    mode,
    firstTime,
    interval,
    count
  ).apply {
    this.carType = this@toDrivePlanQuery.carType
    this.destParentPoiID = this@toDrivePlanQuery.destParentPoiID
  }
}

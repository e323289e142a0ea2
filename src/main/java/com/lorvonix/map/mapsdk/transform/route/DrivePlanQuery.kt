/*
 * Converts a drive plan query between its IRouteSearch and RouteSearch forms, passing origin and
 * destination through the FromAndTo converters.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch

fun IRouteSearch.DrivePlanQuery.toDrivePlanQuery(): RouteSearch.DrivePlanQuery {
    val fromAndTo: RouteSearch.FromAndTo = this.fromAndTo.toFromAndTo()
    val firstTime: Int = this.firstTime
    val interval  = this.interval
    val count: Int = this.count
    // The SDK constructor takes only the route, firstTime, interval and count, so carType, mode
    // and destParentPoiID are set afterwards.
    return RouteSearch.DrivePlanQuery(fromAndTo,firstTime,interval,count).also {
            it.carType = carType
            it.mode = mode
            it.destParentPoiID = destParentPoiID
        }
    }

fun RouteSearch.DrivePlanQuery.toMBDrivePlanQuery(): IRouteSearch.DrivePlanQuery {
    // Here mode is the second constructor argument, so only carType and destParentPoiID are set
    // afterwards.
    return IRouteSearch.DrivePlanQuery(fromAndTo.toMBFromAndTo(),mode,firstTime, interval, count).also {
        it.carType = carType
        it.destParentPoiID = destParentPoiID
    }
}

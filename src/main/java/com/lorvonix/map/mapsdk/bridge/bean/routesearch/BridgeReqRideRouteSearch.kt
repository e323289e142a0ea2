/*
 * Carries a ride route request's start and end points and turns them into an
 * IRouteSearch.RideRouteQuery for the route search service.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng
import com.lorvonix.map.mapsdk.bridge.bean.toMBLatLng

data class BridgeReqRideRouteSearch(
    /** 起点 */
    var fromLocation: BridgeLatLng? = null,//起点
    /** 终点 */
    var toLocation: BridgeLatLng? = null,//终点
    var bizModel: BridgeBizModel? = null
)

fun BridgeReqRideRouteSearch.toRideRouteQuery(): IRouteSearch.RideRouteQuery {
    /**
     * The i and o calls share the id 956385 and bracket the conversion for Matrix method tracing.
     */
    AppMethodBeat.i(956385)
    /**
     * A null fromLocation or toLocation gives a null point, which is passed on to RideRouteQuery
     * unchanged.
     */
    var fromPoint = fromLocation?.toMBLatLng()
    var toPoint = toLocation?.toMBLatLng()
    var rideRouteQuery = IRouteSearch.RideRouteQuery(fromPoint, toPoint)
    AppMethodBeat.o(956385)
    return rideRouteQuery
}

/*
 * Defines a drive route search request and converts it into the route service's DriveRouteQuery.
 * The endpoints and plate details go into a FromAndTo, and the waypoints are converted in the
 * constructor. Road avoidance, polygons, car type and detail level are set afterward, all between
 * paired trace markers.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.toMBLatLng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

data class BridgeReqDriveRouteSearch(
  var fromLocation: BridgeLatLng? = null,
  var toLocation: BridgeLatLng? = null,
  var mode: Int = 0,
  var passedByPoints: List<BridgeLatLng>? = null,
  var avoidpolygons: List<List<BridgeLatLng>>? = null,
  var avoidRoad: String? = null,
  var useFerry: Boolean = true,//注意这个Flag的默认值为true
  var carType: Int = 0,
  var exclude: String? = null,
  var extensions: Int = 1,
  var bizModel: BridgeBizModel? = null,
  var plateNumber: String? = null,
  var plateProvince: String? = null
)

fun BridgeReqDriveRouteSearch.toDriveRouteQuery(): IRouteSearch.DriveRouteQuery {
    /**
     * Entry trace marker for the method; the exit call before the return must use the same id.
     */
    AppMethodBeat.i(956367)
    var fromPoint = fromLocation?.let { it.toMBLatLng() }
    var toPoint = toLocation?.let { it.toMBLatLng() }
    /**
     * A null location reaches FromAndTo as null rather than failing.
     */
    var fromAndTo = IRouteSearch.FromAndTo(fromPoint, toPoint)
    fromAndTo.plateNumber = plateNumber
    fromAndTo.plateProvince = plateProvince

    var driveRouteQuery =
        IRouteSearch.DriveRouteQuery(fromAndTo, mode, passedByPoints?.filterAndMap { it.toMBLatLng() })
    /**
     * Options are set after construction. An extensions value of 1 becomes "all", and any other
     * value, such as 0 or 2, becomes "base".
     */
    with(driveRouteQuery) {
        this.avoidRoad = this@toDriveRouteQuery.avoidRoad
        // Each polygon is converted point by point through filterAndMap, so the list-of-lists
        // shape is kept.
        this.avoidpolygons = this@toDriveRouteQuery.avoidpolygons?.filterAndMap { it.filterAndMap { it.toMBLatLng() } }
        this.carType = this@toDriveRouteQuery.carType
        /** 返回的信息:1:返回基本 + 详细信息; 其他:只返回基本信息 */
        this.extensions = if (this@toDriveRouteQuery.extensions == 1) "all" else "base"
    }
    AppMethodBeat.o(956367)
    return driveRouteQuery
}

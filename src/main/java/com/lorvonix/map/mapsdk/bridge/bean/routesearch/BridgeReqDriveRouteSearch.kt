package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

/**
 * Unlike the plan request, mode defaults to 0 here; useFerry defaults to true and extensions to 1.
 */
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

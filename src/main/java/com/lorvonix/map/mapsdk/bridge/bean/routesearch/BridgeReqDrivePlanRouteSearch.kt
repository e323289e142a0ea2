/*
 * Holds a drive plan route search request with nullable endpoints and integer options. The mode
 * defaults to 1, and the other integers default to 0.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

data class BridgeReqDrivePlanRouteSearch(
  var fromLocation: BridgeLatLng? = null,
  var toLocation: BridgeLatLng? = null,
  var mode: Int = 1,
  var carType: Int = 0,
  var count: Int = 0,
  var destParentPoiID: String? = null,
  var firstTime: Int = 0,
  var interval: Int = 0,
  var bizModel: BridgeBizModel? = null
)

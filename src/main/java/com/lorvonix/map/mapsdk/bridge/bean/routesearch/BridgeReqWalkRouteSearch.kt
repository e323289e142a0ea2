/*
 * Carries the endpoints of a walking route request, plus a bizModel that toWalkRouteQuery does not
 * pass on.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

data class BridgeReqWalkRouteSearch(
    var fromLocation: BridgeLatLng? = null,
    var toLocation: BridgeLatLng? = null,
    var bizModel: BridgeBizModel? = null,
)

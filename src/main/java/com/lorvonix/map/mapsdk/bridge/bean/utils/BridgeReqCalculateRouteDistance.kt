/*
 * Carries the endpoints, an integer type and the business model for a route distance request; type
 * defaults to 0 and the others to null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

data class BridgeReqCalculateRouteDistance(
    var fromLocation: BridgeLatLng? = null,
    var toLocation: BridgeLatLng? = null,
    var type: Int = 0,
    var bizModel: BridgeBizModel? = null
)

/*
 * Carries the two endpoints and the business model for a straight-line distance request; each
 * field defaults to null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

data class BridgeReqCalculateLineDistance(
    var fromLocation: BridgeLatLng? = null,
    var toLocation: BridgeLatLng? = null,
    var bizModel: BridgeBizModel? = null
)

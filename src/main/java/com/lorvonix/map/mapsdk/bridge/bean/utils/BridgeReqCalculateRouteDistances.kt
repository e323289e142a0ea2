/*
 * Holds the parameters of a bridge route-distance request;
 * toReqCalculateRouteDistanceSingleDestination converts them into a GDDistanceQuery.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * That conversion reads only the first destination, turns a missing or non-integer type into 0,
 * and replaces a null requireExtension with "all".
 */
data class BridgeReqCalculateRouteDistances(
    var type: String? = null,
    var strategy: Int? = null,
    var requireExtension: String? = null,
    var origins: List<BridgeLatLonPoint> = ArrayList(),
    var destination: List<BridgeLatLonPoint> = ArrayList(),
    var bizModel: BridgeBizModel? = null
)

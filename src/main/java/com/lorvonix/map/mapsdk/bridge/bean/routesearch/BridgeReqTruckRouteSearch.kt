/*
 * Holds the inputs for a truck route request as mutable fields, each with a default;
 * toTruckRouteQuery reads them to build the query sent to the route search.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

/**
 * An empty constructor call gives null endpoints and plate data, mode 1, zero for every truck
 * dimension, and extensions 1.
 */
data class BridgeReqTruckRouteSearch(
    var fromLocation: BridgeLatLng? = null,
    var toLocation: BridgeLatLng? = null,
    var mode: Int = 1,
    var passedByPoints: List<BridgeLatLng>? = null,
    var truckAxis: Float = 0f,
    var truckHeight: Float = 0f,
    var truckLoad: Float = 0f,
    var truckSize: Int = 0,
    var truckWeight: Float = 0f,
    var truckWidth: Float = 0f,
    /**
     * 1 requests "all" extensions, any other value "base"
     */
    var extensions: Int = 1,
    var bizModel: BridgeBizModel? = null,
    var plateNumber: String? = null,
    var plateProvince: String? = null,

    )

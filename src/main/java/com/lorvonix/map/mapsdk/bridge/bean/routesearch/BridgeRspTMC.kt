/*
 * Holds a TMC entry's distance, status and point polyline; status and polyline default to null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

data class BridgeRspTMC(
    var distance: Int = 0,
    var status: String? = null,
    var polyline: List<BridgeLatLonPoint>? = null
)

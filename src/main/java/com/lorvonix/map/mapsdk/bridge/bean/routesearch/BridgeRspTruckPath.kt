/*
 * Holds one truck route from a route search: distance, duration, toll and traffic-light totals,
 * the polyline points and the step list, which default to empty lists, and optional lists of
 * cities passed and traffic segments.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

data class BridgeRspTruckPath(
        var distance: Float = 0f,
        var duration: Long = 0,
        var polyline: List<BridgeLatLonPoint> = ArrayList(),
        var steps: List<BridgeRspTruckStep> = ArrayList(),
        var strategy: String? = null,
        var tolls: Float = 0f,
        var tollDistance: Float = 0f,
        var totalTrafficlights: Int = 0,
        var restriction: Int = 0,
        // 路线所经过的行政区
        var routeSearchCityList: List<BridgeRspRouteSearchCity>? = null,
        var tmcs: List<BridgeRspTMC>? = null
)

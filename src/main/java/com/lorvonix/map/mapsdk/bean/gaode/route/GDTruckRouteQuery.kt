/*
 * Holds truck route request settings (endpoints, mode, waypoints, vehicle size and weight) in
 * mutable fields with zero or null defaults.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDTruckRouteQuery(
        var fromAndTo: GDFromAndTo? = null,
        var mode: Int = 0,
        var passedByPoints: List<GDLatLonPoint>? = null,
        var extensions: String? = null,
        var passedPointStr: String? = null,
        var truckAxis: Float = 0f,
        var truckHeight: Float = 0f,
        var truckLoad: Float = 0f,
        var truckSize: Int = 0,
        var truckWeight: Float = 0f,
        var truckWidth: Float = 0f
)

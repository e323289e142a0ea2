/*
 * Mutable holder mirroring an AMap drive route query. Every field has a default, so an empty
 * instance can be built and filled in later.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDDriveRouteQuery(
    var fromAndTo: GDFromAndTo? = null,
    var mode: Int = 0,
    var passedByPoints: List<GDLatLonPoint>? = null,
    var avoidpolygons: List<List<GDLatLonPoint>>? = null,
    var avoidRoad: String? = null,
    var avoidpolygonsStr: String? = null,
    var carType: Int = 0,
    var exclude: String? = null,
    var extensions: String? = null,
    var passedPointStr: String? = null,
    var isUseFerry: Boolean = false
) {

}

/*
 * Holds a route calculation outcome: error text and code, calculation type, and route ids.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

data class GDMapCalcRouteResult(
    var errorDescription: String = "",

    var calcRouteType: Int = 0,

    var errorCode: Int = 0,

    var errorDetail: String = "",

    var routeid: List<Int>? = null,
)

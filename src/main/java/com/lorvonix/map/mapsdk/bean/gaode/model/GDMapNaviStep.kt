/*
 * Mutable holder for one navigation step: its length, time, toll and traffic-light figures, its
 * coordinate and link lists, and its start and end indexes.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * Both lists default to null rather than empty, so callers must check them before iterating.
 */
data class GDMapNaviStep(
    var chargeLength: Int = 0,
    var coords: List<GDLatLonPoint>? = null,
    var endIndex: Int = 0,
    var iconType: Int = 0,
    var length: Int = 0,
    var links: List<GDMapNaviLink>? = null,
    var startIndex: Int = 0,
    var time: Int = 0,
    var tollCost: Int = 0,
    var trafficLightCount: Int = 0,
    var trafficLightNumber: Int = 0,
    var isArriveWayPoint:Boolean =false,
)

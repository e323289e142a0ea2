/*
 * Mutable holder for one route-guide segment's text, icon type and waypoint-arrival flag.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

data class GDMapNaviRouteGuideSegment(
    var description: String? = "",
    var stepIconType: Int = 0,
    var isArriveWayPoint: Boolean = false,
)

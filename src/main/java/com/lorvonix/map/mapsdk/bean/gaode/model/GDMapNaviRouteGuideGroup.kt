/*
 * Copies one route guide group from the AMap navigation SDK into a mutable data class, passing its
 * entry coordinate and its segment list through their own converters, toGDLatLonPoint and
 * toRspGDMapNaviRouteGuideSegment.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapNaviRouteGuideGroup
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

data class GDMapNaviRouteGuideGroup(
    var groupEnterCoord: GDLatLonPoint? = null,
    var groupIconType: Int = 0,
    var groupLen: Int = 0,
    var groupName: String = "",
    var segments: List<GDMapNaviRouteGuideSegment>? = null,
    var trafficLightsCount: Int = 0
)

/**
 * A missing entry coordinate or segment list stays null in the result, and only groupName gets a
 * fallback, the empty string, so it fits the non-null field.
 */
fun AMapNaviRouteGuideGroup.toRspGDMapNaviRouteGuideGroup(): GDMapNaviRouteGuideGroup =
    GDMapNaviRouteGuideGroup(
        groupEnterCoord = this.groupEnterCoord?.toGDLatLonPoint(),
        groupIconType = this.groupIconType,
        groupLen = this.groupLen,
        groupName = this.groupName ?: "",
        segments = this.segments?.filterAndMap { it.toRspGDMapNaviRouteGuideSegment() },
        trafficLightsCount = this.trafficLightsCount
    )

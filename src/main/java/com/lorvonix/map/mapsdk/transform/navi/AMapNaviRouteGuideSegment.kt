/*
 * Copies a route guide segment's description, step icon type and arrive-waypoint flag into a new
 * MBAMapNaviRouteGuideSegment; the route guide group converter calls it once for each segment.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviRouteGuideSegment
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviRouteGuideSegment

internal fun AMapNaviRouteGuideSegment.toMBAMapNaviRouteGuideSegment(): MBAMapNaviRouteGuideSegment {
    return MBAMapNaviRouteGuideSegment().apply {
        description = this@toMBAMapNaviRouteGuideSegment.description
        stepIconType = this@toMBAMapNaviRouteGuideSegment.stepIconType
        isArriveWayPoint = this@toMBAMapNaviRouteGuideSegment.isArriveWayPoint
    }
}

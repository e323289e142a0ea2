/*
 * Builds an MBAMapNaviRouteGuideGroup from an AMap route guide group. It copies the name, icon,
 * length, time and light count, and converts the entry coordinate through toMBNaviLatLng and each
 * segment through toMBAMapNaviRouteGuideSegment.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviRouteGuideGroup
import com.amap.api.navi.model.AMapNaviRouteGuideSegment
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviRouteGuideGroup
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

internal fun AMapNaviRouteGuideGroup.toMBAMapNaviRouteGuideGroup(): MBAMapNaviRouteGuideGroup {
    return MBAMapNaviRouteGuideGroup().apply {
        // A null entry coordinate stays null, because the conversion runs only when the coordinate
        // is present.
        groupEnterCoord = this@toMBAMapNaviRouteGuideGroup.groupEnterCoord?.toMBNaviLatLng()
        groupIconType = this@toMBAMapNaviRouteGuideGroup.groupIconType
        groupLen = this@toMBAMapNaviRouteGuideGroup.groupLen
        groupName = this@toMBAMapNaviRouteGuideGroup.groupName
        groupTime = this@toMBAMapNaviRouteGuideGroup.groupTime
        // A null segment list leaves segments null instead of empty.
        segments = this@toMBAMapNaviRouteGuideGroup.segments?.filterAndMap(
            AMapNaviRouteGuideSegment::toMBAMapNaviRouteGuideSegment
        )
        groupTrafficLightsCount = this@toMBAMapNaviRouteGuideGroup.trafficLightsCount
    }
}

/*
 * Turns an AMap navigation step into an MBAMapNaviStep by copying its scalar measures and
 * converting its two nested lists: coordinates through toMBNaviLatLng and links through
 * toMBAMapNaviLink. startIndex and endIndex are copied as they are, so they keep the values the
 * source gave them.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviLink
import com.amap.api.navi.model.AMapNaviStep
import com.amap.api.navi.model.NaviLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviStep
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

internal fun AMapNaviStep.toMBAMapNaviStep(): MBAMapNaviStep {
    return MBAMapNaviStep().apply {
        chargeLength = this@toMBAMapNaviStep.chargeLength
        // A null coords or links list on the source leaves the matching target field null.
        coords = this@toMBAMapNaviStep.coords?.filterAndMap(NaviLatLng::toMBNaviLatLng)
        endIndex = this@toMBAMapNaviStep.endIndex
        iconType = this@toMBAMapNaviStep.iconType
        length = this@toMBAMapNaviStep.length
        links = this@toMBAMapNaviStep.links?.filterAndMap(AMapNaviLink::toMBAMapNaviLink)
        startIndex = this@toMBAMapNaviStep.startIndex
        time = this@toMBAMapNaviStep.time
        tollCost = this@toMBAMapNaviStep.tollCost
        trafficLightCount = this@toMBAMapNaviStep.trafficLightCount
        isArriveWayPoint = this@toMBAMapNaviStep.isArriveWayPoint
    }
}

/*
 * Converts one AMap route link into MBAMapNaviLink. roadClass, linkType, length and trafficStatus
 * are the link fields that the totals in toBridgeNaviPath test and sum.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviLink
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviLink
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun AMapNaviLink.toMBAMapNaviLink(): MBAMapNaviLink =
    MBAMapNaviLink().also {
        it.coords = coords?.filterAndMap { it.toMBNaviLatLng() }
        it.length = length
        it.linkType = linkType
        it.roadClass = roadClass
        it.roadName = roadName
        it.roadType = roadType
        it.time = time
        // The SDK's trafficLights value lands in trafficLightIn. The names differ, but the value
        // is not converted.
        it.trafficLightIn = trafficLights
        it.trafficStatus = trafficStatus
    }

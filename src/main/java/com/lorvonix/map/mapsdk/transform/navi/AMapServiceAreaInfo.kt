/*
 * Converts AMap's service-area info into the plug-in bean MBAMapServiceAreaInfo. Java code reaches
 * it through NaviTransformUtil. The name, remaining distance and type are copied unchanged.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapServiceAreaInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapServiceAreaInfo

/**
 * Returns a service-area wrapper. A null coordinate is kept null rather than converted.
 */
fun AMapServiceAreaInfo.toMBAMapServiceAreaInfo(): MBAMapServiceAreaInfo {
    val info = MBAMapServiceAreaInfo()
    info.coordinate = coordinate?.toMBNaviLatLng()
    info.name = name
    info.remainDist = remainDist
    info.type = type
    return info
}

/*
 * Builds a new MBAMapTrafficIncidentInfo from an SDK traffic incident by copying its latitude,
 * longitude, title and type, and exposes the function to Java through NaviTransformUtil.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapTrafficIncidentInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapTrafficIncidentInfo

fun AMapTrafficIncidentInfo.toMBAMapTrafficIncidentInfo(): MBAMapTrafficIncidentInfo {
    val info = MBAMapTrafficIncidentInfo()
    info.latitude = latitude
    info.longitude = longitude
    info.title = title
    info.type = type
    return info
}

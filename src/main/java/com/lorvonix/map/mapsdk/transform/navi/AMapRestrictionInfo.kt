/*
 * Copies the city code, title, tips and title type of an SDK AMapRestrictionInfo into a new
 * MBAMapRestrictionInfo, which Java code reaches through NaviTransformUtil.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapRestrictionInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapRestrictionInfo

fun AMapRestrictionInfo.toMBAMapRestrictionInfo(): MBAMapRestrictionInfo {
    val info = MBAMapRestrictionInfo()
    info.cityCode = cityCode
    info.restrictionTitle = restrictionTitle
    info.tips = tips
    info.titleType = titleType
    return info
}

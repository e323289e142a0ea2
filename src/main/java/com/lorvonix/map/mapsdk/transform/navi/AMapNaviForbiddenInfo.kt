/*
 * Converts one AMap forbidden-road record into MBAMapNaviForbiddenInfo. toMBAMapNaviPath calls it
 * only for records whose forbiddenType is 0 to 4. The function itself does no filtering of its
 * own.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviForbiddenInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviForbiddenInfo

//amap-sdk
 fun AMapNaviForbiddenInfo.toMBAMapNaviForbiddenInfo(): MBAMapNaviForbiddenInfo {
    // Every forbidden-road field is copied unchanged. pathId, segIndex and linkIndex are passed as
    // the SDK gives them, not renumbered.
    val mbaMapNaviForbiddenInfo = MBAMapNaviForbiddenInfo()
    mbaMapNaviForbiddenInfo.carType = carType
    mbaMapNaviForbiddenInfo.carTypeDesc = carTypeDesc
    mbaMapNaviForbiddenInfo.forbiddenTime = forbiddenTime
    mbaMapNaviForbiddenInfo.forbiddenType = forbiddenType
    // Latitude and longitude stay as separate fields here rather than being wrapped in an
    // MBLatLng.
    mbaMapNaviForbiddenInfo.latitude = latitude
    mbaMapNaviForbiddenInfo.linkIndex = linkIndex
    mbaMapNaviForbiddenInfo.longitude = longitude
    mbaMapNaviForbiddenInfo.nextRoadName = nextRoadName
    mbaMapNaviForbiddenInfo.pathId = pathId
    mbaMapNaviForbiddenInfo.roadName = roadName
    mbaMapNaviForbiddenInfo.segIndex = segIndex

    return mbaMapNaviForbiddenInfo
}

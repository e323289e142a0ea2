/*
 * Converts an AMap navigation camera into MBAMapNaviCameraInfo field by field, renaming the SDK's
 * x and y to longitude and latitude. toMBAMapNaviPath uses it for every camera of a converted
 * path.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviCameraInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviCameraInfo

//amap-sdk
 fun AMapNaviCameraInfo.toMBMapNaviCameraInfo(): MBAMapNaviCameraInfo {
    // Plain field copy: speeds and distances keep their units and values.
    val mbaMapNaviCameraInfo = MBAMapNaviCameraInfo()
    mbaMapNaviCameraInfo.averageSpeed = averageSpeed
    mbaMapNaviCameraInfo.cameraDistance = cameraDistance
    mbaMapNaviCameraInfo.cameraSpeed = cameraSpeed
    mbaMapNaviCameraInfo.cameraType = cameraType
    mbaMapNaviCameraInfo.distance = distance
    // The interval fields are copied for every camera, because the code does not check cameraType
    // first.
    mbaMapNaviCameraInfo.intervalRemainDistance = intervalRemainDistance
    mbaMapNaviCameraInfo.reasonableSpeedInRemainDist = reasonableSpeedInRemainDist
    // x becomes longitude and y becomes latitude. Swapping them would put the camera at a
    // transposed point.
    mbaMapNaviCameraInfo.longitude = x
    mbaMapNaviCameraInfo.latitude = y
    return mbaMapNaviCameraInfo
}

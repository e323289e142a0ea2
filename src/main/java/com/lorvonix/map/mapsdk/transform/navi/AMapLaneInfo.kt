/*
 * Converts AMap lane guidance into the plugin's MBAMapLaneInfo for the NaviTransformUtil facade.
 * The background and front lanes, lane count, recommended flag and lane type ids are all carried
 * over.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapLaneInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapLaneInfo

//amap-sdk
fun AMapLaneInfo.toMBMapLaneInfo(): MBAMapLaneInfo {
    // Field-for-field copy of the lane model. Lane counts and type arrays pass through
    // unconverted.
    val mbaMapLaneInfo = MBAMapLaneInfo()
    mbaMapLaneInfo.backgroundLane = backgroundLane
    mbaMapLaneInfo.frontLane = frontLane
    mbaMapLaneInfo.laneCount = laneCount
    mbaMapLaneInfo.setRecommended(isRecommended)
    mbaMapLaneInfo.laneTypeIdArray = laneTypeIdArray
    return mbaMapLaneInfo
}

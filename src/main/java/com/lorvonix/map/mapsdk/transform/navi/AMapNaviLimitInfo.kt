/*
 * Converts one AMap limit record into MBAMapNaviLimitInfo. toMBAMapNaviPath maps every entry of a
 * path's limitInfos through this function. The pathId is kept, so each record stays tied to its
 * route.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviLimitInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviLimitInfo

 fun AMapNaviLimitInfo.toMBAMapNaviLimitInfo(): MBAMapNaviLimitInfo {
    // Limit info fields are copied one to one. type is passed through without mapping to another
    // value set.
    val mbaMapNaviLimitInfo = MBAMapNaviLimitInfo()
    mbaMapNaviLimitInfo.currentRoadName = currentRoadName
    mbaMapNaviLimitInfo.latitude = latitude
    mbaMapNaviLimitInfo.longitude = longitude
    mbaMapNaviLimitInfo.pathId = pathId
    mbaMapNaviLimitInfo.type = type

    return mbaMapNaviLimitInfo
}

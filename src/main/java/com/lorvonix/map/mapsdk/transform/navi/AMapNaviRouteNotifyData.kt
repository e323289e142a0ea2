/*
 * Copies each field of an AMap route notification into a new MBAMapNaviRouteNotifyData, one field
 * at a time, with no nested objects to convert.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviRouteNotifyData

internal fun AMapNaviRouteNotifyData.toMBMapNaviRouteNotifyData(): MBAMapNaviRouteNotifyData {
    return MBAMapNaviRouteNotifyData().apply {
        distance = this@toMBMapNaviRouteNotifyData.distance
        latitude = this@toMBMapNaviRouteNotifyData.latitude
        longitude = this@toMBMapNaviRouteNotifyData.longitude
        notifyType = this@toMBMapNaviRouteNotifyData.notifyType
        reason = this@toMBMapNaviRouteNotifyData.reason
        roadName = this@toMBMapNaviRouteNotifyData.roadName
        subTitle = this@toMBMapNaviRouteNotifyData.subTitle
        // The source reads the flag through isSuccess, while the target names it success.
        success = this@toMBMapNaviRouteNotifyData.isSuccess
    }
}

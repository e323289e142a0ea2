/*
 * Maps an AMap SDK limit-info object onto the local data class, copying fields in constructor
 * order.
 */
@file:JvmName("GDMapNaviLimitInfoKt")

package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapNaviLimitInfo

fun AMapNaviLimitInfo.toRspGDMapNaviLimitInfo() : GDMapNaviLimitInfo{
    // A null road name becomes an empty string, which keeps the non-null field valid.
    return GDMapNaviLimitInfo(currentRoadName ?: "",
            type,
            latitude,
            longitude,
            pathId)
}

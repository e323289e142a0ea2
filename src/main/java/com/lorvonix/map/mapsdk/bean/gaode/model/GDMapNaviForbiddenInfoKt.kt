/*
 * Converts the AMap SDK's forbidden-info object into the local data class by copying each field
 * positionally.
 */
@file:JvmName("GDMapNaviForbiddenInfoKt")

package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapNaviForbiddenInfo

fun AMapNaviForbiddenInfo.toRspGDMapNaviForbiddenInfo() : GDMapNaviForbiddenInfo{
    // Arguments are passed by position, so their order must match the constructor's parameter
    // order; nullable strings fall back to empty.
    return GDMapNaviForbiddenInfo(carType,
            carTypeDesc ?: "",
            forbiddenTime ?: "",
            forbiddenType,
            latitude,
            linkIndex,
            longitude,
            nextRoadName ?: "",
            pathId,
            roadName ?: "",
            segIndex)
}

/*
 * Copies an SDK route calculation result, turning null strings into empty ones and copying the
 * route id list.
 */
@file:JvmName("GDMapCalcRouteResultKt")

package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapCalcRouteResult

fun AMapCalcRouteResult.toRspGDMapCalcRouteResult(): GDMapCalcRouteResult {
    return GDMapCalcRouteResult(
        errorDescription ?: "",
        calcRouteType,
        errorCode,
        errorDetail ?: "",
        routeid?.toList()
    )
}

/*
 * Converts an AMap route-calculation result into a new MBAMapCalcRouteResult by copying five
 * fields, and Java callers reach it through the NaviTransformUtil facade class.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapCalcRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult

fun AMapCalcRouteResult.toMBCalculateRouteResult(): MBAMapCalcRouteResult = MBAMapCalcRouteResult().also {
    it.calcRouteType = this.calcRouteType
    it.errorCode = this.errorCode
    it.errorDescription = this.errorDescription
    it.errorDetail = this.errorDetail
    // The source property is spelled routeid, while the target is routeId.
    it.routeId = this.routeid
}

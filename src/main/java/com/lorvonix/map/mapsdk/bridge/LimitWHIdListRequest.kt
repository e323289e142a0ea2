/*
 * Asks the limit-info service about a route given as navigation coordinates and reports the limit
 * item ids it finds to a bridge callback. The coordinates are turned into geohash points and sent
 * as a LimitPoiRequest. The response then ends in one of three ways: a failure, a success carrying
 * ids, or a success with an empty result. Any thrown exception also ends in a failure. Each
 * outcome echoes the request back to the callback as JSON.
 */
package com.lorvonix.map.mapsdk.bridge

import com.mb.lib.network.error.ErrorHandlerManager
import com.mb.lib.network.response.KtNetworkResponse
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.map.mapsdk.api.AmapNetworkHelper
import com.lorvonix.map.mapsdk.api.ApiComm
import com.lorvonix.map.mapsdk.api.req.LimitPoiRequest
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqLimitWHIdList
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeResLimitWHIdList
import com.lorvonix.map.mapsdk.network.res.LimitInfoModel
import com.lorvonix.map.mapsdk.util.RouteGeoHashUtil
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil

internal suspend fun requestLimitWHIdList(
    coordList: List<MBNaviLatLng>,
    callback: BridgeDataCallback<BridgeResLimitWHIdList>,
    eventType: String,
    req: BridgeReqLimitWHIdList
) {
    try {
        val routeGeoHashUtil = RouteGeoHashUtil()
        val geohashPoints = routeGeoHashUtil.geoHashForMBNaviLatLng(coordList)
        val serviceCall = AmapNetworkHelper.getNetwork().getService(ApiComm::class.java)
            .planningInfos(LimitPoiRequest().apply {
                this.geohashPoints = geohashPoints
            })
        when (serviceCall) {
            is KtNetworkResponse.Error -> {
                // The error goes to the shared error handler before the caller hears of the
                // failure, and the failure still carries an empty result object.
                ErrorHandlerManager.bizCallBackErrorHandler.handle(serviceCall.error)
                callback.failure(
                    reason = serviceCall.error.message.toString(),
                    data = BridgeResLimitWHIdList(),
                    eventType = eventType,
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
            }

            is KtNetworkResponse.Success<*> -> {
                // Data that is null or not a LimitInfoModel makes the cast below throw, and the
                // catch block turns that into a failure.
                val limitModel = serviceCall.data
                val limitWHIdList = mutableListOf<String>()
                (limitModel as LimitInfoModel).content?.list?.let {
                    // The collector fills limitWHIdList as a side effect when filterAndMap hands
                    // it items, so a missing content or list leaves the ids empty.
                    val limitItemIdCollector = LimitItemIdCollector(limitWHIdList)
                    it.filterAndMap(limitItemIdCollector)
                }
                val response = BridgeResLimitWHIdList()
                response.ids = limitWHIdList
                callback.success(
                    data = response,
                    eventType = eventType,
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
            }

            else -> {
                // 其他响应类型：返回空结果
                callback.success(
                    data = BridgeResLimitWHIdList(),
                    eventType = eventType,
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
            }
        }
    } catch (e: Exception) {//异常兜底
        // A null exception message becomes the text "null" through toString.
        callback.failure(
            reason = e.message.toString(),
            data = BridgeResLimitWHIdList(),
            eventType = eventType,
            req = JsonUtil.toJson(req),
            bizModel = null
        )
    }

}

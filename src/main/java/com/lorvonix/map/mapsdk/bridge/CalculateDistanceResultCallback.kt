/*
 * Turns a two-argument distance callback, taking a nullable GDDistanceResult and an Int status
 * code, into a single success or failure call on a BridgeDataCallback. Every outcome passes along
 * the same eventType, the request serialized with JsonUtil.toJson, and the request's bizModel
 * converted by toMBBizModel when one is present. Failures carry the status code as their reason
 * and an empty list as data, while success carries the converted distance entries.
 */
package com.lorvonix.map.mapsdk.bridge

import com.amap.api.services.core.AMapException
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceResult
import com.lorvonix.map.mapsdk.bean.gaode.route.toBridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeReqCalculateRouteDistances
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil

internal class CalculateDistanceResultCallback(
    private val callback: BridgeDataCallback<List<BridgeRspCalculateRouteDistance>>,
    private val eventType: String,
    private val req: BridgeReqCalculateRouteDistances,
) : Function2<GDDistanceResult?, Int, Unit> {
    override fun invoke(result: GDDistanceResult?, code: Int) {
        // any code other than 1000 is reported as a failure
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            // The reason is the raw code as a string, so a code of 1001 gives the reason "1001",
            // and data is a new empty list rather than null.
            callback.failure(reason = code.toString(),
                data = ArrayList<BridgeRspCalculateRouteDistance>(),
                eventType = eventType, req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel())
        } else {
            // A success code with a null result, or with a null or empty distanceResults, still
            // fails, and its reason is then the success code itself.
            if (result == null || result.distanceResults.isNullOrEmpty()) {
                callback.failure(reason = code.toString(),
                    data = ArrayList<BridgeRspCalculateRouteDistance>(),
                    eventType = eventType, req = JsonUtil.toJson(req),
                    bizModel = req.bizModel?.toMBBizModel())
            } else {
                val disList = result.distanceResults
                if (disList.isNullOrEmpty()) {
                    callback.failure(reason = code.toString(),
                        data = ArrayList<BridgeRspCalculateRouteDistance>(),
                        eventType = eventType, req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel())
                } else {
                    // Each distance entry goes through toBridgeRspCalculateRouteDistance via
                    // filterAndMap, and success receives the list that call returns.
                    val bridgeData = disList.filterAndMap { it.toBridgeRspCalculateRouteDistance() }

                    callback.success(data = bridgeData, eventType = eventType, req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel())
                }
            }
        }
    }
}

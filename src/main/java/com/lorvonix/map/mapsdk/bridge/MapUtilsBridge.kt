/*
 * Bridges two distance queries from the "utils" bridge business to the map layer and reports each
 * outcome through a BridgeDataCallback. Every success or failure is tagged with an event type, the
 * request serialized by JsonUtil, and the request's biz model. calculateLineDistance computes a
 * straight-line distance synchronously via MapUtil. calculateRouteDistance hands a converted
 * request to GDRouteManager and answers from its result lambda. Both methods first store the
 * request's biz model in mBizModel and then record a QPS key through ITracker, so the overridden
 * bizModel property already holds this request's model when tracking runs.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context
import com.amap.api.services.core.AMapException

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLng
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeReqCalculateLineDistance
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeReqCalculateRouteDistance
import com.lorvonix.map.mapsdk.bridge.bean.utils.toReqCalculateRouteDistance
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateLineDistance
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.GDRouteManager
import com.lorvonix.map.mapsdk.util.MapUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil

@BridgeBusiness("utils")
class MapUtilsBridge : ITracker {

    /**
     * Both methods share this field and overwrite it on every call, with null when the request
     * carries no biz model, so the last call wins.
     */
    private var mBizModel: MBBizModel? = null

    @BridgeMethod
    fun calculateLineDistance(
        reqData: BridgeReqCalculateLineDistance?,
        callback: BridgeDataCallback<BridgeRspCalculateLineDistance>
    ) {

        try {
            mBizModel = reqData?.bizModel?.toMBBizModel()
            // Both methods record the same QPS key, so the tracked count does not tell line and
            // route queries apart.
            trackQpsKey("QPS__search_distance")

            val fromLocation = reqData?.fromLocation
            val toLocation = reqData?.toLocation

            // A null reqData makes both locations null, so it lands here too; this failure passes
            // no reason, unlike the exception path below.
            if (fromLocation == null || toLocation == null) {
                callback.failure(
                    data = BridgeRspCalculateLineDistance(),
                    eventType = "utils_calculateLineDistance",
                    req = JsonUtil.toJson(reqData),
                    bizModel = reqData?.bizModel?.toMBBizModel()
                )
                return
            }

            // Both points go through toGDLatLng before MapUtil measures them, and the result is
            // reported as is, with no rounding or unit change here.
            val distance =
                MapUtil.calculateLineDistance(fromLocation.toGDLatLng(), toLocation.toGDLatLng())

            callback.success(
                data = BridgeRspCalculateLineDistance(distance),
                eventType = "utils_calculateLineDistance",
                req = JsonUtil.toJson(reqData),
                bizModel = reqData?.bizModel?.toMBBizModel()
            )

        } catch (e: Exception) {
            // When the exception has no message, e.message.toString() yields the text "null", so
            // reason is never a null value.
            callback.failure(
                reason = e.message.toString(),
                eventType = "utils_calculateLineDistance",
                data = BridgeRspCalculateLineDistance(),
                req = JsonUtil.toJson(reqData),
                bizModel = reqData?.bizModel?.toMBBizModel()
            )
        }
    }

    @BridgeMethod
    fun calculateRouteDistance(
        context: Context,
        req: BridgeReqCalculateRouteDistance,
        callback: BridgeDataCallback<BridgeRspCalculateRouteDistance>
    ) {

        try {

            mBizModel = req.bizModel?.toMBBizModel()
            trackQpsKey("QPS__search_distance")

            // The try covers only what runs while this call is made; if GDRouteManager invokes the
            // lambda later, an exception inside it is not caught by the handler below.
            GDRouteManager.calculateRouteDistance(
                context = context,
                req = req.toReqCalculateRouteDistance(),
                bizModel = req.bizModel?.toMBBizModel()
            ) { distanceResult, errorCode ->
                // 1000 is the route search success code
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Only index 0 is read, and further entries in distanceResults are ignored. An
                    // empty or null list falls through to the failure below with the error code as
                    // reason, just as a non-success code does.
                    if (distanceResult != null
                        && !distanceResult.distanceResults.isNullOrEmpty()
                    ) {
                        val result = distanceResult.distanceResults?.get(0)
                        // The first element can itself be null; the failure then carries "1000" as
                        // reason despite the success code.
                        if (result == null) {
                            callback.failure(
                                reason = errorCode.toString(),
                                data = BridgeRspCalculateRouteDistance(),
                                eventType = "utils_calculateRouteDistance",
                                req = JsonUtil.toJson(req),
                                bizModel = req.bizModel?.toMBBizModel()
                            )
                            return@calculateRouteDistance
                        }
                        // duration is converted with toLong() for the response, while distance is
                        // passed unchanged.
                        callback.success(
                            data = BridgeRspCalculateRouteDistance(
                                distance = result.distance,
                                duration = result.duration.toLong()
                            ),
                            eventType = "utils_calculateRouteDistance",
                            req = JsonUtil.toJson(req),
                            bizModel = req.bizModel?.toMBBizModel()
                        )
                        // Returning here keeps the shared failure call below from also firing
                        // after a success.
                        return@calculateRouteDistance

                    }
                }
                //failure
                callback.failure(
                    reason = errorCode.toString(),
                    data = BridgeRspCalculateRouteDistance(),
                    eventType = "utils_calculateRouteDistance",
                    req = JsonUtil.toJson(req),
                    bizModel = req.bizModel?.toMBBizModel()
                )
            }
        } catch (e: Exception) {
            callback.failure(
                reason = e.message.toString(),
                data = BridgeRspCalculateRouteDistance(),
                eventType = "utils_calculateRouteDistance",
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    override fun trackQpsKey(eventType: String, map: Map<String, String>?) {
        super<ITracker>.trackQpsKey(eventType, map)
    }


    /**
     * Returns whatever the latest calculateLineDistance or calculateRouteDistance call stored, not
     * a value tied to a particular request.
     */
    override val bizModel: MBBizModel?
        get() = mBizModel
}

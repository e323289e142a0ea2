/*
 * Exposes driving, truck, riding, walking and drive-plan route searches as bridge methods. Each
 * method turns its bridge request into a query, hands it to RouteSearchUtil, and maps the answer
 * back into a bridge response. Every method takes the same path: store the request's business
 * model in mBizModel, start the search, then call callback.success with the converted result or
 * callback.failure with an empty response. Driving and truck searches also track a QPS event
 * before searching. The only shared state is mBizModel, which every call overwrites and which
 * ITracker reads through bizModel, so it reflects the most recently started request.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context
import com.amap.api.services.core.AMapException
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeReqDrivePlanRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeReqDriveRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeReqRideRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeReqTruckRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeReqWalkRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspDrivePlanRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspDriveRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspRideRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspTruckRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspWalkRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toBridgeRspDrivePlanRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toBridgeRspDriveRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toBridgeRspRidePath
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toBridgeRspTruckRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toBridgeRspWalkPath
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toDrivePlanQuery
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toDriveRouteQuery
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toRideRouteQuery
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toTruckRouteQuery
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.toWalkRouteQuery
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.services.RouteSearchUtil
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import java.util.ArrayList

/**
 * Registered with the bridge under the "search" business. As an ITracker it supplies bizModel from
 * the value stored by the latest call.
 */
@BridgeBusiness("search")
class MapRouteSearchBridge : ITracker {

    /**
     * Set at the start of every bridge call from req.bizModel, or to null when the request carries
     * none. It is never reset afterwards, so a call without a model also replaces the previous
     * call's model.
     */
    private var mBizModel: MBBizModel? = null

    /**
     * Only forwards to ITracker's implementation. The one-argument calls below rely on the map
     * parameter's default, which an override inherits from the interface.
     */
    override fun trackQpsKey(eventType: String, map: Map<String, String>?) {
        super.trackQpsKey(eventType, map)
    }

    /**
     * 驾车规划路线
     */
    @BridgeMethod
    fun driveRoutePlan(
        context: Context,
        req: BridgeReqDriveRouteSearch,
        callback: BridgeDataCallback<BridgeRspDriveRouteSearch?>
    ) {
        try {
            // Stored before tracking, so bizModel already reflects this request when trackQpsKey
            // runs just below.
            mBizModel = req.bizModel?.toMBBizModel()
            val eventType = "QPS__routePlan_car_map"
            trackQpsKey(eventType)
            // The model handed to the search is a separate conversion of req.bizModel, not the
            // instance kept in mBizModel. The lambda receives the raw result, an error message and
            // an error code.
            RouteSearchUtil.calculateDriveRoute(
                context,
                req.toDriveRouteQuery(),
                req.bizModel?.toMBBizModel()
            ) { result, errorMsg, errorCode ->
                val transName = "routeSearch_calculateDriveRoute"
                // Any code other than the success constant takes the failure branch, and the
                // result is then ignored. The reason keeps literal braces around both values: code
                // 3 with message "fail" gives "{3}_{fail}".
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    val msg = "{$errorCode}_{$errorMsg}"
                    // Failure still sends a response object built with the no-argument
                    // constructor, so data is not null on this path.
                    val data =
                        BridgeRspDriveRouteSearch()
                    // req and bizModel are rebuilt from req on every callback, so both success
                    // and failure report the request as it stands when the search answers.
                    callback.failure(
                        reason = msg,
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                } else {
                    // Only reached on the success code; the whole SDK result is converted in one
                    // step by the bean extension.
                    val data =
                        result.toBridgeRspDriveRouteSearch()
                    callback.success(
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (e: Exception) {
            // When e.message is null, the template produces the text "null" as the reason rather
            // than an empty string.
            val msg = "${e.message}"
            val data = BridgeRspDriveRouteSearch()
            val transName = "routeSearch_calculateDriveRoute"
            // Uses the same event name and the same req and bizModel serialisation as the callback
            // branch. A caller therefore sees one failure shape whether the exception happened
            // while starting the search or the search reported an error.
            callback.failure(
                reason = msg,
                data = data,
                eventType = transName,
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    /**
     * 卡车规划路线
     */
    @BridgeMethod
    fun truckRoutePlan(
        context: Context,
        req: BridgeReqTruckRouteSearch,
        callback: BridgeDataCallback<BridgeRspTruckRouteSearch?>
    ) {
        try {
            // Overwrites the model left by any earlier search, whatever its kind.
            mBizModel = req.bizModel?.toMBBizModel()
            val eventType = "QPS__routePlan_truck_map"
            // Truck searches get their own QPS event, separate from car searches.
            trackQpsKey(eventType)
            RouteSearchUtil.calculateTruckRoute(
                context,
                req.toTruckRouteQuery(),
                req.bizModel?.toMBBizModel()
            ) { result, errorMsg, errorCode ->
                val transName = "routeSearch_calculateTruckRoute"
                // Same rule as driving: only the success constant counts as success, and the
                // reason has the "{code}_{message}" form.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    val msg = "{$errorCode}_{$errorMsg}"
                    val data =
                        BridgeRspTruckRouteSearch()
                    callback.failure(
                        reason = msg,
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                } else {
                    val data =
                        result.toBridgeRspTruckRouteSearch()
                    // Success reports the truck response converted from the result, with the
                    // request serialised again at this moment.
                    callback.success(
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (e: Exception) {
            val msg = "${e.message}"
            val data = BridgeRspTruckRouteSearch()
            val transName = "routeSearch_calculateTruckRoute"
            callback.failure(
                reason = msg,
                data = data,
                eventType = transName,
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    /**
     * 骑车规划路线
     */
    @BridgeMethod
    fun rideRoutePlane(
        context: Context,
        req: BridgeReqRideRouteSearch,
        callback: BridgeDataCallback<BridgeRspRideRouteSearch?>
    ) {
        try {
            // Riding, walking and drive-plan searches track no QPS event; only the business model
            // is stored.
            mBizModel = req.bizModel?.toMBBizModel()
            RouteSearchUtil.calculateRideRoute(
                context,
                req.toRideRouteQuery(),
                req.bizModel?.toMBBizModel()
            ) { result, errorMsg, errorCode ->
                val transName = "routeSearch_calculateRideRoute"
                // A non-success code yields an empty BridgeRspRideRouteSearch with the
                // "{code}_{message}" reason.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    val msg = "{$errorCode}_{$errorMsg}"
                    val data =
                        BridgeRspRideRouteSearch()
                    callback.failure(
                        reason = msg,
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                } else {
                    // The ride paths are converted one by one. If filterAndMap returns null, an
                    // empty ArrayList is used instead, so a successful ride response always
                    // carries a non-null path list.
                    val data = BridgeRspRideRouteSearch(
                        result.paths
                            .filterAndMap({ it.toBridgeRspRidePath() }) ?: ArrayList()
                    )
                    callback.success(
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (e: Exception) {
            // Covers exceptions thrown while building the ride query or starting the search.
            val msg = "${e.message}"
            val data = BridgeRspRideRouteSearch()
            val transName = "routeSearch_calculateRideRoute"
            callback.failure(
                reason = msg,
                data = data,
                eventType = transName,
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    /**
     * 步行规划路线
     */
    @BridgeMethod
    fun walkRoutePlan(
        context: Context,
        req: BridgeReqWalkRouteSearch,
        callback: BridgeDataCallback<BridgeRspWalkRouteSearch?>
    ) {
        try {
            // Same stored-model rule as the other searches: the last call started decides what
            // bizModel returns.
            mBizModel = req.bizModel?.toMBBizModel()
            RouteSearchUtil.calculateWalkRoute(
                context,
                req.toWalkRouteQuery(),
                req.bizModel?.toMBBizModel()
            ) { result, errorMsg, errorCode ->
                val transName = "routeSearch_calculateWalkRoute"
                // Failure branch mirrors riding, with an empty BridgeRspWalkRouteSearch as data.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    val msg = "{$errorCode}_{$errorMsg}"
                    val data =
                        BridgeRspWalkRouteSearch()
                    callback.failure(
                        reason = msg,
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                } else {
                    // Walk paths go through the same null fallback as riding. A null conversion
                    // result becomes an empty list rather than a null field.
                    val data =
                        BridgeRspWalkRouteSearch(
                            result.paths.filterAndMap({ it.toBridgeRspWalkPath() }) ?: ArrayList()
                        )
                    callback.success(
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (e: Exception) {
            // A null exception message again becomes the text "null" in the reported reason.
            val msg = "${e.message}"
            val data = BridgeRspWalkRouteSearch()
            val transName = "routeSearch_calculateWalkRoute"
            callback.failure(
                reason = msg,
                data = data,
                eventType = transName,
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    /**
     * 驾车方案规划路线
     */
    @BridgeMethod
    fun drivePlanRoutePlan(
        context: Context,
        req: BridgeReqDrivePlanRouteSearch,
        callback: BridgeDataCallback<BridgeRspDrivePlanRouteSearch?>
    ) {
        try {
            mBizModel = req.bizModel?.toMBBizModel()
            // The query comes from toDrivePlanQuery rather than toDriveRouteQuery, and the search
            // runs through calculateDriveRoutePlan.
            RouteSearchUtil.calculateDriveRoutePlan(
                context,
                req.toDrivePlanQuery(),
                req.bizModel?.toMBBizModel()
            ) { result, errorMsg, errorCode ->
                val transName = "routeSearch_calculateDriveRoute"
                // The event name here is the same string driveRoutePlan uses. Failures and
                // successes of both searches are therefore reported under
                // routeSearch_calculateDriveRoute.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    val msg = "{$errorCode}_{$errorMsg}"
                    val data =
                        BridgeRspDrivePlanRouteSearch()
                    callback.failure(
                        reason = msg,
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                } else {
                    // Paths and the time infos of each departure time are converted together.
                    val data = result.toBridgeRspDrivePlanRouteSearch()
                    // Success passes the combined plan response together with the serialised
                    // request and a fresh business model.
                    callback.success(
                        data = data,
                        eventType = transName,
                        req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (e: Exception) {
            val msg = "${e.message}"
            val data = BridgeRspDrivePlanRouteSearch()
            // Keeps the shared driving event name so exception failures match the callback
            // failures above.
            val transName = "routeSearch_calculateDriveRoute"
            callback.failure(
                reason = msg,
                data = data,
                eventType = transName,
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    /**
     * Read by ITracker. It returns whatever the latest bridge call stored, which may belong to a
     * different request than the one whose callback is running when searches overlap.
     */
    override val bizModel: MBBizModel?
        get() = mBizModel
}

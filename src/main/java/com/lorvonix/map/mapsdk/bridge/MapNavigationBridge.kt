/*
 * Exposes navigation operations to the bridge layer under the "navi" business name. Each bridge
 * method converts its request bean to map SDK types, calls the route utilities or navi state, and
 * answers through the BridgeDataCallback with success or failure. Each answer carries an event
 * type, the request as JSON or an empty string, and a biz model or null. Independent routes are
 * keyed by independentReqUid. The route request hands that uid to its listener. The limit and
 * property queries read paths stored under it in IndepCalculateRouteUtil.bridgePathGroupMap, and
 * deleteIndepRouteByReqId drops its entries. The distance and limit queries run in GlobalScope
 * coroutines, so their callback can fire after the method returns.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.toMBNaviLatLng
import com.lorvonix.map.mapsdk.bridge.bean.toMBNaviPoi
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqDeleteIndepRoute
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqGeoHashForMBNaviLatLng
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqIndepRoutePathProps
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqLimitWHIdList
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqNavIndependent
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeResIndepRoutePathProps
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeResLimitWHIdList
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspGeoHashForMBNaviLatLng
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavIndependentV2
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavigationState
import com.lorvonix.map.mapsdk.bridge.bean.navi.toMBVehicleInfo
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeReqCalculateRouteDistances
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.bridge.bean.utils.toReqCalculateRouteDistanceSingleDestination
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.GDRouteManager
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil
import com.lorvonix.map.mapsdk.util.RouteGeoHashUtil
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BridgeBusiness("navi")
class MapNavigationBridge : ITracker {

    /**
     * Holds the biz model of the latest calculateDistance request, the only method here that
     * writes it. bizModel is therefore null until that call and afterwards reflects the last
     * request, even one that then failed.
     */
    private var mBizModel: MBBizModel? = null
    override val bizModel: MBBizModel?
        get() = mBizModel

    /**
     * 算路
     */
    @BridgeMethod
    fun independentCalculateRouteV2(req: BridgeReqNavIndependent?, callback: BridgeDataCallback<BridgeRspNavIndependentV2>) {
        // A null request has no uid either and is answered as a request without one.
        req ?: return callback.failure(-1, "independentReqUid isNullOrEmpty", eventType = "navi_independentCalculateRouteV2", req = "", bizModel = null)
        // Inside run, the request's fields such as vehicle, startPoi, endPoi, wayPois,
        // multipleRoute and independentReqUid resolve without a prefix, and this is the request
        // itself when it is handed to the listener.
        req.run {
            LogUtil.logeDebug("independentCalculateRouteV2 start")
            // An empty or null uid is rejected before any routing work, because the uid is the key
            // given to the listener below.
            if (independentReqUid.isNullOrEmpty()) {
                callback.failure(
                    -1,
                    "independentReqUid isNullOrEmpty",
                    eventType = "navi_independentCalculateRouteV2",
                    req = JsonUtil.toJson(req),
                    bizModel = req.bridgeBizModel?.toMBBizModel()
                )
                return
            }
            try {
                val vehicleInfo = vehicle?.toMBVehicleInfo()
                // Only the request's strategy is copied into fresh settings; the four flags passed
                // to strategyConvert are read from this object, not from the request.
                val naviSettingData = MBNaviSettingData().apply {
                    defaultPreference = req.strategy
                }
                // The navi instance is picked by the request's biz model, and the same converted
                // model is passed again when the calculation starts.
                val naviRef = IndepCalculateRouteUtil.getAMapNavi(req.bridgeBizModel?.toMBBizModel())
                // Single or multiple route mode is set on the navi instance before the strategy is
                // derived and the calculation begins.
                naviRef.setMultipleRouteNaviMode(multipleRoute)
                val strategy = naviRef.strategyConvert(
                    naviSettingData.isAvoidCongestion,
                    naviSettingData.isNoHighWay,
                    naviSettingData.isAvoidCharge,
                    naviSettingData.isHightWay,
                )
                // Taken just before the calculation starts and given to the listener, along with
                // the request, the settings, the derived strategy, the callback, the event type
                // and the uid that was checked non-empty above.
                val startTime = System.currentTimeMillis()
                val indepRouteListener = IndepRouteListener(
                    startTime,
                    this,
                    naviSettingData,
                    strategy,
                    callback,
                    "navi_independentCalculateRouteV2",
                    independentReqUid!!
                )
                // A missing start or end point reaches the calculation as null and is not rejected
                // here. Exceptions thrown while starting land in the catch below, and results come
                // back through indepRouteListener.
                IndepCalculateRouteUtil.independentCalculateRoute(
                    vehicleInfo,
                    startPoi?.toMBNaviPoi(),
                    endPoi?.toMBNaviPoi(),
                    wayPois.map { it.toMBNaviPoi() },
                    strategy,
                    1,
                    indepRouteListener,
                    req.bridgeBizModel?.toMBBizModel()
                )
            } catch (e: Exception) {
                // Reports the exception's message; a null message becomes the text "null" through
                // toString.
                callback.failure(
                    -1,
                    e.message.toString(),
                    eventType = "navi_independentCalculateRouteV2",
                    req = JsonUtil.toJson(req),
                    bizModel = req.bridgeBizModel?.toMBBizModel()
                )
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取导航状态
     */
    @BridgeMethod
    fun getState(callback: BridgeDataCallback<BridgeRspNavigationState>) {
        try {
            val state = MBAmapNaviManager.mbaMapNaviState
            // The first value is 1 while navigation is driving and 0 otherwise, and source is
            // passed on from the navi state.
            val navigationState = BridgeRspNavigationState(if (state.isNaviDriving) 1 else 0, source = state.naviSourceType)
            // pageState is 1 only when driving and not back-driving; for example, driving with
            // isNaviBackDriving true still gives 0.
            if (state.isNaviDriving && !state.isNaviBackDriving) {
                navigationState.pageState = 1
            } else {
                navigationState.pageState = 0
            }
            callback.success(data = navigationState, eventType = "navigation_getState", req = "", bizModel = null)
        } catch (e: Exception) {
            // An exception while reading the state is answered with a default state object as
            // data.
            callback.failure(
                reason = e.message.toString(),
                data = BridgeRspNavigationState(),
                eventType = "navigation_getState",
                req = "",
                bizModel = null
            )
        }
    }

    /**
     * * 批量算驾车距离
     */
    @BridgeMethod
    fun calculateDistance(context: Context, req: BridgeReqCalculateRouteDistances, callback: BridgeDataCallback<List<BridgeRspCalculateRouteDistance>>) {
        try {
            // Stored before branching, so bizModel reflects this request even when the work below
            // throws.
            mBizModel = req.bizModel?.toMBBizModel()
            // More than one origin takes the batch route manager; otherwise origins[0] is queried
            // against every destination. An empty origins list throws here and is reported by the
            // catch below.
            if (req.origins.size > 1) {
                // With several origins, the request is converted by
                // toReqCalculateRouteDistanceSingleDestination and answered through
                // CalculateDistanceResultCallback, which is given the callback, the event type and
                // the original request.
                GDRouteManager.calculateRouteDistance(
                    context,
                    req.toReqCalculateRouteDistanceSingleDestination(),
                    req.bizModel?.toMBBizModel(),
                    CalculateDistanceResultCallback(
                        callback,
                        "navi_calculateRouteDistance",
                        req
                    )
                )
            } else {
                //单个起点
                val origin: BridgeLatLonPoint = req.origins[0]
                // Runs off the calling thread; calculateMultiDistance switches back to Main to
                // answer.
                GlobalScope.launch {
                    // Exceptions thrown inside this coroutine are not seen by the surrounding
                    // catch, which only covers the synchronous part of this method.
                    calculateMultiDistance(
                        req,
                        origin,
                        context,
                        callback,
                        "navi_calculateRouteDistance"
                    )
                }
            }
        } catch (e: Exception) {
            // The failure sends an empty list as data, with the request JSON and its converted biz
            // model.
            callback.failure(
                reason = e.message.toString(),
                data = mutableListOf(),
                eventType = "navi_calculateRouteDistance",
                req = JsonUtil.toJson(req),
                bizModel = req.bizModel?.toMBBizModel()
            )
        }
    }

    /**
     * geoHash
     */
    @BridgeMethod
    fun geoHashForMBNaviLatLng(req: BridgeReqGeoHashForMBNaviLatLng, callback: BridgeDataCallback<BridgeRspGeoHashForMBNaviLatLng>) {
        try {
            val util = RouteGeoHashUtil()
            // The request points are converted with toMBNaviLatLng through filterAndMap before
            // hashing, and the result is wrapped in the response unchanged.
            val result = util.geoHashForMBNaviLatLng(req.points.filterAndMap { it.toMBNaviLatLng() })
            callback.success(
                data = BridgeRspGeoHashForMBNaviLatLng(result),
                eventType = "navigation_geoHashForMBNaviLatLng",
                req = "",
                bizModel = null
            )
        } catch (e: Exception) {
            // Both the success and the failure answer here send an empty string instead of the
            // request JSON, and no biz model.
            callback.failure(
                reason = e.message.toString(),
                data = BridgeRspGeoHashForMBNaviLatLng(),
                eventType = "navigation_geoHashForMBNaviLatLng",
                req = "",
                bizModel = null
            )
        }
    }

    /**
     * 获取 LimitWHId 列表
     */
    @BridgeMethod
    fun getLimitWHIdList(req: BridgeReqLimitWHIdList, callback: BridgeDataCallback<BridgeResLimitWHIdList>) {
        try {
            // An unknown uid, a missing group or a path without a matching id all leave coordList
            // null.
            val pathGroup = IndepCalculateRouteUtil.bridgePathGroupMap[req.independentReqUid]
            // If the group holds several paths with the same pathId, the last one wins.
            val path = pathGroup?.naviPaths?.lastOrNull { it.pathId == req.pathId }
            val coordList = path?.coordList
            // Checked before launching, so a missing route is answered at once and no coroutine is
            // started.
            if (coordList.isNullOrEmpty()) {
                callback.failure(
                    reason = "获取路线经纬度失败",
                    data = BridgeResLimitWHIdList(),
                    eventType = "navigation_getLimitWHIdList",
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
                return
            }
            // The outer try only covers the lookup. Once launched, errors are caught by the inner
            // try, and its failure answer is sent from the IO dispatcher.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    val start = System.currentTimeMillis()
                    try {
                        // The path's points are sent as geohashes to the planning-infos request.
                        requestLimitWHIdList(coordList, callback, "navigation_getLimitWHIdList", req)
                    } catch (e: Exception) {
                        callback.failure(
                            reason = e.message.toString(),
                            data = BridgeResLimitWHIdList(),
                            eventType = "navigation_getLimitWHIdList",
                            req = JsonUtil.toJson(req),
                            bizModel = null
                        )
                    } finally {
                        // Runs on success and failure alike, so every launched request logs how
                        // long it took.
                        val end = System.currentTimeMillis()
                        LogUtil.logeDebug("getLimitWHIdList cal run, cost time ${end - start}")
                    }
                }
            }
        } catch (e: Exception) {
            callback.failure(
                reason = e.message.toString(),
                data = BridgeResLimitWHIdList(),
                eventType = "navigation_getLimitWHIdList",
                req = JsonUtil.toJson(req),
                bizModel = null
            )
        }
    }

    /**
     * 获取独立算路路线属性
     */
    @BridgeMethod
    fun getIndepRoutePathProperty(req: BridgeReqIndepRoutePathProps, callback: BridgeDataCallback<BridgeResIndepRoutePathProps>) {
        try {
            val util = RouteGeoHashUtil()
            val propList = req.propertys
            // Counts positions in drawPathPoints for the thinning filter below.
            var index = 0
            // Same lookup as in getLimitWHIdList: the last path in the uid's group whose pathId
            // matches.
            val path = IndepCalculateRouteUtil.bridgePathGroupMap[req.independentReqUid]?.naviPaths?.lastOrNull { it.pathId == req.pathId }
            if (path != null && !propList.isNullOrEmpty()) {
                val respProps = HashMap<String, List<Any>>()
                //分级处理
                val total = path.coordList?.size ?: 0
                // The interval comes from the number of coordList points, while the loop below
                // walks drawPathPoints.
                val mod = getMould(total)
                val pathPoints = mutableListOf<MBLatLng>()
                path.drawPathPoints?.forEach {
                    // With mod 0 every point is kept; otherwise index 0, index total-1 and each
                    // multiple of mod are kept. For example, total 1200 gives mod 2, which keeps
                    // indices 0, 2, …, 1198 plus 1199.
                    if (mod == 0 || index == 0 || index == total - 1 || index % mod == 0)
                        pathPoints.add(it)
                    index++
                }
                // The collector is given the path, respProps, the util and the thinned points. The
                // list filterAndMap returns is dropped, so the response is whatever the collector
                // puts into respProps.
                propList.filterAndMap(RoutePathPropertyCollector(path, respProps, util, pathPoints))
                callback.success(
                    data = BridgeResIndepRoutePathProps().apply {
                        propertyMap = respProps
                    },
                    eventType = "navigation_getIndepRoutePathProperty",
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
            } else {
                // Reached for an unknown uid or pathId, and for a null or empty property list.
                callback.failure(
                    reason = "获取路线数据失败",
                    data = BridgeResIndepRoutePathProps(),
                    eventType = "navigation_getIndepRoutePathProperty",
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
            }
        } catch (e: Exception) {
            callback.failure(
                reason = e.message.toString(),
                data = BridgeResIndepRoutePathProps(),
                eventType = "navigation_getIndepRoutePathProperty",
                req = JsonUtil.toJson(req),
                bizModel = null
            )
        }
    }


    private fun getMould(size: Int): Int {
        /**
         * 抽稀间隔：<=1000 个点不抽稀(返回 0)，
         * 否则按点数分级
         */
        var mould = 0
        // Integer division gives these intervals: 1000 → 0, 1200 → 1+1 = 2, 1500 → 1+1 = 2, 1501 →
        // 1+1 = 2, 3000 → 2+1 = 3, 4500 → 3+1 = 4.
        if (size > 1000) {
            mould = if (size <= 1500)
                size / 1000
            else
                size / 1500
            mould += 1
        }
        return mould
    }

    /**
     * Removes both cached entries for a uid: the path group read by the limit and property
     * queries, and the route info model. A uid that is not cached still gets a success answer.
     */
    @BridgeMethod
    fun deleteIndepRouteByReqId(req: BridgeReqDeleteIndepRoute, callback: BridgeDataCallback<Any>) {
        try {
            val independentReqUid = req.independentReqUid
            if (independentReqUid.isNullOrEmpty()) {
                callback.failure(
                    reason = "independentReqUid为空，请确认",
                    data = null,
                    eventType = "navigation_deleteIndepRouteByReqId",
                    req = JsonUtil.toJson(req),
                    bizModel = null
                )
                return
            }
            IndepCalculateRouteUtil.bridgePathGroupMap.remove(independentReqUid)
            IndepCalculateRouteUtil.brideRouteInfoModelMap.remove(independentReqUid)
            // Success carries an empty string as data.
            callback.success(
                data = "",
                eventType = "navigation_deleteIndepRouteByReqId",
                req = JsonUtil.toJson(req),
                bizModel = null
            )
        } catch (e: Exception) {
            callback.failure(
                reason = e.message.toString(),
                data = null,
                eventType = "navigation_deleteIndepRouteByReqId",
                req = JsonUtil.toJson(req),
                bizModel = null
            )
        }
    }
}

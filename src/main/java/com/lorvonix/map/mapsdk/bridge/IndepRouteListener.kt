/*
 * Receives the outcome of one independent route calculation and answers the bridge caller through
 * callback, once per listener call. On success it keeps only the first path unless multipleRoute
 * is set. It then stores an IndependentRouteInfoModel keyed by the request's uid and the path
 * group keyed by the constructor's uid in IndepCalculateRouteUtil, converts the group to the
 * bridge form and reports success. The fail callback and a null path group both report failure,
 * with the request serialized to JSON and its biz model attached. The constructor captures
 * everything the response needs, so each listener serves a single request.
 */
package com.lorvonix.map.mapsdk.bridge

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.bridge.IndependentRouteInfoModel
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviIndependentRouteListener
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeReqNavIndependent
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavIndependentV2
import com.lorvonix.map.mapsdk.bridge.bean.navi.toGDPoint
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil
import com.lorvonix.map.mapsdk.transform.navi.toBridgeNaviPathGroup
import com.lorvonix.map.mapsdk.util.RoutePreferenceHelper
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

/**
 * startTime is in milliseconds from currentTimeMillis and is used only for the cost log.
 * strategyConvert is copied into amapStrategy unchanged, and eventType travels with every
 * callback.
 */
class IndepRouteListener(
    private val startTime: Long,
    private val req: BridgeReqNavIndependent,
    private val mbNaviSettingData: MBNaviSettingData?,
    private val strategyConvert: Int,
    private val callback: BridgeDataCallback<BridgeRspNavIndependentV2>,
    private val eventType: String,
    private val independentReqUid: String
) : IMBAMapNaviIndependentRouteListener {

    /**
     * Reports the SDK failure directly and writes no cache entry. A success callback with a null
     * group, by contrast, still stores the info model.
     */
    override fun onIndependentCalculateFail(calculateRouteResult: MBAMapCalcRouteResult?) {
        AppMethodBeat.i(955671)
        LogUtil.logeDebug("independentCalculateRouteV2 onIndependentCalculateFail callback failure")
        // A null result or errorCode reports -1, and a null errorDetail falls back to the default
        // message.
        callback.failure(
            calculateRouteResult?.errorCode
                ?: -1,
            calculateRouteResult?.errorDetail ?: "算路失败",
            eventType = eventType,
            req = JsonUtil.toJson(req),
            bizModel = req.bridgeBizModel?.toMBBizModel()
        )
        AppMethodBeat.o(955671)
    }

    override fun onIndependentCalculateSuccess(mbNaviPathGroup: MBAMapNaviPathGroup?) {
        AppMethodBeat.i(955668)
        // Elapsed milliseconds since startTime. For example, a start of 1000 and a
        // current time of 1350 logs cost = 350.
        LogUtil.logeDebug("independentCalculateRouteV2 success, cost = ${System.currentTimeMillis() - startTime}")
        // Built on every success callback, including one with a null group. Apart from pathArray
        // and calculateTime, all of its fields come from the request, the settings and
        // strategyConvert.
        val item = IndependentRouteInfoModel()
        // Read once, so the trim below tests the untrimmed list. After the trim, pathArray reads
        // the shortened list back from the group.
        val naviPaths = mbNaviPathGroup?.naviPaths
        // 非多路线时只保留第一条路线
        if (!req.multipleRoute && naviPaths != null && naviPaths.size > 1) {
            // When multiple routes are not requested, keep only the first path. subList returns a
            // view over the original list, not a copy.
            mbNaviPathGroup?.naviPaths = naviPaths.subList(0, 1)
        }
        item.run {
            pathArray = mbNaviPathGroup?.naviPaths
            strategyText = RoutePreferenceHelper.calculateStrategyText(mbNaviSettingData)
            amapStrategy = strategyConvert
            // This is the time of this callback, not of the request.
            calculateTime = System.currentTimeMillis()
            startPoi = req.startPoi?.toGDPoint()
            endPoi = req.endPoi?.toGDPoint()
            wayPoints = req.wayPois.filterAndMap { wayPoi -> wayPoi.toGDPoint() }
            // 记录算路信息，以uid区分
            val reqUid = req.independentReqUid
            if (!reqUid.isNullOrEmpty()) {
                // The info model is cached before the null check below, so a failed calculation
                // still stores an entry with a null pathArray. A null or empty uid skips caching.
                IndepCalculateRouteUtil.brideRouteInfoModelMap[reqUid] = item
            }
        }

        // 如果算路失败，直接回调失败
        if (mbNaviPathGroup == null) {
            LogUtil.logeDebug("independentCalculateRouteV2 callback failure")
            // The -1 code is also what onIndependentCalculateFail sends for a null result, so
            // callers see the same code in both cases.
            callback.failure(
                -1,
                "mbNaviPathGroup为null",
                eventType = eventType,
                req = JsonUtil.toJson(req),
                bizModel = req.bridgeBizModel?.toMBBizModel()
            )
            // The early return must close the trace opened at entry, as the exit call at the end
            // does.
            AppMethodBeat.o(955668)
            return
        }

        // 算路结果缓存起来
        IndepCalculateRouteUtil.bridgePathGroupMap[independentReqUid] = mbNaviPathGroup

        // 算路后，将结果转换之后返回
        val bridgeNaviPathGroup = mbNaviPathGroup.toBridgeNaviPathGroup()
        LogUtil.logeDebug("independentCalculateRouteV2 callback success")

        // The uid echoed back is the request's, while the path group cache above is keyed by the
        // constructor's independentReqUid.
        val response = BridgeRspNavIndependentV2(
            mbaMapNaviPathGroup = bridgeNaviPathGroup,
            independentReqUid = req.independentReqUid
        )
        // Success is reported only after the path group is cached, so a caller reacting to it can
        // already look the group up by uid.
        callback.success(
            data = response, eventType = eventType,
            req = JsonUtil.toJson(req), bizModel = req.bridgeBizModel?.toMBBizModel()
        )

        AppMethodBeat.o(955668)
    }
}

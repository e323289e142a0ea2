/*
 * Computes route distances from one origin to several destinations by starting one GDRouteManager
 * distance query per destination in the caller's CoroutineScope, waiting for all of them, and then
 * reporting once on the main dispatcher through a BridgeDataCallback. Each destination contributes
 * only the first entry of its result list. If any destination yields no entries, the whole call
 * reports one failure and no success. The function suspends until every query has finished, so it
 * must be called from a coroutine.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceQuery
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceResult
import com.lorvonix.map.mapsdk.bean.gaode.route.toBridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeReqCalculateRouteDistances
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.manager.GDRouteManager
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.calculateMultiDistance(
    req: BridgeReqCalculateRouteDistances,
    origin: BridgeLatLonPoint,
    context: Context,
    callback: BridgeDataCallback<List<BridgeRspCalculateRouteDistance>>,
    eventType: String,
) {
    val reqList = mutableListOf<Deferred<GDDistanceResult?>>()
    // Each query parses its type from req.type and falls back to 0 when that is null or not an
    // integer, so "abc" gives 0; extensions defaults to "all", and the destination is passed
    // before the origin.
    req.destination.forEach { destination ->
        GDDistanceQuery(
            destination.toGDLatLonPoint(),
            origin.toGDLatLonPoint(),
            type = req.type?.toIntOrNull() ?: 0,
            extensions = req.requireExtension ?: "all",
        ).let {
            // async starts each query as soon as it is built, so the queries run concurrently
            // instead of one after another.
            reqList.add(async {
                GDRouteManager.calculateRouteDistance(context, it, req.bizModel?.toMBBizModel())
            })
        }
    }
    // Awaiting in list order keeps pageResults aligned with req.destination, whichever query
    // completes first.
    val pageResults = mutableListOf<GDDistanceResult?>().apply {
        reqList.forEach {
            add(it.await())
        }
    }
    withContext(Dispatchers.Main) {
        pageResults.map {
            // One destination without a result list, or with an empty one, fails the whole
            // request. return@withContext leaves the map, so no success follows.
            if (it?.distanceResults.isNullOrEmpty()) {
                callback.failure(reason = "多终点算路失败,请求参数非法",
                        data = mutableListOf<BridgeRspCalculateRouteDistance>(),
                        eventType = eventType, req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel())
                return@withContext
            }
            // Only the first distance entry per destination is kept, so the mapped list has one
            // element per destination, in destination order.
            it.distanceResults?.get(0)
        }.let {
            // This branch runs only when req.destination was empty: no queries were made, so the
            // mapped list is empty too.
            if (it.isEmpty()) {
                callback.failure(reason = "多终点算路失败",
                        data = mutableListOf<BridgeRspCalculateRouteDistance>(),
                        eventType = eventType, req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel())
                return@withContext
            }
            it.filterAndMap { it.toBridgeRspCalculateRouteDistance() }.run {
                callback.success(data = this, eventType = eventType, req = JsonUtil.toJson(req),
                        bizModel = req.bizModel?.toMBBizModel())
            }
        }
    }
}

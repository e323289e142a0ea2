/*
 * Bridges three kinds of map search requests (keyword POI search, input tips, and nearby POI
 * search) to GDPoiSearchManager and InputtipsManager, and reports each outcome through the
 * caller's BridgeDataCallback. Every method follows the same path: it stores the request's
 * converted biz model, records a QPS key, converts the bridge request, and starts an asynchronous
 * search. When the search completes, it maps the results to bridge types, logs them before and
 * after a rejectBridgeRsp* pass, and replies. The mBizModel field is shared by all three methods,
 * and whichever request starts last overwrites it.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context
import com.amap.api.services.core.AMapException
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bean.manager.poi.toReqPoiKeywordsSearch
import com.lorvonix.map.mapsdk.bridge.bean.toMBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeReqAroundSearch
import com.lorvonix.map.mapsdk.bridge.bean.search.toGDReqPoiNearbySearch
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeReqInputTipsSearch
import com.lorvonix.map.mapsdk.bridge.bean.search.toReqRequestInputTips
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeReqKeywordsSearch
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspInputTipsSearch
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspPoiSearch
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspTip
import com.lorvonix.map.mapsdk.bridge.bean.search.toRspPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.search.toBridgeRspTip
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.GDPoiSearchManager
import com.lorvonix.map.mapsdk.manager.InputtipsManager
import com.lorvonix.map.mapsdk.util.rejectBridgeRspPoiItems
import com.lorvonix.map.mapsdk.util.rejectBridgeRspTips
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

@BridgeBusiness("search")
class MapSearchBridge : ITracker {
    /**
     * Holds the biz model of the most recently started request. It is exposed as bizModel for
     * ITracker and is replaced on every call, so it never refers to an older request once a newer
     * one begins.
     */
    private var mBizModel: MBBizModel? = null
    override val bizModel: MBBizModel?
        get() = mBizModel

    /**
     * 根据关键字进行搜索，结果包含poi的信息
     */
    @BridgeMethod
    fun keywordsSearchPOI(
        context: Context,
        req: BridgeReqKeywordsSearch,
        callback: BridgeDataCallback<BridgeRspPoiSearch>
    ) {

        // The catch covers only exceptions thrown before the asynchronous search call returns.
        // Exceptions raised later inside the result lambda are not routed here.
        try {
            // This is assigned before trackQpsKey runs, so anything that reads bizModel during
            // that call sees this request's model rather than the previous one.
            mBizModel = req.bizModel?.toMBBizModel()
            trackQpsKey("QPS__search_poi_keywords")
            // The biz model is converted again from req instead of reading mBizModel, so a later
            // request that overwrites the field does not change what this search or its callback
            // receives.
            GDPoiSearchManager.keywordsSearchAsyn(
                context,
                req.toReqPoiKeywordsSearch(),
                req.bizModel?.toMBBizModel()
            ) { result, status ->
                val eventTag = "search_keywordsSearchPOI"
                // Any status other than the success code becomes a failure with code -1 and the
                // raw status number as its message. For example, a status of 1802 produces the
                // message "1802".
                if (status != AMapException.CODE_AMAP_SUCCESS) {
                    callback.failure(
                        -1, status.toString(),
                        BridgeRspPoiSearch(),
                        eventTag,
                        JsonUtil.toJson(req),
                        req.bizModel?.toMBBizModel()
                    )
                } else {
                    // A null result or a null pois list gives an empty list, so a successful
                    // search with no data still reports success with a count of 0.
                    val oldItems: List<BridgeRspPoiItem> = result?.pois?.map {
                        it.toRspPoiItem()
                    } ?: ArrayList()

                    LogUtil.logdPush(" Sensitive -->> MapSearchBridge.keywordsSearchPOI -->> oldResult:" + JsonUtil.toJson(oldItems))
                    // If the reject pass returns null, an empty list is sent instead, so the
                    // response list is never null.
                    val newItems =
                        oldItems.rejectBridgeRspPoiItems() ?: arrayListOf()
                    LogUtil.logdPush(" Sensitive -->> MapSearchBridge.keywordsSearchPOI -->> newResult:" + JsonUtil.toJson(newItems))

                    // The count sent is the size of the list after the reject pass, not the number
                    // of POIs the search returned. If 10 POIs arrive and 3 are rejected, the count
                    // is 7.
                    callback.success(
                        0, "success", BridgeRspPoiSearch(
                            newItems.size, newItems
                        ), eventTag,
                        JsonUtil.toJson(req),
                        req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (exception: Exception) {
            // When the exception has no message, exception.message is null and toString() yields
            // the text "null".
            callback.failure(
                -1, exception.message.toString(),
                BridgeRspPoiSearch(),
                "search_keywordsSearchPOI", JsonUtil.toJson(req), req.bizModel?.toMBBizModel()
            )
        }

    }

    /**
     * 搜索提示
     */
    @BridgeMethod
    fun inputTipsSearch(
        context: Context,
        req: BridgeReqInputTipsSearch,
        callback: BridgeDataCallback<BridgeRspInputTipsSearch>
    ) {
        try {
            mBizModel = req.bizModel?.toMBBizModel()
            trackQpsKey("QPS__search_input_tips")
            InputtipsManager.requestInputTipsAsyn(
                context,
                req.toReqRequestInputTips(),
                req.bizModel?.toMBBizModel(),
            ) { inputTips, status ->
                val eventTag = "search_inputTipsSearch"
                // Only the exact success code reaches the mapping branch. Every other status goes
                // to the else branch.
                when (status) {
                    AMapException.CODE_AMAP_SUCCESS -> {
                        // Unlike the POI searches, inputTips is mapped without a null fallback.
                        val oldTips: List<BridgeRspTip> = inputTips.map {
                            it.toBridgeRspTip()
                        }
                        LogUtil.logdPush(" Sensitive -->> MapSearchBridge.inputTipsSearch -->> oldResult:" + JsonUtil.toJson(oldTips))
                        val newTips =
                            oldTips.rejectBridgeRspTips() ?: arrayListOf()
                        LogUtil.logdPush(" Sensitive -->> MapSearchBridge.inputTipsSearch -->> newResult:" + JsonUtil.toJson(newTips))
                        callback.success(
                            0, "success", BridgeRspInputTipsSearch(newTips),
                            eventTag,
                            JsonUtil.toJson(req),
                            req.bizModel?.toMBBizModel()
                        )
                    }
                    else -> {
                        // The message is prefixed here, so status 1802 becomes "status = 1802",
                        // whereas the POI methods send the bare number.
                        callback.failure(
                            -1, "status = $status",
                            BridgeRspInputTipsSearch(),
                            eventTag,
                            JsonUtil.toJson(req),
                            req.bizModel?.toMBBizModel()
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            callback.failure(
                -1, exception.message.toString(),
                BridgeRspInputTipsSearch(),
                "search_inputTipsSearch", JsonUtil.toJson(req), req.bizModel?.toMBBizModel()
            )
        }

    }

    /**
     * 周边搜索
     */
    @BridgeMethod
    fun aroundSearchPOI(
        context: Context,
        req: BridgeReqAroundSearch,
        callback: BridgeDataCallback<BridgeRspPoiSearch>
    ) {
        try {
            mBizModel = req.bizModel?.toMBBizModel()
            trackQpsKey("QPS__search_poi_around")
            // Location and radius are checked after the QPS key is recorded, so rejected requests
            // are still counted.
            if (req.location == null) {
                callback.failure(
                    -1, "location为必须参数",
                    BridgeRspPoiSearch(),
                    "search_aroundSearchPOI",
                    JsonUtil.toJson(req),
                    req.bizModel?.toMBBizModel()
                )
                // Returning here ensures the callback is invoked exactly once and that
                // nearbySearchAsyn is never started without a location.
                return
            }
            // Radius is checked only for null. Zero or negative values pass through to
            // toGDReqPoiNearbySearch unchanged.
            if (req.radius == null) {
                callback.failure(
                    -1, "radius为必须参数",
                    BridgeRspPoiSearch(),
                    "search_aroundSearchPOI",
                    JsonUtil.toJson(req), req.bizModel?.toMBBizModel()
                )
                return
            }
            GDPoiSearchManager.nearbySearchAsyn(
                context,
                req.toGDReqPoiNearbySearch(),
                req.bizModel?.toMBBizModel()
            ) { result, status ->
                val eventTag = "search_aroundSearchPOI"
                // This mirrors keywordsSearchPOI: a non-success status sends -1 with the status as
                // text, and the success path defaults null results to an empty list.
                if (status != AMapException.CODE_AMAP_SUCCESS) {
                    callback.failure(
                        -1, status.toString(),
                        BridgeRspPoiSearch(),
                        eventTag,
                        JsonUtil.toJson(req),
                        req.bizModel?.toMBBizModel()
                    )
                } else {
                    val oldItems: List<BridgeRspPoiItem> = result?.pois?.map {
                        it.toRspPoiItem()
                    } ?: ArrayList()
                    LogUtil.logdPush(" Sensitive -->> MapSearchBridge.aroundSearchPOI -->> oldResult:" + JsonUtil.toJson(oldItems))
                    val newItems =
                        oldItems.rejectBridgeRspPoiItems() ?: arrayListOf()
                    LogUtil.logdPush(" Sensitive -->> MapSearchBridge.aroundSearchPOI -->> newResult:" + JsonUtil.toJson(newItems))
                    callback.success(
                        0, "success", BridgeRspPoiSearch(
                            newItems.size,
                            newItems
                        ),
                        eventTag,
                        JsonUtil.toJson(req),
                        req.bizModel?.toMBBizModel()
                    )
                }
            }
        } catch (exception: Exception) {
            // The event tag is written out literally here because the eventTag value exists only
            // inside the result lambda.
            callback.failure(
                -1, exception.message.toString(),
                BridgeRspPoiSearch(),
                "search_aroundSearchPOI",
                JsonUtil.toJson(req),
                req.bizModel?.toMBBizModel()
            )
        }
    }
}

/*
 * Counts the live map views in one shared MapViewInfoData: addMapAmount runs when a view is
 * created and removeMapAmount when one is destroyed. Each call recomputes achieveMax, which
 * becomes 1 once the count reaches MAP_AMOUNT_MAX. Each call also logs the counters and the
 * optional bizModel as JSON. Only adding reports an error.
 */
package com.lorvonix.map.mapsdk.manager

import com.amap.api.maps.AMap
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.util.ToastUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil
import java.util.WeakHashMap

/**
 * 地图控件内部单例管理
 */
object MBAmapViewManager {
    /**
     * 地图控件同时存在达到该数量则上报
     */
    const val MAP_AMOUNT_MAX = 9

    private val mapViewGroups = WeakHashMap<AMap, AMap>()

    @JvmStatic
    @Volatile
    var mapViewInfoData = MapViewInfoData()


    private fun log(methodName: String, bizModelString: String? = null, result: String? = null) {
        LogUtil.logAB(this, methodName, bizModelString, result)
    }

    /**
     * 地图View创建
     */
    fun addMapAmount(bizModel: MBBizModel? = null) {
        // Example: the eighth add gives 8 with achieveMax 0. The ninth gives 9, sets achieveMax to
        // 1 and reports an error, and so does every later add while the count stays at 9 or more.
        mapViewInfoData.currentMapAmount++
        if (mapViewInfoData.currentMapAmount >= MAP_AMOUNT_MAX) {
            mapViewInfoData.achieveMax = 1
            TrackerUtil.trackerError("AMap创建超过上线", "AMap创建超过上线_currentMapAmount:${mapViewInfoData.currentMapAmount}", null)
        } else {
            mapViewInfoData.achieveMax = 0
        }
        log("MapViewInfoData:${JsonUtil.toJson(mapViewInfoData)}\n" + "bizModel:${bizModel?.let { JsonUtil.toJson(bizModel) }}")
    }

    /**
     * 地图View销毁
     */
    fun removeMapAmount(bizModel: MBBizModel? = null) {
        // Keeps the count from going below zero; extra removals leave it at 0.
        if ((mapViewInfoData.currentMapAmount - 1) < 0) {
            // 不做处理
        } else {
            mapViewInfoData.currentMapAmount--
        }
        if (mapViewInfoData.currentMapAmount >= MAP_AMOUNT_MAX) {
            mapViewInfoData.achieveMax = 1
        } else {
            mapViewInfoData.achieveMax = 0
        }
        // This toast is shown on every call, even when the count was already zero.
        ToastUtil.toastDev4Biz("销毁地图View成功")
        log("MapViewInfoData:${JsonUtil.toJson(mapViewInfoData)}\n" + "bizModel:${bizModel?.let { JsonUtil.toJson(bizModel) }}")
    }

    fun getCurrentMapAmount(): Int {
        return mapViewInfoData.currentMapAmount
    }
}

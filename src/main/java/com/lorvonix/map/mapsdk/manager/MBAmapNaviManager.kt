/*
 * Holds shared navigation state for the AMap navigation SDK and attaches one navigation listener
 * watcher and one parallel-road watcher to whichever AMapNavi instance is current. getAmapNavi is
 * the entry point. It fetches the SDK instance and registers both watchers again whenever that
 * instance differs from the last one seen. The watcher callbacks set isInNavi, add each step
 * between locations to totalDistance, and report QPS on reroutes. On stop, emulator end or arrival
 * they report elapsed time, reading naviInfoData set elsewhere. Navigation settings are kept as
 * JSON under a single storage key.
 */
package com.lorvonix.map.mapsdk.manager

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapNaviLocation
import com.google.gson.Gson
import com.solnorix.phantom.communication.PhantomUtils
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviLocation
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviState
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLng
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNaviListenerWatcher
import com.lorvonix.map.mapsdk.impls.nav.MBParallelRoadListenerWatcher
import com.lorvonix.map.mapsdk.tracker.TrackerQpsUtil
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.transform.navi.toMBMapNaviLocation
import com.lorvonix.map.mapsdk.util.MapContextUtil
import com.lorvonix.map.mapsdk.util.MapUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil
import com.lorvonix.map.mapsdk.util.mmkv.mmkvPut
import com.lorvonix.map.mapsdk.util.mmkv.mmkvStorage

/**
 * 高德导航内部内部单例管理
 */
object MBAmapNaviManager {
    /**
     * 在导航中
     */
    @JvmStatic
    @Volatile
    var isInNavi = false

    /**
     * Read by the callbacks for car type, bizModel and startNaviTime; while null, reports carry a
     * null bizModel.
     */
    @JvmStatic
    @Volatile
    var naviInfoData: NaviInfoData? = null

    /**
     * AMapNavi实例
     */
    @JvmStatic
    private var lastAmapNaviInstance: AMapNavi? = null

    /**
     * MBAMapNaviState实例
     */
    @JvmStatic
    @Volatile
    var mbaMapNaviState = MBAMapNaviState()


    /**
     * 获取终端设备id
     */
    val deviceId by lazy { LogUtil.logDebug("AMapNavi = ${AMapNavi.getVersion()}"); return@lazy AMapNavi.getDeviceId(PhantomUtils.getHostContext(MapContextUtil.getContext())) }

    /**
     * Single watcher objects, reused on every AMapNavi instance that getAmapNavi sees.
     */
    private val watcherParallelRoadListener = MBParallelRoadListenerWatcher()

    private val watcherAMapNaviListener = object : MBAMapNaviListenerWatcher() {
        override fun onReCalculateRouteForYaw() {
            super.onReCalculateRouteForYaw()
            // Counts as a truck route plan only when carType is exactly "1"; any other value,
            // including a null naviInfoData, counts as car.
            TrackerQpsUtil.trackerQps(if (naviInfoData?.carInfo?.carType == "1") {
                "QPS__routePlan_truck_nav"
            } else "QPS__routePlan_car_nav", naviInfoData?.bizModel)
        }

        override fun onReCalculateRouteForTrafficJam() {
            super.onReCalculateRouteForTrafficJam()
            TrackerQpsUtil.trackerQps(if (naviInfoData?.carInfo?.carType == "1") {
                "QPS__routePlan_truck_nav"
            } else "QPS__routePlan_car_nav", naviInfoData?.bizModel)
        }

        override fun onStartNavi(type: Int) {
            super.onStartNavi(type)
            isInNavi = true
        }

        override fun onStopNavi() {
            // Sends the elapsed milliseconds from endNaviTime, with the event name suffixed by
            // naviSourceType, before navigation is marked as ended.
            TrackerUtil.trackerHubble("MBAMapNav", "stopNavi_${mbaMapNaviState.naviSourceType}", endNaviTime().toDouble(), null, naviInfoData?.bizModel)
            isInNavi = false
            super.onStopNavi()
        }

        override fun onEndEmulatorNavi() {
            TrackerUtil.trackerHubble("MBAMapNav", "endEmulatorNavi_${mbaMapNaviState.naviSourceType}", endNaviTime().toDouble(), null, naviInfoData?.bizModel)
            isInNavi = false
            super.onEndEmulatorNavi()
        }

        override fun onArriveDestination() {
            TrackerUtil.trackerHubble("MBAMapNav", "arriveDestination_${mbaMapNaviState.naviSourceType}", endNaviTime().toDouble(), null, naviInfoData?.bizModel)
            isInNavi = false
            super.onArriveDestination()
        }

        override fun onLocationChange(location: AMapNaviLocation?) {
            super.onLocationChange(location)
            // Distance is added only while navigating and when both fixes have coordinates.
            // lastLocation is updated on every fix, even outside navigation, so the first fix
            // after start measures from the latest earlier fix.
            if (isInNavi && lastLocation != null && location != null) {
                if (lastLocation?.coord != null && location.coord != null) {
                    val distance = MapUtil.calculateLineDistance(GDLatLng(lastLocation?.coord?.latitude ?: 0.0, lastLocation?.coord?.longitude ?: 0.0), GDLatLng(location.coord?.latitude ?: 0.0, location.coord?.longitude ?: 0.0))
                    totalDistance += distance
                }
            }
            // A null location clears lastLocation, so the next fix adds no distance.
            lastLocation = if (location != null) location.toMBMapNaviLocation() else null
        }
    }

    /**
     * Only grows in this object; nothing here resets it between navigations.
     */
    @JvmStatic
    var totalDistance = 0f

    @JvmStatic
    var lastLocation: MBAMapNaviLocation? = null

    /**
     * Synchronized so that concurrent callers cannot both see a new instance and register the
     * watchers twice.
     */
    @Synchronized
    fun getAmapNavi(): AMapNavi {
        val instance = AMapNavi.getInstance(PhantomUtils.getHostContext(MapContextUtil.getContext()))
        // 此时为第一次使用navi对象
        if (lastAmapNaviInstance == null) {
            lastAmapNaviInstance = instance
            instance.addAMapNaviListener(watcherAMapNaviListener)
            instance.addParallelRoadListener(watcherParallelRoadListener)
        } else if (lastAmapNaviInstance != instance) {
            // navi对象不相等，重新添加Listener
            lastAmapNaviInstance = instance
            instance.addAMapNaviListener(watcherAMapNaviListener)
            instance.addParallelRoadListener(watcherParallelRoadListener)
            // Reaching this branch means the SDK returned a different instance, so the watchers
            // were attached again and an error is reported.
            TrackerUtil.trackerError("AMapNavi单例对象被销毁", "AMapNavi单例对象被销毁", null)
        }
        return instance
    }

    /**
     * Example: startNaviTime 1000 and now 61000 give 60000. Without naviInfoData the raw current
     * epoch milliseconds are returned.
     */
    private fun endNaviTime(): Long {
        val endTime = System.currentTimeMillis()
        return naviInfoData?.let { endTime - it.startNaviTime } ?: endTime
    }

    fun getNaviSetting(): MBNaviSettingData {
        val mmkv = mmkvStorage("default")
        val mmkvJson = mmkv.get("nav_mb_navi_setting_data_key", String::class.java)
        // Both a missing key and JSON that fails to parse fall back to a default
        // MBNaviSettingData.
        return try {
            mmkvJson?.let { Gson().fromJson(it, MBNaviSettingData::class.java) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        } ?: MBNaviSettingData()
    }

    fun setNaviSetting(mbNaviSettingData: MBNaviSettingData) {
        // Writes the settings as JSON under the same key that getNaviSetting reads.
        mmkvPut(key = "nav_mb_navi_setting_data_key", value = JsonUtil.toJson(mbNaviSettingData))
    }
}

/*
 * Wraps the shared AMap navigation engine for callers that use the MB model types. Each call
 * converts MB inputs to SDK types, logs through one helper, and forwards to the AMapNavi instance
 * that MBAmapNaviManager supplies on every access. Route-planning calls also emit QPS and
 * page-view tracking keyed by the last car info and bizModel, while navi starts write driving
 * state and a NaviInfoData snapshot into MBAmapNaviManager before calling the SDK. Listeners are
 * wrapped once per caller object in weak-keyed maps, so removal and destroy can find the wrapper
 * that was registered. Route groups from independentCalculateRoute are remembered against their
 * converted copies, which lets the path-based start and selection calls find the SDK group again.
 */
package com.lorvonix.map.mapsdk.impls.nav

import android.content.Context
import android.location.Location
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviIndependentRouteListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviIndependentRouteListener
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviListener
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBParallelRoadListener
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.manager.NaviInfoData
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.transform.navi.toAMapCarInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviPath
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviPathGroup
import com.lorvonix.map.mapsdk.transform.navi.toMBCalculateRouteResult
import com.lorvonix.map.mapsdk.transform.navi.toNaviLatLng
import com.lorvonix.map.mapsdk.transform.navi.toNaviPoi
import com.lorvonix.map.mapsdk.util.ext.trackerCheckBizName
import com.lorvonix.map.mapsdk.util.ext.extSimpleName
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil
import java.util.WeakHashMap

/**
 * bizModel defaults to null and setApiKey can replace it later; trackers and NaviInfoData
 * snapshots read whatever value it holds at call time.
 */
class MBAMapNav @JvmOverloads constructor(
    private val context: Context?,
    override var bizModel: MBBizModel? = null
) : IMBAMapNav,
    ITracker {
    /**
     * Turns the four preference flags into an SDK strategy code by passing them, plus a fixed true
     * fifth argument, to the shared navi; apply logs the inputs and the code but returns the code
     * unchanged.
     */
    override fun strategyConvert(
        congestion: Boolean,
        avoidhightspeed: Boolean,
        cost: Boolean,
        hightspeed: Boolean,
    ): Int {
        return aMapNavi.strategyConvert(
            congestion,
            avoidhightspeed,
            cost,
            hightspeed,
            true
        ).apply {
            log("strategyConvert", "$congestion, $avoidhightspeed, $cost, $hightspeed", this.toString())
        }
    }


    /**
     * Keys are held weakly, so an entry disappears once the caller drops its listener; the value
     * is the wrapper actually registered with the SDK, which is needed later to unregister it.
     */
    private val amapNaviListeners = WeakHashMap<IMBAMapNaviListener, MBAMapNaviListener>()
    /**
     * Same scheme as amapNaviListeners, for parallel-road listeners.
     */
    private val parallelRoadListeners = WeakHashMap<IMBParallelRoadListener, MBParallelRoadListener>()
    /**
     * Links each converted group handed to callers back to the SDK group it came from; it is
     * filled only in the independentCalculateRoute success callback, and an entry lasts only while
     * the converted group is still referenced.
     */
    private val amapNaviPathGroups = WeakHashMap<MBAMapNaviPathGroup, AMapNaviPathGroup>()

    /**
     * Every wrapper method logs through here, passing this instance along with the method name,
     * params and result.
     */
    private fun log(methodName: String, params: String? = null, result: String? = null) {
        LogUtil.logAB(this, methodName, params, result)
    }

    /**
     * Read from MBAmapNaviManager on every access rather than cached, so this class never owns the
     * engine and destroy does not tear it down.
     */
    private val aMapNavi: AMapNavi
        get() = MBAmapNaviManager.getAmapNavi()

    /**
     * Unlike most members, the version and TTS-state members call static AMapNavi methods and
     * never fetch the shared instance.
     */
    val version: String
        get() {
            log("getVersion")
            return AMapNavi.getVersion()
        }

    fun setTtsPlaying(isTtsPlaying: Boolean) {
        log("setTtsPlaying")
        AMapNavi.setTtsPlaying(isTtsPlaying)
    }

    val isTtsPlaying: Boolean
        get() {
            log("isTtsPlaying")
            return AMapNavi.isTtsPlaying()
        }

    /**
     * Unregisters every wrapper this instance added, then empties both listener maps;
     * amapNaviPathGroups is left as it is.
     */
    fun destroy() {
        log("destroy")
        amapNaviListeners.values.forEach { listener -> aMapNavi.removeAMapNaviListener(listener) }
        amapNaviListeners.clear()
        parallelRoadListeners.values.forEach { listener -> aMapNavi.removeParallelRoadListener(listener) }
        parallelRoadListeners.clear()
    }

    /**
     * State is written before the SDK call, so naviDriving reads true and naviInfoData holds the
     * current car info and bizModel even when startNavi returns false. The tracker event name
     * carries naviSourceType; for example, 2 gives startNavi_2.
     */
    fun startNavi(type: Int, naviSourceType: Int): Boolean {
        MBAmapNaviManager.mbaMapNaviState.naviDriving = true
        MBAmapNaviManager.mbaMapNaviState.naviSourceType = naviSourceType
        MBAmapNaviManager.naviInfoData = NaviInfoData(lastCarInfo, bizModel)
        val startNavi = aMapNavi.startNavi(type)
        TrackerUtil.trackerHubble("MBAMapNav", "startNavi_$naviSourceType", 1.0, null, bizModel)
        log("startNavi", "$type", "$startNavi")
        return startNavi
    }

    /**
     * Works only for a group returned by this instance's independentCalculateRoute; a null or
     * unknown group returns false without touching navi state. naviSourceType is always recorded
     * as 0 here.
     */
    override fun startNaviWithPath(type: Int, pathGroup: MBAMapNaviPathGroup?): Boolean {
        log("startNaviWithPath", "$type, ${pathGroup?.extSimpleName()}")
        pathGroup ?: return false
        val amapPathGroup = amapNaviPathGroups[pathGroup] ?: return false
        MBAmapNaviManager.mbaMapNaviState.naviDriving = true
        MBAmapNaviManager.mbaMapNaviState.naviSourceType = 0
        MBAmapNaviManager.naviInfoData = NaviInfoData(lastCarInfo, bizModel)
        val startNaviWithPath = aMapNavi.startNaviWithPath(type, amapPathGroup)
        TrackerUtil.trackerHubble("MBAMapNav", "startNaviWithPath_0", 1.0, null, bizModel)
        log("startNaviWithPath", "$type", "$startNaviWithPath")
        return startNaviWithPath
    }

    fun startNaviWithPath(type: Int, pathGroup: MBAMapNaviPathGroup?, naviSourceType: Int): Boolean {
        log("startNaviWithPath", "$type, ${pathGroup?.extSimpleName()}")
        pathGroup ?: return false
        // As in the two-argument overload, an unknown group returns false before the navi state
        // is touched.
        val amapPathGroup = amapNaviPathGroups[pathGroup] ?: return false
        MBAmapNaviManager.mbaMapNaviState.naviDriving = true
        MBAmapNaviManager.mbaMapNaviState.naviSourceType = naviSourceType
        MBAmapNaviManager.naviInfoData = NaviInfoData(lastCarInfo, bizModel)
        val startNaviWithPath = aMapNavi.startNaviWithPath(type, amapPathGroup)
        TrackerUtil.trackerHubble("MBAMapNav", "startNaviWithPath_$naviSourceType", 1.0, null, bizModel)
        log("startNaviWithPath", "$type", "$startNaviWithPath")
        return startNaviWithPath
    }

    fun pauseNavi() {
        log("pauseNavi")
        aMapNavi.pauseNavi()
    }

    /**
     * Both driving flags are cleared before the SDK stop, whatever that call does.
     */
    override fun stopNavi() {
        MBAmapNaviManager.mbaMapNaviState.naviDriving = false
        MBAmapNaviManager.mbaMapNaviState.naviBackDriving = false
        log("stopNavi")
        aMapNavi.stopNavi()
    }

    fun resumeNavi() {
        log("resumeNavi")
        aMapNavi.resumeNavi()
    }

    fun readNaviInfo(): Boolean {
        log("readNaviInfo")
        return aMapNavi.readNaviInfo()
    }

    fun readTrafficInfo(time: Int): Boolean {
        log("readTrafficInfo", "$time")
        return aMapNavi.readTrafficInfo(time)
    }

    /**
     * Converts each non-null list with filterAndMap; a null list stays null and reaches the SDK as
     * null. The QPS key is the truck key only when lastCarInfo.carType equals "1"; otherwise,
     * including when no car info was set, it is the car key.
     */
    fun calculateDriveRoute(
        startList: List<MBNaviLatLng>?,
        endList: List<MBNaviLatLng>?,
        wayList: List<MBNaviLatLng>?,
        strategy: Int
    ): Boolean {
        trackerCheckBizName(bizModel)
        trackQpsKey(if ("1" == lastCarInfo?.carType) "QPS__routePlan_truck_nav" else "QPS__routePlan_car_nav")
        log("calculateDriveRoute", "fun 1")
        val ssList = startList?.filterAndMap { it.toNaviLatLng() }
        val esList = endList?.filterAndMap { it.toNaviLatLng() }
        val wsList = wayList?.filterAndMap { it.toNaviLatLng() }

        // Tracking receives the original MB lists, not the converted ones.
        TrackerUtil.trackerPvParams("routePlan", "amap_nav_calculateDriveRoute", startList, endList, wayList, strategy, lastCarInfo)
        return aMapNavi.calculateDriveRoute(ssList, esList, wsList, strategy)
    }

    /**
     * Same checks, QPS key choice and tracking as the overload above, but with no start list.
     */
    override fun calculateDriveRoute(endList: List<MBNaviLatLng>?, wayList: List<MBNaviLatLng>?, strategy: Int): Boolean {
        trackerCheckBizName(bizModel)
        trackQpsKey(if ("1" == lastCarInfo?.carType) "QPS__routePlan_truck_nav" else "QPS__routePlan_car_nav")
        log("calculateDriveRoute", "fun 2")
        val esList = endList?.filterAndMap { it.toNaviLatLng() }
        val wsList = wayList?.filterAndMap { it.toNaviLatLng() }
        TrackerUtil.trackerPvParams("routePlan", "amap_nav_calculateDriveRoute", endList, wayList, strategy, lastCarInfo)
        return aMapNavi.calculateDriveRoute(esList, wsList, strategy)
    }

    /**
     * POI-based variant: start and end are converted one by one and may reach the SDK as null,
     * while the waypoints go through filterAndMap.
     */
    override fun calculateDriveRoute(start: MBNaviPoi?, end: MBNaviPoi?, list: List<MBNaviPoi>?, strategy: Int): Boolean {
        trackerCheckBizName(bizModel)
        trackQpsKey(if ("1" == lastCarInfo?.carType) "QPS__routePlan_truck_nav" else "QPS__routePlan_car_nav")
        log("calculateDriveRoute", "fun 5")
        val s = start?.toNaviPoi()
        val e = end?.toNaviPoi()
        val wsList = list?.filterAndMap { it.toNaviPoi() }
        TrackerUtil.trackerPvParams("routePlan", "amap_nav_calculateDriveRoute", start, end, list, strategy, lastCarInfo)
        return aMapNavi.calculateDriveRoute(s, e, wsList, strategy)
    }

    /**
     * A null carInfo still reaches the SDK as null but leaves lastCarInfo unchanged, so later QPS
     * keys and NaviInfoData snapshots keep using the previous vehicle.
     */
    override fun setCarInfo(carInfo: MBVehicleInfo?) {
        log("setCarInfo", JsonUtil.toJsonFilter(carInfo))
        carInfo?.let { lastCarInfo = it }
        aMapNavi.setCarInfo(carInfo?.toAMapCarInfo())
    }

    /**
     * Marks the navi as driving before recalculating and, unlike the route-planning calls, skips
     * trackerCheckBizName.
     */
    fun reCalculateRoute(strategy: Int): Boolean {
        MBAmapNaviManager.mbaMapNaviState.naviDriving = true
        trackQpsKey(if ("1" == lastCarInfo?.carType) "QPS__routePlan_truck_nav" else "QPS__routePlan_car_nav")
        log("reCalculateRoute", "$strategy")
        TrackerUtil.trackerPvParams("routePlan", "amap_nav_reCalculateRoute", strategy, lastCarInfo)
        return aMapNavi.reCalculateRoute(strategy)
    }

    override fun getNaviPath(): MBAMapNaviPath? {
        return aMapNavi.naviPath?.toMBAMapNaviPath()
    }

    /**
     * Converts each path in the SDK's map while keeping its keys; returns null when the SDK has no
     * map.
     */
    fun getNaviPaths(): Map<Int, MBAMapNaviPath>? {
        log("getNaviPaths")
        return aMapNavi.naviPaths?.mapValues { it.value.toMBAMapNaviPath() }
    }

    fun setEmulatorNaviSpeed(speed: Int) {
        log("setEmulatorNaviSpeed", "$speed")
        aMapNavi.setEmulatorNaviSpeed(speed)
    }

    /**
     * Each listener is wrapped once: a null or already-registered listener returns early, so
     * adding the same listener twice never registers two wrappers.
     */
    override fun addAMapNaviListener(listener: IMBAMapNaviListener?) {
        log("addAMapNaviListener", "${listener?.extSimpleName()}")
        if (listener == null || amapNaviListeners.containsKey(listener)) {
            return
        }
        MBAMapNaviListener(listener).apply {
            amapNaviListeners[listener] = this
            aMapNavi.addAMapNaviListener(this)
        }
    }

    /**
     * The wrapper taken out of the map is what gets unregistered, because the SDK only knows the
     * wrapper, not the caller's listener.
     */
    override fun removeAMapNaviListener(listener: IMBAMapNaviListener?) {
        log("removeAMapNaviListener", "${listener?.extSimpleName()}")
        listener ?: return
        val naviListener = amapNaviListeners.remove(listener)
        aMapNavi.removeAMapNaviListener(naviListener)
    }

    fun startGPS(): Boolean {
        log("startGPS")
        return aMapNavi.startGPS()
    }

    fun stopGPS(): Boolean {
        log("stopGPS")
        return aMapNavi.stopGPS()
    }

    fun startAimlessMode(mode: Int) {
        log("startAimlessMode", "$mode")
        aMapNavi.startAimlessMode(mode)
    }

    fun stopAimlessMode() {
        log("stopAimlessMode")
        aMapNavi.stopAimlessMode()
    }

    /**
     * Logs the id together with the SDK's result, which is returned unchanged.
     */
    fun selectRouteId(id: Int): Boolean {
        return aMapNavi.selectRouteId(id).apply {
            log("selectRouteId", "$id", "$this")
        }
    }

    val isGpsReady: Boolean
        get() {
            log("isGpsReady")
            return aMapNavi.isGpsReady()
        }
    
    fun setBroadcastMode(mode: Int): Boolean {
        log("setBroadcastMode", "$mode")
        return aMapNavi.setBroadcastMode(mode)
    }

    fun switchParallelRoad(mode: Int) {
        log("switchParallelRoad", "$mode")
        aMapNavi.switchParallelRoad(mode)
    }

    fun getIsUseExtraGPSData(): Boolean {
        log("getIsUseExtraGPSData")
        return aMapNavi.isUseExtraGPSData
    }
    
    fun setIsUseExtraGPSData(isUseExtraGPSData: Boolean) {
        log("setIsUseExtraGPSData")
        aMapNavi.setIsUseExtraGPSData(isUseExtraGPSData)
    }

    fun setExtraGPSData(type: Int, location: Location?) {
        log("setExtraGPSData")
        aMapNavi.setExtraGPSData(type, location)
    }

    fun setUseInnerVoice(use: Boolean, isEncode: Boolean) {
        log("setUseInnerVoice", "$use, $isEncode")
        aMapNavi.setUseInnerVoice(use, isEncode)
    }

    fun getIsUseInnerVoice(): Boolean {
        log("getIsUseInnerVoice")
        return aMapNavi.isUseInnerVoice
    }

    override fun setMultipleRouteNaviMode(isMultipleRoute: Boolean) {
        log("setMultipleRouteNaviMode", "$isMultipleRoute")
        aMapNavi.setMultipleRouteNaviMode(isMultipleRoute)
    }

    /**
     * Replaces the bizModel that later trackers and NaviInfoData snapshots read; the new value is
     * tracked as JSON under QPS__setQpsKey.
     */
    override fun setApiKey(bizModel: MBBizModel?) {
        this.bizModel = bizModel
        TrackerUtil.trackerPV("QPS__setQpsKey",
            JsonUtil.toJson(bizModel))
    }

    /**
     * Mirrors addAMapNaviListener: one wrapper per listener, with null and duplicates ignored.
     */
    fun addParallelRoadListener(listener: IMBParallelRoadListener?) {
        log("addParallelRoadListener", "${listener?.extSimpleName()}")
        if (listener == null || parallelRoadListeners.containsKey(listener)) {
            return
        }
        MBParallelRoadListener(listener).apply {
            parallelRoadListeners[listener] = this
            aMapNavi.addParallelRoadListener(this)
        }
    }

    fun removeParallelRoadListener(listener: IMBParallelRoadListener?) {
        log("removeParallelRoadListener", "${listener?.extSimpleName()}")
        listener ?: return
        val parallelRoadListener = parallelRoadListeners.remove(listener)
        aMapNavi.removeParallelRoadListener(parallelRoadListener)
    }

    fun stopSpeak() {
        log("stopSpeak")
        aMapNavi.stopSpeak()
    }

    /**
     * Served from MBAmapNaviManager, not from the navi instance.
     */
    override fun getDeviceId(): String {
        log("getDeviceId")
        return MBAmapNaviManager.deviceId
    }

    fun startSpeak() {
        log("startSpeak")
        aMapNavi.startSpeak()
    }

    fun selectMainPathID(id: Long) {
        log("selectMainPathID")
        aMapNavi.selectMainPathID(id)
    }

    fun playTTS(tts: String?, forcePlay: Boolean): Boolean {
        log("playTTS", "$tts, $forcePlay")
        return aMapNavi.playTTS(tts, forcePlay)
    }

    /**
     * Within this file only setCarInfo writes this; route calls read its carType for the QPS key,
     * and navi starts copy it into NaviInfoData.
     */
    internal var lastCarInfo: MBVehicleInfo? = null
    /**
     * The Boolean returned is the SDK's immediate answer; the route itself arrives later through
     * the anonymous listener, which reports to observer.
     */
    override fun independentCalculateRoute(fromPoi: MBNaviPoi?, toPoi: MBNaviPoi?, wayPoints: MutableList<MBNaviPoi>?, strategy: Int, transportType: Int, observer: IMBAMapNaviIndependentRouteListener?): Boolean {
        trackerCheckBizName(bizModel)
        trackQpsKey(if ("1" == lastCarInfo?.carType) "QPS__routePlan_truck_nav" else "QPS__routePlan_car_nav")
        log("independentCalculateRoute")
        val s = fromPoi?.toNaviPoi()
        val e = toPoi?.toNaviPoi()
        val wsList = wayPoints?.filterAndMap { it.toNaviPoi() }
        TrackerUtil.trackerPvParams("pv_independentRoutePlan", "amap_nav_independentCalculateRoute", fromPoi, toPoi, wayPoints, strategy, transportType, lastCarInfo)
        // Start time in nanoseconds; the success callback tracks the elapsed nanoseconds as a
        // double, for example 250000000.0 for a quarter second.
        val time = System.nanoTime()
        return aMapNavi.independentCalculateRoute(s, e, wsList, strategy, transportType, object : AMapNaviIndependentRouteListener {
            override fun onIndependentCalculateSuccess(pathGroup: AMapNaviPathGroup?) {
                val systemTime = System.nanoTime() - time
                TrackerUtil.trackerHubble("auto_cost", "independentCalculateRoute", systemTime.toDouble())
                // The converted group is stored in both this instance's map and
                // IndepCalculateRouteUtil's, so either start path can later find the SDK group; a
                // null SDK group gives the observer null and stores nothing.
                val group = pathGroup?.toMBAMapNaviPathGroup()?.also {
                    amapNaviPathGroups[it] = pathGroup
                    IndepCalculateRouteUtil.amapNaviPathGroups[it] = pathGroup
                }
                observer?.onIndependentCalculateSuccess(group)
                LogUtil.logeDebug("onIndependentCalculateSuccess ")
                TrackerUtil.trackerPVSuccess("independentRoutePlan", "success", mutableMapOf("mb_map_extra" to JsonUtil.toJsonFilter(group)))
            }

            // The raw result is serialized once and reused for the log and the failure tracker,
            // while the observer receives the converted result.
            override fun onIndependentCalculateFail(result: AMapCalcRouteResult?) {
                val error = JsonUtil.toJson(result)
                LogUtil.logeDebug("onIndependentCalculateFail $error")
                observer?.onIndependentCalculateFail(result?.toMBCalculateRouteResult())
                TrackerUtil.trackerPVFailure("independentRoutePlan", error, null)
            }
        })
    }

    /**
     * When the SDK has no naviSetting, these setters do nothing and isScreenAlwaysBright returns
     * false.
     */
    fun setTrafficStatusUpdateEnabled(isEnabled: Boolean) {
        log("setTrafficStatusUpdateEnabled", "$isEnabled")
        aMapNavi.naviSetting?.setTrafficStatusUpdateEnabled(isEnabled)
    }

    fun setTrafficInfoUpdateEnabled(isEnabled: Boolean) {
        log("setTrafficInfoUpdateEnabled", "$isEnabled")
        aMapNavi.naviSetting?.setTrafficInfoUpdateEnabled(isEnabled)
    }

    fun setCameraInfoUpdateEnabled(isEnabled: Boolean) {
        log("setCameraInfoUpdateEnabled", "$isEnabled")
        aMapNavi.naviSetting?.setCameraInfoUpdateEnabled(isEnabled)
    }

    fun setScreenAlwaysBright(isAlwaysBright: Boolean) {
        log("setScreenAlwaysBright", "$isAlwaysBright")
        aMapNavi.naviSetting?.isScreenAlwaysBright = isAlwaysBright
    }

    fun setScreenAlwaysBright(context: Context, isAlwaysBright: Boolean) {
        log("setScreenAlwaysBright", "$isAlwaysBright")
        aMapNavi.naviSetting?.isScreenAlwaysBright = isAlwaysBright
    }

    fun isScreenAlwaysBright(): Boolean {
        log("isScreenAlwaysBright")
        return aMapNavi.naviSetting?.isScreenAlwaysBright ?: false
    }

    /**
     * Returns false for a null group or for one not created by independentCalculateRoute.
     * Selection happens on the SDK group, and only on success is its main index copied to the
     * caller's group, so both report the same main route.
     */
    override fun selectRouteWithIndex(pathGroup: MBAMapNaviPathGroup?, routeId: Int): Boolean {
        log("selectRouteWithIndex", "${pathGroup?.extSimpleName()}, $routeId}")
        pathGroup ?: return false
        val amapNaviPathGroup = amapNaviPathGroups[pathGroup] ?: return false
        return amapNaviPathGroup.selectRouteWithIndex(routeId).also {
            if (it) {
                // routeId counts from 12 (the SDK's route ids); the converted group keeps the
                // SDK group's 0-based main index.
                pathGroup.setMainIndex(amapNaviPathGroup.mainPathIndex)
            }
        }
    }


    /**
     * Bridge start: the group is looked up by request uid in IndepCalculateRouteUtil's map, and an
     * unknown uid returns false before any state changes. The SDK group then comes from
     * IndepCalculateRouteUtil.amapNaviPathGroups, not from this instance's map.
     */
    override fun startNaviWithPath(type: Int, independentReqUid: String,  pathId : Long, naviSourceType: Int): Boolean {
        val bridgePathGroup = IndepCalculateRouteUtil.bridgePathGroupMap[independentReqUid]
        log("startNaviWithPathByBridge", "$type, ${bridgePathGroup?.extSimpleName()}")
        bridgePathGroup ?: return false
        MBAmapNaviManager.mbaMapNaviState.naviDriving = true
        MBAmapNaviManager.mbaMapNaviState.naviSourceType = naviSourceType
        val amapPathGroup = IndepCalculateRouteUtil.amapNaviPathGroups[bridgePathGroup]
        val naviPaths = bridgePathGroup.naviPaths
        // Stays 0 when no path has the requested pathId, and 0 is then the index that gets
        // selected.
        var routeIndex = 0
        // Every path is checked, so with duplicate ids the last match wins. Example: with ids
        // [101, 202, 303] and pathId 202, the match is at index 1, giving 13; a match at index 3
        // or later gives 12.
        naviPaths?.mapIndexed { index, mbamapNaviPath ->
            if (mbamapNaviPath.getPathId() == pathId) {
                if (index < naviPaths.size) {
                    // Position of the matched path decides the route index to select
                    routeIndex = when (index) {
                        0 -> 12
                        1 -> 13
                        2 -> 14
                        else -> 12
                    }
                }
            }
        }
        // When no SDK group is found, selection is skipped and null is passed on to
        // startNaviWithPath.
        amapPathGroup?.selectRouteWithIndex(routeIndex)
        MBAmapNaviManager.naviInfoData = NaviInfoData(lastCarInfo, bizModel)
        val startNaviWithPath = aMapNavi.startNaviWithPath(type, amapPathGroup)
        // The tracker key carries the ByBridge suffix plus naviSourceType, which keeps these
        // starts apart from the other startNaviWithPath events.
        TrackerUtil.trackerHubble("MBAMapNav", "startNaviWithPathByBridge_$naviSourceType", 1.0, null, bizModel)
        log("startNaviWithPathByBridge", "$type", "$startNaviWithPath")
        return startNaviWithPath
    }

    /**
     * Returns true only when the uid was present; only the bridge entry is dropped, and the SDK
     * group stays in IndepCalculateRouteUtil.amapNaviPathGroups.
     */
    override fun removeBridgeIndependentResult(independentReqUid: String): Boolean {
        val bridgePathGroupMap = IndepCalculateRouteUtil.bridgePathGroupMap
        if(bridgePathGroupMap.containsKey(independentReqUid)){
            bridgePathGroupMap.remove(independentReqUid)
            return true
        }
        return false
    }
}

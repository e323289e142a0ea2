/*
 * Implements the navigation SDK's listener callbacks mostly as a diagnostic log. Each active
 * callback converts the SDK model objects with the toMB transforms, serializes them with JsonUtil
 * and passes the text to log, which can sample frequent events per method name. Some callbacks
 * also send tracker page views. The stop, arrival and emulator-end callbacks clear the driving
 * flags in MBAmapNaviManager.mbaMapNaviState, the shared state that MBNaviDriveManager reads and
 * writes. The class is open, so subclasses can override any callback.
 */
package com.lorvonix.map.mapsdk.impls.nav

import com.amap.api.navi.MyNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.InnerNaviInfo
import com.amap.api.navi.model.NaviCongestionInfo
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviPath
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviCross
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapServiceAreaInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBCalculateRouteResult
import com.lorvonix.map.mapsdk.transform.navi.toMBMapModelCross
import com.lorvonix.map.mapsdk.transform.navi.toMBMapNaviCameraInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBMapNaviRouteNotifyData
import com.lorvonix.map.mapsdk.transform.navi.toMBNaviCongestionInfo
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

open class MBAMapNaviListenerWatcher : MyNaviListener {


    /**
     * For each method name logged with random above 1, counts the calls skipped since the last
     * logged one; it is kept per instance, so separate watchers sample independently.
     */
    private val logCountMap = mutableMapOf<String, Int>()

    /**
     * When [random] is greater than 1, only every [random]-th call per method name is logged.
     */
    private fun log(methodName: String, params: String? = null, result: String? = null, random: Int = 0) {
        // Worked example with random = 4: calls one to three find stored counts 0, 1 and 2 and
        // store 1, 2 and 3; the fourth finds 3, which equals random - 1, so it logs and resets to
        // 0, giving logs on the 4th, 8th and 12th calls. Because of the reset, the modulo only
        // ever sees values below random.
        try {
            // The default 0, and 1 or any negative value, log every call without touching the
            // counter.
            if (random <= 1) {
                LogUtil.logAB(this, methodName, params, result)
            } else {
                val baseCount: Int = logCountMap[methodName] ?: 0
                if (baseCount % random == random - 1) {
                    LogUtil.logAB(this, methodName, params, result)
                    logCountMap[methodName] = 0
                } else {
                    logCountMap[methodName] = baseCount + 1
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onInitNaviFailure() {
        log("onInitNaviFailure")
    }

    override fun onInitNaviSuccess() {
        log("onInitNaviSuccess")
    }

    override fun onStartNavi(type: Int) {
        log("onStartNavi", type.toString())
    }

    override fun onTrafficStatusUpdate() {
        log("onTrafficStatusUpdate")
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
        // Sampled to every 100th call; when the location or its coordinate is absent, each
        // coordinate prints as "null".
        log("onLocationChange",
                "locationType = ${location?.locationType}, " +
                        "coord = {${location?.coord?.latitude?.takeIf { location != null } ?: "null"}, " +
                        "${location?.coord?.longitude?.takeIf { location != null } ?: "null"}}", random = 100)
    }

    override fun onGetNavigationText(type: Int, text: String?) {
        // Every spoken-text callback sends a tracker page view before it is logged.
        TrackerUtil.trackerPV("navNavigationText", "")
        log("onGetNavigationText", "$type, $text")

    }

    override fun onEndEmulatorNavi() {
        // Ending simulated navigation clears both driving flags, the same reset that arrival and
        // stop perform.
        MBAmapNaviManager.mbaMapNaviState.isNaviDriving = false
        MBAmapNaviManager.mbaMapNaviState.isNaviBackDriving = false
        log("onEndEmulatorNavi")
    }

    override fun onArriveDestination() {
        MBAmapNaviManager.mbaMapNaviState.isNaviDriving = false
        MBAmapNaviManager.mbaMapNaviState.isNaviBackDriving = false
        log("onArriveDestination")
    }

    override fun onCalculateRouteFailure(routeResult: AMapCalcRouteResult?) {
        // The SDK result is converted before serialization; a null result reaches toJson as null.
        log("onCalculateRouteFailure", JsonUtil.toJson(routeResult?.let { it.toMBCalculateRouteResult() }))
    }

    @Deprecated("已过时")
    override fun onCalculateRouteFailure(errorInfo: Int) {
    }

    @Deprecated("已过时")
    override fun notifyParallelRoad(parallelRoadType: Int) {
    }

    @Deprecated("已过时")
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    @Deprecated("已过时")
    override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun onReCalculateRouteForYaw() {
        log("onReCalculateRouteForYaw")
    }

    override fun onReCalculateRouteForTrafficJam() {
        log("onReCalculateRouteForTrafficJam")
    }

    override fun onArrivedWayPoint(wayID: Int) {
        log("onArrivedWayPoint", wayID.toString())
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
        log("onGpsOpenStatus", enabled.toString())
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
        // Sampled to every 10th update, and only the icon type, road name and remaining distance
        // and time are logged.
        log("onNaviInfoUpdate",
                "iconType = ${naviInfo?.iconType}, " +
                        "currentRoadName = ${naviInfo?.currentRoadName}, " +
                        "pathRetainDistance = ${naviInfo?.pathRetainDistance}, " +
                        "pathRetainTime = ${naviInfo?.pathRetainTime}", random = 10)
    }

    override fun updateCameraInfo(infoArray: Array<out AMapNaviCameraInfo>?) {
        // Null entries are dropped before conversion; a null array logs the literal "null".
        // Sampled to every 4th call.
        val mbInfoArray = infoArray?.filterNotNull()?.map { it.toMBMapNaviCameraInfo() }?.toTypedArray()
        log("updateCameraInfo", mbInfoArray?.let { JsonUtil.toJson(it) } ?: "null", random = 4)
    }

    override fun updateIntervalCameraInfo(startCameraInfo: AMapNaviCameraInfo?, endCameraInfo: AMapNaviCameraInfo?, status: Int) {
        // Each endpoint is converted on its own, so either may serialize as null while the other
        // is present.
        val mbStartCameraInfo = startCameraInfo?.let { it.toMBMapNaviCameraInfo() }
        val mbEndCameraInfo = endCameraInfo?.let { it.toMBMapNaviCameraInfo() }
        log("updateIntervalCameraInfo", "startCameraInfo = ${JsonUtil.toJson(mbStartCameraInfo)} , endCameraInfo = ${JsonUtil.toJson(mbEndCameraInfo)}" +
                " , status = $status")
    }

    override fun onServiceAreaUpdate(infoArray: Array<out AMapServiceAreaInfo>?) {
        // Null entries are removed before conversion, as for camera info.
        val mbInfoArray = infoArray?.filterNotNull()?.map { it.toMBAMapServiceAreaInfo() }?.toTypedArray()
        log("onServiceAreaUpdate", "mbInfoArray = ${JsonUtil.toJson(mbInfoArray)}")
    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {
        val mbAMapNaviCross = aMapNaviCross?.let { it.toMBAMapNaviCross() }

        // The cross tracker event is shared with showModeCross; the two differ only by the value
        // passed.
        TrackerUtil.trackerPV("nav_cross_type", "showCross")
        log("showCross", "aMapNaviCross = ${JsonUtil.toJson(mbAMapNaviCross)}")

    }

    override fun hideCross() {
        log("hideCross")
    }

    @Deprecated("已过时")
    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {
    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {
        log("showLaneInfo", "aMapLaneInfo = ${JsonUtil.toJson(aMapLaneInfo)}")
    }

    override fun hideLaneInfo() {
        log("hideLaneInfo")
    }

    override fun showModeCross(modelCross: AMapModelCross?) {
        val mbModeCross = modelCross?.let { it.toMBMapModelCross() }

        TrackerUtil.trackerPV("nav_cross_type", "showModeCross")
        // Serialized with toJsonFilter and an argument of 10 rather than plain toJson.
        log("showModeCross", "modelCross = ${JsonUtil.toJsonFilter(mbModeCross,10)}")
    }

    override fun hideModeCross() {
        log("hideModeCross")
    }

    override fun onCalculateRouteSuccess(routeResult: AMapCalcRouteResult?) {
        // Unlike the failure path, the raw SDK result is serialized here without conversion; it is
        // also attached to the tracker success event under mb_map_extra.
        log("onCalculateRouteSuccess", "routeResult = ${JsonUtil.toJson(routeResult)}")

        TrackerUtil.trackerPVSuccess("routePlan", "amap_nav_onCalculateRouteSuccess", mutableMapOf(
                "mb_map_extra" to JsonUtil.toJsonFilter(routeResult)
        ))

    }

    @Deprecated("已过时")
    override fun onCalculateRouteSuccess(routeResult: IntArray?) {
    }

    override fun onPlayRing(type: Int) {
        log("onPlayRing", "type = $type")
    }

    override fun onNaviRouteNotify(notifyData: AMapNaviRouteNotifyData?) {
        val mbAMapNaviRouteNotifyData = notifyData?.let { it.toMBMapNaviRouteNotifyData() }
        log("onNaviRouteNotify", "notifyData = ${JsonUtil.toJson(mbAMapNaviRouteNotifyData)}")
    }

    override fun onGpsSignalWeak(isWeak: Boolean) {
        log("onGpsSignalWeak", "isWeak = $isWeak")
    }

    override fun onInnerNaviInfoUpdate(mainRouteNaviInfo: InnerNaviInfo?) {
        log("onInnerNaviInfoUpdate")
    }

    override fun onInnerNaviInfoUpdate(naviInfos: Array<out InnerNaviInfo>?) {
        // Only the array size is logged, not the contents.
        log("onInnerNaviInfoUpdate", "naviInfos.size = ${naviInfos?.size}")
    }

    override fun onUpdateTmcStatus(tmcStatusInfo: NaviCongestionInfo?) {
        val mbNaviCongestionInfo = tmcStatusInfo?.let { it.toMBNaviCongestionInfo() }
        log("onUpdateTmcStatus", "naviCongestionInfo = ${JsonUtil.toJson(mbNaviCongestionInfo)}")
    }

    @Deprecated("已过时")
    override fun onGetNavigationText(text: String?) {
    }

    @Deprecated("已过时")
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {
    }

    @Deprecated("已过时")
    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
    }

    override fun onStopNavi() {
        // Stopping navigation resets both flags, so the shared state never reports back-driving
        // after a stop.
        MBAmapNaviManager.mbaMapNaviState.isNaviDriving = false
        MBAmapNaviManager.mbaMapNaviState.isNaviBackDriving = false
        log("onStopNavi")
    }

    override fun onSuggestChangePath(newPathId: Long, oldPathId: Long, saveTime: Int, roadName: String?) {
    }

    override fun onSelectRouteId(routeId: Int) {
        log("onSelectRouteId", "routeId = $routeId")
    }

    override fun updateBackupPath(backupPath: Array<out NaviPath>?) {
    }

    override fun onUpdateNaviPath() {
        log("onUpdateNaviPath")
    }

    override fun onUpdateGpsSignalStrength(strength: Int) {
        log("onUpdateGpsSignalStrength")
    }

}

/*
 * Adapts the AMap navigation SDK's MyNaviListener callbacks to an IMBAMapNaviListener that is held
 * only through a weak reference. Each forwarding method looks up the target at the moment the SDK
 * calls it, and drops the event silently if the target is gone. SDK model objects are converted by
 * the toMB… extension functions before forwarding. A null argument is passed on as null, and null
 * elements are removed from arrays. Callbacks marked deprecated have empty bodies, so nothing
 * reaches the target for them.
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
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviListener
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviCross
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapServiceAreaInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBCalculateRouteResult
import com.lorvonix.map.mapsdk.transform.navi.toMBInnerNaviInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBMapLaneInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBMapModelCross
import com.lorvonix.map.mapsdk.transform.navi.toMBMapNaviCameraInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBMapNaviLocation
import com.lorvonix.map.mapsdk.transform.navi.toMBMapNaviRouteNotifyData
import com.lorvonix.map.mapsdk.transform.navi.toMBNaviCongestionInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBNaviInfo
import com.lorvonix.map.mapsdk.transform.navi.toMBNaviPath
import java.lang.ref.WeakReference

/**
 * Bridge registered with the SDK in place of the real listener. Because only a WeakReference is
 * kept, the caller must hold its own strong reference to the IMBAMapNaviListener. Otherwise it may
 * be garbage-collected and every later callback becomes a no-op.
 */
class MBAMapNaviListener(listener: IMBAMapNaviListener) : MyNaviListener {
    /**
     * Written once in init and never reassigned. get() returns null once the referent has been
     * collected.
     */
    private val weakListener: WeakReference<IMBAMapNaviListener>

    init {
        weakListener = WeakReference<IMBAMapNaviListener>(listener)
    }

    override fun onInitNaviSuccess() {
        // Every forwarding method uses this pattern. The safe call skips the target entirely when
        // get() yields null, so no event is queued or replayed later.
        weakListener.get()?.onInitNaviSuccess()
    }

    override fun onStartNavi(type: Int) {
        weakListener.get()?.onStartNavi(type)
    }

    override fun onTrafficStatusUpdate() {
        weakListener.get()?.onTrafficStatusUpdate()
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
        // A null location still produces a call on the target, with a null argument; only a
        // non-null value goes through the conversion.
        weakListener.get()?.onLocationChange(location?.let {
            it.toMBMapNaviLocation()
        })
    }

    override fun onGetNavigationText(type: Int, text: String?) {
        weakListener.get()?.onGetNavigationText(type, text)
    }

    override fun onEndEmulatorNavi() {
        weakListener.get()?.onEndEmulatorNavi()
    }

    override fun onArriveDestination() {
        weakListener.get()?.onArriveDestination()
    }

    /**
     * The integer-code failure variant is ignored. Route failures reach the target only through
     * the AMapCalcRouteResult overload of onCalculateRouteFailure.
     */
    @Deprecated("已过时")
    override fun onCalculateRouteFailure(errorInfo: Int) {
    }

    override fun onReCalculateRouteForYaw() {
        weakListener.get()?.onReCalculateRouteForYaw()
    }

    override fun onReCalculateRouteForTrafficJam() {
        weakListener.get()?.onReCalculateRouteForTrafficJam()
    }

    override fun onArrivedWayPoint(wayId: Int) {
        weakListener.get()?.onArrivedWayPoint(wayId)
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
        weakListener.get()?.onGpsOpenStatus(enabled)
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
        weakListener.get()?.onNaviInfoUpdate(naviInfo?.let {
            it.toMBNaviInfo()
        })
    }

    override fun updateCameraInfo(cameraInfos: Array<AMapNaviCameraInfo?>?) {
        // Nulls are filtered before conversion, so the forwarded array can be shorter than the
        // SDK's. For example, [a, null, b] becomes a two-element array, and indices no longer line
        // up with the original. A null array is forwarded as null.
        weakListener.get()?.updateCameraInfo(cameraInfos?.filterNotNull()?.map { it.toMBMapNaviCameraInfo() }?.toTypedArray())
    }

    override fun updateIntervalCameraInfo(
        startCameraInfo: AMapNaviCameraInfo?,
        endCameraInfo: AMapNaviCameraInfo?,
        status: Int
    ) {
        // Start and end are converted independently, so the target can receive one converted
        // camera and one null alongside the untouched status.
        weakListener.get()
            ?.updateIntervalCameraInfo(startCameraInfo?.let {
                it.toMBMapNaviCameraInfo()
            }, endCameraInfo?.let {
                it.toMBMapNaviCameraInfo()
            }, status)
    }

    override fun onServiceAreaUpdate(serviceAreaInfos: Array<AMapServiceAreaInfo?>?) {
        // Same shrinking rule as the camera array: null service-area entries are dropped, and a
        // null array stays null.
        weakListener.get()?.onServiceAreaUpdate(serviceAreaInfos?.filterNotNull()?.map { it.toMBAMapServiceAreaInfo() }?.toTypedArray())
    }

    override fun showCross(cross: AMapNaviCross?) {
        weakListener.get()?.showCross(cross?.let {
            it.toMBAMapNaviCross()
        })
    }

    override fun hideCross() {
        weakListener.get()?.hideCross()
    }

    override fun showModeCross(modelCross: AMapModelCross?) {
        weakListener.get()?.showModeCross(modelCross?.let {
            it.toMBMapModelCross()
        })
    }

    override fun hideModeCross() {
        weakListener.get()?.hideModeCross()
    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
        // This single-object overload is the only lane-info path that reaches the target; the
        // array and byte-array overload further down does nothing.
        weakListener.get()?.showLaneInfo(laneInfo?.let { it.toMBMapLaneInfo() })
    }

    override fun hideLaneInfo() {
        weakListener.get()?.hideLaneInfo()
    }

    override fun onCalculateRouteSuccess(results: AMapCalcRouteResult?) {
        weakListener.get()?.onCalculateRouteSuccess(results?.let {
            it.toMBCalculateRouteResult()
        })
    }

    /**
     * Route success is reported only through the AMapCalcRouteResult overload above; this IntArray
     * form produces no call on the target.
     */
    @Deprecated("已过时")
    override fun onCalculateRouteSuccess(ints: IntArray?) {
        //old callback，ignore.
    }

    override fun onPlayRing(type: Int) {
        weakListener.get()?.onPlayRing(type)
    }

    override fun onCalculateRouteFailure(calcRouteResults: AMapCalcRouteResult?) {
        // Both branches end in the same target method. The null check only decides whether the
        // conversion runs, so a null result is still reported as a failure with a null argument.
        if (calcRouteResults == null) {
            weakListener.get()?.onCalculateRouteFailure(null)
        } else {
            weakListener.get()
                ?.onCalculateRouteFailure(calcRouteResults.toMBCalculateRouteResult())
        }
    }

    override fun onInitNaviFailure() {
        weakListener.get()?.onInitNaviFailure()
    }

    override fun onNaviRouteNotify(notifyData: AMapNaviRouteNotifyData?) {
        weakListener.get()?.onNaviRouteNotify(notifyData?.let {
            it.toMBMapNaviRouteNotifyData()
        })
    }

    override fun onGpsSignalWeak(isWeak: Boolean) {
        weakListener.get()?.onGpsSignalWeak(isWeak)
    }

    override fun onInnerNaviInfoUpdate(mainRouteNaviInfo: InnerNaviInfo?) {
        weakListener.get()
            ?.onInnerNaviInfoUpdate(if (mainRouteNaviInfo == null) null else mainRouteNaviInfo.toMBInnerNaviInfo())
    }

    override fun onInnerNaviInfoUpdate(naviInfos: Array<InnerNaviInfo?>?) {
        // Array overload of the same SDK callback. It lands on the target's array-typed
        // onInnerNaviInfoUpdate after null entries are removed.
        weakListener.get()?.onInnerNaviInfoUpdate(naviInfos?.filterNotNull()?.map { it.toMBInnerNaviInfo() }?.toTypedArray())
    }

    override fun onUpdateTmcStatus(tmcStatusInfo: NaviCongestionInfo?) {
        weakListener.get()?.onUpdateTmcStatus(tmcStatusInfo?.let {
            it.toMBNaviCongestionInfo()
        })
    }

    override fun onStopNavi() {
        weakListener.get()?.onStopNavi()
    }

    override fun onSelectRouteId(routeId: Int) {
        weakListener.get()?.onSelectRouteId(routeId)
    }

    override fun updateBackupPath(paths: Array<NaviPath?>?) {
        // The SDK's updateBackupPath is forwarded to the target method named updataBackupPath, so
        // a search by the SDK name will not find the receiving side.
        weakListener.get()?.updataBackupPath(paths?.filterNotNull()?.map { it.toMBNaviPath() }?.toTypedArray())
    }

    override fun onSuggestChangePath(newPathId: Long, oldPathId: Long, saveTime: Int, roadName: String?) {
        // Path ids, saved time and road name pass through unconverted, including a null roadName.
        weakListener.get()?.onSuggestChangePath(newPathId, oldPathId, saveTime, roadName)
    }

    override fun onUpdateNaviPath() {
        weakListener.get()?.onUpdateNaviPath()
    }

    /**
     * From here to the last deprecated override, the SDK callbacks are accepted and discarded, so
     * their data never reaches the target.
     */
    @Deprecated("已过时")
    override fun notifyParallelRoad(parallelRoadType: Int) {
    }

    @Deprecated("已过时")
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    @Deprecated("已过时")
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: Array<AMapNaviTrafficFacilityInfo?>?) {
    }

    @Deprecated("已过时")
    override fun onGetNavigationText(text: String?) {
    }

    /**
     * The lane background and recommendation byte arrays are not read or converted here.
     */
    @Deprecated("已过时")
    override fun showLaneInfo(
        laneInfos: Array<AMapLaneInfo?>?,
        laneBackgroundInfo: ByteArray?,
        laneRecommendedInfo: ByteArray?
    ) {
    }

    @Deprecated("已过时")
    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
    }

    @Deprecated("已过时")
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {
    }

    override fun onUpdateGpsSignalStrength(signalStrength: Int) {
        // The raw integer strength is passed on unchanged, without any range check or mapping.
        weakListener.get()?.onUpdateGpsSignalStrength(signalStrength)
    }
}

/*
 * Adapts the AMap navigation SDK's AMapNavi instance to the IMapNav interface by turning MB* beans
 * into SDK types, starting drive-route calculations and navigation, and turning SDK results back
 * into MB* beans. A calculation runs through calculateDriveRoute or independentCalculateRoute,
 * which push the vehicle from setCarInfo to the SDK, derive the strategy from setStrategy's
 * settings and store the tracking request in gdCalculateParams. Results arrive later in mListener,
 * or in the listener given to independentCalculateRoute, and go to callers held only weakly.
 * Callers set vehicle and strategy first and register a listener with addListener or
 * addNaviListener. releaseNav nulls the SDK instance, after which only the null-checked methods
 * may be called.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviPath;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficStatus;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviPathGroup;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBIndepentRouteListener;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapNav;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint;
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDAMapNaviCrossKt;
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDNaviCongestionInfoKt;
import com.lorvonix.map.mapsdk.bean.manager.navi.GDReqCalculateDriveRoute;
import com.lorvonix.map.mapsdk.interfaces.ITracker;
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager;
import com.lorvonix.map.mapsdk.tracker.DeprecatedTracker;
import com.lorvonix.map.mapsdk.tracker.TrackCaculateRouteHelper;
import com.lorvonix.map.mapsdk.tracker.TrackerPV;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.MapUtils;
import com.lorvonix.map.mapsdk.util.ext.NaviConvertUtil;
import com.lorvonix.map.mapsdk.util.ext.WarningUtil;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;
import com.lorvonix.map.mapsdk.util.log.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One instance per navigation client, but the route group from independent calculation and the
 * screen-bright flag are static, so every instance shares them.
 */
@Deprecated
public class GDMapNavi implements IMapNav, ITracker {

    /**
     * The caller's list, kept by reference by calculateDriveRoute and read in startCalcualte both
     * for the tracking request and for the SDK call; null or empty sends no via points.
     */
    private List<MBLatLng> wayPoints;

    /**
     * Null if AMapNavi.getInstance threw in the constructor, or after resetAMapNavi; methods that
     * dereference it without a check must only run while it is set.
     */
    private AMapNavi mAMapNavi;

    /**
     * Static, so the latest successful independent calculation from any instance overwrites it;
     * startNaviWithPath and selectRouteWithIndex act on whatever group it holds.
     */
    private static AMapNaviPathGroup aMapNaviPathGroup;

    /**
     * Reused lists for the SDK call; calculateDriveRoute clears and refills them, so each holds
     * exactly one point per calculation.
     */
    private final List<NaviLatLng> mFrom = new ArrayList<>();
    private final List<NaviLatLng> mTo = new ArrayList<>();

    /**
     * Weak so this object does not keep the caller alive; addListener sets it before registering
     * mListener, and the default callbacks call get() on it directly, so they rely on that order.
     */
    private WeakReference<IMBCalculateCallback> weakCalculateCallback;

    /**
     * Weak keys let an entry drop once its MB listener is no longer referenced elsewhere.
     */
    private final WeakHashMap<MBAimlessModeListener, com.amap.api.navi.AimlessModeListener>
            aimlessModeListeners = new WeakHashMap<>();

    public AMapNavi getmAMapNavi() {
        return mAMapNavi;
    }


    /**
     * Default SDK listener, registered by addListener; it forwards only init failure, traffic-jam
     * recalculation and calculate results to the weak callback, tracks yaw recalculation, and
     * ignores every other event. addNaviListener replaces this field with a fuller listener.
     */
    private AMapNaviListener mListener = new AMapNaviListener() {
        @Override
        public void onInitNaviFailure() {
            IMBCalculateCallback callback = weakCalculateCallback.get();
            if (callback != null) {
                callback.onInitNaviFailure();
            }
        }


        @Override
        public void onInitNaviSuccess() {

        }

        @Override
        public void onStartNavi(int type) {

        }

        @Override
        public void onTrafficStatusUpdate() {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void onGetNavigationText(int type, String text) {

        }

        @Override
        public void onGetNavigationText(String text) {

        }

        @Override
        public void onEndEmulatorNavi() {

        }

        @Override
        public void onArriveDestination() {

        }

        @Override
        public void onReCalculateRouteForYaw() {
            // A carType of exactly "1" counts as a truck; a null vehicle, null type or any other
            // value counts as a car. The same rule picks the QPS key in every calculation path
            // below.
            if (mbVehicleInfo != null && mbVehicleInfo.carType != null && mbVehicleInfo.carType.equals("1")) {
                trackQpsKey("QPS__routePlan_truck_nav", null);
            } else {
                trackQpsKey("QPS__routePlan_car_nav", null);
            }
        }

        @Override
        public void onReCalculateRouteForTrafficJam() {
            IMBCalculateCallback callback = weakCalculateCallback.get();
            if (callback != null) {
                callback.onReCalculateRouteForTrafficJam();
            }
        }

        @Override
        public void onArrivedWayPoint(int wayId) {

        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showModeCross(AMapModelCross aMapModelCross) {

        }

        @Override
        public void hideModeCross() {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

        }

        @Override
        public void hideLaneInfo() {

        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {

        }

        @Override
        public void onCalculateRouteFailure(int errorInfo) {

        }

        @Override
        public void notifyParallelRoad(int parallelRoadType) {

        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

        }

        @Override
        public void onGpsSignalWeak(boolean isWeak) {

        }

        @Override
        public void onPlayRing(int type) {

        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            // Once the caller has been collected, neither the result nor its tracking is
            // processed.
            IMBCalculateCallback callback = weakCalculateCallback.get();
            if (callback == null) {
                return;
            }

            // Success needs all of: a non-null result, error code 0, a non-empty route id array
            // and a live SDK. For example, code 0 with an empty routeid array falls to the failure
            // branch and reports "0"; a null result notifies nothing.
            if (aMapCalcRouteResult != null && aMapCalcRouteResult.getErrorCode() == 0 && aMapCalcRouteResult.getRouteid() != null && aMapCalcRouteResult.getRouteid().length != 0 && mAMapNavi != null) {
                callback.onCalculateSuccess(MapUtils.parseCalculateResult(aMapCalcRouteResult));
                TrackCaculateRouteHelper.trackCalculateSuccess(gdCalculateParams, aMapCalcRouteResult, mbVehicleInfo);
            } else if (aMapCalcRouteResult != null) {
                // The numeric error code is passed on as its decimal string, for example 2 becomes
                // "2".
                callback.onCalculateFailure(aMapCalcRouteResult.getErrorDetail(), String.valueOf(aMapCalcRouteResult.getErrorCode()));
            }
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            IMBCalculateCallback callback = weakCalculateCallback.get();
            if (callback != null) {
                callback.onCalculateRouteFailure(MapUtils.parseCalculateResult(aMapCalcRouteResult));
            }
            // Unlike the success path, the failure is tracked even when the callback has been
            // collected.
            TrackCaculateRouteHelper.trackCalculateFail(gdCalculateParams, aMapCalcRouteResult, mbVehicleInfo);
        }

        @Override
        public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

        }

    };


    private MBBizModel mBizModel = null;

    /**
     * Gets the SDK instance through the host context from MapContextUtil. An AMapException is only
     * printed and leaves mAMapNavi null. The static screen-bright flag is reapplied so a value set
     * on an earlier instance carries over.
     */
    public GDMapNavi(Context context, MBBizModel bizModel) {
        mBizModel = bizModel;
        try {
            mAMapNavi = AMapNavi.getInstance(PhantomUtils.getHostContext(MapContextUtil.getContext()));
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mAMapNavi != null) {
            mAMapNavi.getNaviSetting().setScreenAlwaysBright(isScreenAlwaysBright);
        }
    }

    /**
     * Same setup without a biz model; mBizModel stays null until setApiKey.
     */
    @Deprecated
    public GDMapNavi() {
        try {
            mAMapNavi = AMapNavi.getInstance(PhantomUtils.getHostContext(MapContextUtil.getContext()));
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mAMapNavi != null) {
            mAMapNavi.getNaviSetting().setScreenAlwaysBright(isScreenAlwaysBright);
        }
    }

    @DeprecatedTracker
    @Override
    public void setPathId(int pathId) {
        if (mAMapNavi != null) {
            mAMapNavi.selectRouteId(pathId);
        }
    }

    @DeprecatedTracker
    @Override
    public void startNav(int pathId) {
        if (mAMapNavi != null) {
            mAMapNavi.startNavi(pathId);
        }
    }

    @DeprecatedTracker
    @Override
    public void startNav(String params) {
    }

    /**
     * Starts on the static group stored by independentCalculateRoute's success callback, so that
     * calculation must have succeeded first; mAMapNavi is not null-checked here.
     */
    @DeprecatedTracker
    @Override
    public boolean startNaviWithPath(int navType, MBNaviPathGroup mbNaviPathGroup) {
        return mAMapNavi.startNaviWithPath(navType, aMapNaviPathGroup);
    }

    @DeprecatedTracker
    @Override
    public void stopNav() {
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
        }
    }

    @DeprecatedTracker
    @Override
    public void resumeNav() {
        if (mAMapNavi != null) {
            mAMapNavi.resumeNavi();
        }
    }

    /**
     * Always returns a new map, empty when the SDK is missing or has no paths, keyed by the SDK's
     * path ids; entries whose path is null are skipped.
     */
    @DeprecatedTracker
    @Override
    public HashMap<Integer, MBMapNaviPath> getNaviPaths() {
        HashMap<Integer, MBMapNaviPath> map = new HashMap<>();
        if (mAMapNavi != null) {
            HashMap<Integer, AMapNaviPath> pathHashMap = mAMapNavi.getNaviPaths();
            if (CollectionsUtil.isEmpty(pathHashMap)) {
                return map;
            }
            Set<Integer> pathRoutes = pathHashMap.keySet();
            for (Integer pathIdKey : pathRoutes) {
                AMapNaviPath naviPath = pathHashMap.get(pathIdKey);
                if (naviPath != null) {
                    MBMapNaviPath mbPath = new MBMapNaviPath();
                    wrapPath(naviPath, mbPath);
                    map.put(pathIdKey, mbPath);
                }
            }


        }
        return map;
    }

    /**
     * Fills mbPath in place, one field at a time; coordinates, steps, traffic, restriction,
     * forbidden, incident, limit and guide data go through MapUtils converters.
     */
    private void wrapPath(AMapNaviPath naviPath, MBMapNaviPath mbPath) {
        mbPath.setAllLength(naviPath.getAllLength());
        mbPath.setAllTime(naviPath.getAllTime());
        mbPath.setLabels(naviPath.getLabels());
        mbPath.setList(MapUtils.parseNaviLatLngList(naviPath.getCoordList()));
        mbPath.setTollCost(naviPath.getTollCost());
        mbPath.setCityAdcodeList(naviPath.getCityAdcodeList());
        mbPath.setPathId(naviPath.getPathid());
        mbPath.setStartPoi(MapUtils.parseNaviLatLng(naviPath.getStartPoint()));
        mbPath.setEndPoi(MapUtils.parseNaviLatLng(naviPath.getEndPoint()));
        mbPath.setWayPoi(MapUtils.parseNaviLatLngList(naviPath.getWayPoint()));
        mbPath.setTrafficStatuses(MapUtils.parseTrafficStauts(naviPath
                .getTrafficStatuses()));
        mbPath.setmSteps(MapUtils.parseNaviStep(naviPath.getSteps()));
        mbPath.setRestrictionInfo(MapUtils.pareRestriction(naviPath.getRestrictionInfo()));
        mbPath.setForbiddenInfos(MapUtils.parseForbiddenInfo(naviPath.getForbiddenInfos()));
        mbPath.setTrafficIncidentInfo(MapUtils.parseTrafficIncident(naviPath.getTrafficIncidentInfo()));
        mbPath.setLimitInfos(MapUtils.parseLimitInfo(naviPath.getLimitInfos()));
        mbPath.setTrafficLightCount(naviPath.getTrafficLightCount());
        mbPath.setGuideGroups(MapUtils.parseGuidGroup(naviPath.getNaviGuideList()));
    }

    /**
     * Returns null both when the SDK is released and when it has no current path; otherwise a
     * freshly converted copy.
     */
    @DeprecatedTracker
    @Override
    public MBMapNaviPath getNaviPath() {
        if (mAMapNavi != null) {
            if (mAMapNavi.getNaviPath() != null) {
                MBMapNaviPath path = new MBMapNaviPath();
                wrapPath(mAMapNavi.getNaviPath(), path);
                return path;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @DeprecatedTracker
    @Override
    public void releaseNav() {
        // After this, mAMapNavi is null, so the checked methods turn into no-ops.
        resetAMapNavi();
    }

    @DeprecatedTracker
    @Override
    public void removeAMapNaviListener() {
        if (mAMapNavi != null) {
            // Removes whichever listener the field currently holds, the default one or the one
            // from addNaviListener.
            mAMapNavi.removeAMapNaviListener(mListener);
        }
    }

    /**
     * Read only when a calculation starts, so setStrategy after calculating affects the next
     * calculation; when null, convertStrategy and reCalculateRoute fall back to strategy 0.
     */
    private MBNaviSettingData naviSettingData;
    /**
     * Set by setCarInfo and read at calculation time for the SDK car info, the QPS key choice and
     * tracking.
     */
    private MBVehicleInfo mbVehicleInfo;

    @DeprecatedTracker
    @Override
    public void setStrategy(MBNaviSettingData strategy) {
        naviSettingData = strategy;
    }

    @DeprecatedTracker
    @Override
    public int strategyConvert(boolean congestion, boolean avoidhightspeed, boolean cost, boolean hightspeed) {
        // Passes a fixed true as the last SDK argument; mAMapNavi is not null-checked here.
        return mAMapNavi.strategyConvert(congestion, avoidhightspeed, cost, hightspeed, true);
    }

    // 算路参数
    private GDReqCalculateDriveRoute gdCalculateParams;

    /**
     * 异常在mListener中接收
     */
    @DeprecatedTracker
    @Override
    public void calculateDriveRoute(MBLatLng from, MBLatLng end, List<MBLatLng> wayPoint) {
        // Counts one truck or car routing request before the calculation, using the carType rule
        // above.
        WarningUtil.trackerDeprecated();
        if (mbVehicleInfo != null && mbVehicleInfo.carType != null && mbVehicleInfo.carType.equals("1")) {
            trackQpsKey("QPS__routePlan_truck_nav", null);
        } else {
            trackQpsKey("QPS__routePlan_car_nav", null);
        }
        // Kept by reference, so later changes to the caller's list before startCalcualte runs
        // would be seen.
        this.wayPoints = wayPoint;
        // Drops the previous endpoints so the SDK gets only this call's origin and destination.
        if (!CollectionsUtil.isEmpty(mFrom)) {
            mFrom.clear();
        }
        if (!CollectionsUtil.isEmpty(mTo)) {
            mTo.clear();
        }
        // from and end must be non-null; only latitude and longitude are copied.
        NaviLatLng start = new NaviLatLng(from.latitude, from.longitude);
        mFrom.add(start);
        NaviLatLng endLat = new NaviLatLng(end.latitude,
                end.longitude);
        mTo.add(endLat);

        startCalcualte();
    }

    @DeprecatedTracker
    @Override
    public void addListener(IMBCalculateCallback iCalculate) {
        // Replaces any earlier callback, so only the latest caller gets results.
        this.weakCalculateCallback = new WeakReference<>(iCalculate);
        if (mAMapNavi != null) {
            mAMapNavi.addAMapNaviListener(mListener);
        }
    }

    @DeprecatedTracker
    @Override
    public void addNaviListener(MBMapNaviListener mbMapNaviListener) {
        // Replaces the listener held in mListener. A navi listener from an earlier call is
        // unregistered first; the default one stays, as it carries addListener's results. Apart
        // from onUpdateTmcStatus, these callbacks call mbMapNaviListener without a null check, so
        // the argument must be non-null.
        if (mListener instanceof MyNaviListener) {
            mAMapNavi.removeAMapNaviListener(mListener);
        }
        // The callbacks below read mbVehicleInfo and gdCalculateParams when they fire, so tracking
        // uses the most recent calculation's parameters.
        mListener = new MyNaviListener() {
            @Override
            public void updateBackupPath(NaviPath[] naviPaths) {

            }

            @Override
            public void onSuggestChangePath(long newPathId, long oldPathId, int saveTime, String roadName) {
            }

            @Override
            public void onUpdateTmcStatus(NaviCongestionInfo congestionInfo) {
                if (mbMapNaviListener != null) {
                    mbMapNaviListener.onUpdateTmcStatus(GDNaviCongestionInfoKt.toMBNaviCongestionInfo(congestionInfo));
                }
            }

            @Override
            public void onUpdateGpsSignalStrength(int signalStrength) {

            }

            @Override
            public void onInitNaviFailure() {
                mbMapNaviListener.onInitNaviFailure();
            }

            @Override
            public void onInitNaviSuccess() {
                mbMapNaviListener.onInitNaviSuccess();
            }

            @Override
            public void onStartNavi(int type) {
                mbMapNaviListener.onStartNavi(type);
            }

            @Override
            public void onTrafficStatusUpdate() {

            }

            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
                mbMapNaviListener.onLocationChange(MapUtils.parseMapNaviLocation(aMapNaviLocation));
            }

            @Override
            public void onGetNavigationText(int type, String text) {

            }

            @Override
            public void onGetNavigationText(String text) {

                mbMapNaviListener.onGetNavigationText(text);
            }

            public void onEndEmulatorNavi() {
                mbMapNaviListener.onEndEmulatorNavi();
            }

            public void onArriveDestination() {
                mbMapNaviListener.onArriveDestination();
            }

            @Override
            public void onReCalculateRouteForYaw() {
                // Counts the yaw recalculation with the same truck/car rule before forwarding it.
                if (mbVehicleInfo != null && mbVehicleInfo.carType != null && mbVehicleInfo.carType.equals("1")) {
                    trackQpsKey("QPS__routePlan_truck_nav", null);
                } else {
                    trackQpsKey("QPS__routePlan_car_nav", null);
                }
                mbMapNaviListener.onReCalculateRouteForYaw();
            }

            @Override
            public void onReCalculateRouteForTrafficJam() {
                mbMapNaviListener.onReCalculateRouteForTrafficJam();
            }

            @Override
            public void onArrivedWayPoint(int wayId) {
                mbMapNaviListener.onArrivedWayPoint(wayId);
            }

            @Override
            public void onGpsOpenStatus(boolean enabled) {

            }

            @Override
            public void onNaviInfoUpdate(NaviInfo naviInfo) {
                mbMapNaviListener.onNaviInfoUpdate(MapUtils.parseNaviInfo(naviInfo));
            }

            @Override
            public void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {

            }

            @Override
            public void onInnerNaviInfoUpdate(InnerNaviInfo[] innerNaviInfos) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

            }

            @Override
            public void showCross(AMapNaviCross aMapNaviCross) {
                mbMapNaviListener.showCross(GDAMapNaviCrossKt.toMBAMapNaviCross(aMapNaviCross));
            }

            @Override
            public void hideCross() {
                mbMapNaviListener.hideCross();
            }

            @Override
            public void showModeCross(AMapModelCross aMapModelCross) {

            }

            @Override
            public void hideModeCross() {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
                mbMapNaviListener.showLaneInfo(MapUtils.parseMapLaneInfo(aMapLaneInfo));

            }

            @Override
            public void hideLaneInfo() {
                mbMapNaviListener.hideLaneInfo();
            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {

            }

            @Override
            public void onCalculateRouteFailure(int errorInfo) {

            }

            @Override
            public void notifyParallelRoad(int parallelRoadType) {

            }

            @Override
            public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

            }

            @Override
            public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

            }

            @Override
            public void onPlayRing(int type) {

            }

            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                // Unlike the default listener, this forwards every success callback without
                // checking the error code or route ids.
                mbMapNaviListener.onCalculateRouteSuccess(MapUtils.parseCalculateResult(aMapCalcRouteResult));
                TrackCaculateRouteHelper.trackCalculateSuccess(gdCalculateParams, aMapCalcRouteResult, mbVehicleInfo);
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                mbMapNaviListener.onCalculateRouteFailure(MapUtils.parseCalculateResult(aMapCalcRouteResult));
                TrackCaculateRouteHelper.trackCalculateFail(gdCalculateParams, aMapCalcRouteResult, mbVehicleInfo);
            }

            @Override
            public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

            }

            @Override
            public void onGpsSignalWeak(boolean isWeak) {

            }

            @Override
            public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

            }

            @Override
            public void onSelectRouteId(int id) {

            }

            @Override
            public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
                mbMapNaviListener.updateCameraInfo(MapUtils.parseMapNaviCameraInfo(aMapNaviCameraInfos));
            }

            @Override
            public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {
            }

            public void onUpdateNaviPath() {
            }

            public void onStopNavi() {

            }
        };
        // Registered after the field is reassigned, so later removeAMapNaviListener and
        // resetAMapNavi calls remove this listener.
        mAMapNavi.addAMapNaviListener(mListener);
    }


    // QPS
    @DeprecatedTracker
    @Override
    public void setCarInfo(MBVehicleInfo mbVehicleInfo) {
        // Takes effect at the next calculation, when preCalculate copies it into AMapCarInfo.
        this.mbVehicleInfo = mbVehicleInfo;
    }

    /**
     * Static and volatile, so every instance and thread sees the last value; constructors reapply
     * it and destory resets it to false.
     */
    private static volatile boolean isScreenAlwaysBright = false;

    @TrackerPV(content = "IMapNav.destory-4.1.140")
    @Override
    public void destory() {
        if (mAMapNavi != null) {
            mAMapNavi.destroy();
            isScreenAlwaysBright = false;
        }

        aimlessModeListeners.size();
    }

    private void startCalcualte() {
        // Vehicle info must reach the SDK before calculateDriveRoute, or the calculation uses the
        // previous car info.
        preCalculate();

        // If building the tracking request throws, the calculation still runs and
        // gdCalculateParams keeps its previous value.
        try {
            gdCalculateParams = TrackCaculateRouteHelper.formatTrackCalculateReq(mFrom, mTo, wayPoints, convertStrategy(), naviSettingData == null ? null : NaviConvertUtil.toGDNaviSettingData(naviSettingData));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // An empty or null waypoint list becomes null for the SDK; the result comes back through
        // mListener.
        mAMapNavi.calculateDriveRoute(mFrom, mTo,
                !CollectionsUtil.isEmpty(wayPoints) ? MapUtils.parseMBTNav(wayPoints) : null, convertStrategy());
    }

    /**
     * Returns 0 when naviSettingData is null or the SDK call throws, for example before any
     * setStrategy call.
     */
    private int convertStrategy() {
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(naviSettingData.isAvoidCongestion(),
                    naviSettingData.isNoHighWay(), naviSettingData.isAvoidCharge(),
                    naviSettingData.isHightWay(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strategy;
    }

    /**
     * 算路前参数处理
     */
    private void preCalculate() {
        // A new AMapCarInfo each time, so fields from an earlier vehicle do not carry over; with
        // no vehicle set, an empty car info is still sent.
        AMapCarInfo carInfo = new AMapCarInfo();
        if (mbVehicleInfo != null) {
            if (!TextUtils.isEmpty(mbVehicleInfo.carType)) {
                carInfo.setCarType(mbVehicleInfo.carType);
            }
            if (!TextUtils.isEmpty(mbVehicleInfo.plateNumber)) {
                carInfo.setCarNumber(mbVehicleInfo.plateNumber);
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.totalWeight)) {
                carInfo.setVehicleLoad(mbVehicleInfo.totalWeight);
            }
            if (!TextUtils.isEmpty(mbVehicleInfo.vehicleLength)) {
                carInfo.setVehicleLength(mbVehicleInfo.vehicleLength);
            }
            if (!TextUtils.isEmpty(mbVehicleInfo.vehicleWidth)) {
                carInfo.setVehicleWidth(mbVehicleInfo.vehicleWidth);
            }
            if (!TextUtils.isEmpty(mbVehicleInfo.vehicleHeight)) {
                carInfo.setVehicleHeight(mbVehicleInfo.vehicleHeight);
            }
            // The switch and restriction flags are copied even when the string fields above are
            // empty.
            carInfo.setVehicleLoadSwitch(mbVehicleInfo.mVehicleLoadSwitch);
            carInfo.setRestriction(mbVehicleInfo.isRestriction);

            // A truckType of 0 sends no size.
            if (mbVehicleInfo.truckType != 0) {
                carInfo.setVehicleSize(String.valueOf(mbVehicleInfo.truckType));
            }
            if (!TextUtils.isEmpty(mbVehicleInfo.load)) {
                carInfo.setVehicleWeight(mbVehicleInfo.load);
            }
            // Axle count is clamped to 0..6 as a string: 8 gives "6", 3 gives "3", and -2 gives
            // "0".
            if (mbVehicleInfo.vehicleAxis > 6) {
                carInfo.setVehicleAxis(String.valueOf(6));
            } else if (mbVehicleInfo.vehicleAxis >= 0) {
                carInfo.setVehicleAxis(String.valueOf(mbVehicleInfo.vehicleAxis));
            } else {
                carInfo.setVehicleAxis("0");
            }
        }
        mAMapNavi.setCarInfo(carInfo);
    }

    @TrackerPV(content = "IMapNav.resetAMapNavi-4.1.140")
    private void resetAMapNavi() {
        if (mAMapNavi != null) {
            // The listener is removed before destroy and the field is nulled after it, so null
            // checks elsewhere see the release.
            mAMapNavi.removeAMapNaviListener(mListener);
            mAMapNavi.destroy();
            mAMapNavi = null;
        }
    }

    @DeprecatedTracker
    @Override
    public void startSpeak() {
        if (mAMapNavi != null) {
            mAMapNavi.startSpeak();

        }
    }

    @DeprecatedTracker
    @Override
    public void stopSpeak() {
        if (mAMapNavi != null) {
            mAMapNavi.stopSpeak();

        }
    }

    @DeprecatedTracker
    @Override
    public void setUseInnerVoice(boolean flag) {
        // This and the next three methods use mAMapNavi without a null check, so they must run
        // before releaseNav.
        mAMapNavi.setUseInnerVoice(flag);
    }

    @DeprecatedTracker
    @Override
    public boolean getIsUseInnerVoice() {
        return mAMapNavi.getIsUseInnerVoice();
    }

    @DeprecatedTracker
    @Override
    public void setEmulatorNaviSpeed(int speed) {
        mAMapNavi.setEmulatorNaviSpeed(speed);
    }

    @DeprecatedTracker
    @Override
    public boolean setBroadcastMode(int mode) {
        return mAMapNavi.setBroadcastMode(mode);
    }

    @DeprecatedTracker
    @Override
    public boolean reCalculateRoute() {

        // Returns false without tracking when the SDK has been released.
        if (mAMapNavi != null) {
            if (mbVehicleInfo != null && mbVehicleInfo.carType != null && mbVehicleInfo.carType.equals("1")) {
                trackQpsKey("QPS__routePlan_truck_nav", null);
            } else {
                trackQpsKey("QPS__routePlan_car_nav", null);
            }
            // Same strategy derivation as convertStrategy: a missing setting or an SDK exception
            // leaves 0.
            int strategy = 0;
            try {
                strategy = mAMapNavi.strategyConvert(naviSettingData.isAvoidCongestion(),
                        naviSettingData.isNoHighWay(), naviSettingData.isAvoidCharge(),
                        naviSettingData.isHightWay(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mAMapNavi.reCalculateRoute(strategy);

        } else {
            return false;
        }

    }

    @DeprecatedTracker
    @Override
    public void setTtsPlaying(boolean isPlaying) {
        // Static SDK call, so it works even after the instance is released.
        AMapNavi.setTtsPlaying(isPlaying);
    }

    @DeprecatedTracker
    @Override
    public List<MBMapTrafficStatus> getTrafficStatuses(int from, int end) {
        // Returns an empty list rather than null when the SDK is released.
        if (mAMapNavi != null) {
            return MapUtils.parseTrafficStauts(mAMapNavi.getTrafficStatuses(from, end));
        } else {
            return new ArrayList<>();
        }
    }

    @DeprecatedTracker
    @Override
    public String getDeviceId() {
        // Static call on the app context; needs no SDK instance.
        return AMapNavi.getDeviceId(MapContextUtil.getContext());
    }

    @DeprecatedTracker
    @Override
    public boolean independentCalculateRoute(MBLatLng from, MBLatLng to,
                                             List<MBLatLng> wayPointList, int mChooseRouteWay,
                                             IMBIndepentRouteListener apiListener) {
        WarningUtil.trackerDeprecated();
        if (mbVehicleInfo != null && mbVehicleInfo.carType != null && mbVehicleInfo.carType.equals("1")) {
            trackQpsKey("QPS__routePlan_truck_nav", null);
        } else {
            trackQpsKey("QPS__routePlan_car_nav", null);
        }
        TrackerUtil.trackerPV("routePlan", "independentCalculateRoute");
        // Start, end and waypoints are passed to the SDK as points built from coordinates alone.
        NaviPoi startPoi = new NaviPoi("", new LatLng(from.getLatitude(), from.getLongitude()), "");
        NaviPoi endPoi = new NaviPoi("", new LatLng(to.getLatitude(), to.getLongitude()), "");
        List<NaviPoi> wayPoints = new ArrayList<>();
        // wayPointList must be non-null because it is iterated directly; null entries are skipped,
        // so three entries with one null give two waypoints.
        for (MBLatLng mblatLng : wayPointList) {
            if (mblatLng == null) {
                continue;
            }
            NaviPoi item = new NaviPoi("", new LatLng(mblatLng.getLatitude(), mblatLng.getLongitude()), "");
            wayPoints.add(item);
        }

        // Held weakly so a pending calculation does not keep the caller alive; once the caller is
        // collected, the results are dropped.
        final WeakReference<IMBIndepentRouteListener> weakListener = new WeakReference<>(apiListener);
        try {
            // Request data for tracking only; if it throws, the calculation still runs and the
            // previous gdCalculateParams stays.
            gdCalculateParams = new GDReqCalculateDriveRoute(
                    new GDLatLonPoint(from.getLatitude(), from.getLongitude()),
                    new GDLatLonPoint(to.getLatitude(), to.getLongitude()),
                    NaviConvertUtil.formatGDNaviPoiList(wayPointList),
                    convertStrategy(),
                    naviSettingData == null ? null : NaviConvertUtil.toGDNaviSettingData(naviSettingData),
                    MBAmapNaviManager.INSTANCE.getDeviceId()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pushes the vehicle to the SDK before the independent calculation, as in startCalcualte.
        preCalculate();
        boolean isSuccess = mAMapNavi.independentCalculateRoute(startPoi, endPoi, wayPoints,
                convertStrategy(), 1, new AMapNaviIndependentRouteListener() {
                    @Override
                    public void onIndependentCalculateSuccess(AMapNaviPathGroup pathGroup) {
                        LogUtil.logDebug("onIndependentCalculateSuccess onIndependentCalculateSuccess");
                        // Stored before the listener check, so the group is kept for
                        // startNaviWithPath and selectRouteWithIndex even when no listener
                        // remains.
                        aMapNaviPathGroup = pathGroup;
                        IMBIndepentRouteListener listener = weakListener.get();
                        if (listener != null) {
                            listener.onIndependentCalculateSuccess(MapUtils.parsePathGroup(aMapNaviPathGroup));
                            TrackCaculateRouteHelper.trackIndependentCalculateSuccess(gdCalculateParams, pathGroup, mbVehicleInfo);
                        }

                    }

                    @Override
                    public void onIndependentCalculateFail(AMapCalcRouteResult result) {
                        LogUtil.logDebug("onIndependentCalculateFail onIndependentCalculateFail");
                        IMBIndepentRouteListener listener = weakListener.get();
                        if (listener != null) {
                            listener.onIndependentCalculateFail(MapUtils.parseCalculateResult(result));
                            TrackCaculateRouteHelper.trackCalculateFail(gdCalculateParams, result, mbVehicleInfo);
                        }
                    }
                });

        // Only the SDK's immediate return; the route result arrives later through the listener
        // above.
        return isSuccess;

    }

    @DeprecatedTracker
    @Override
    public void selectRouteWithIndex(int index) {
        // Needs both a live SDK and a group from an earlier independent calculation; otherwise
        // nothing happens.
        if (mAMapNavi != null && aMapNaviPathGroup != null) {
            aMapNaviPathGroup.selectRouteWithIndex(index);
        }
    }

    @DeprecatedTracker
    @Override
    public void refreshNaviInfo() {
        if (mAMapNavi != null) {
            mAMapNavi.refreshNaviInfo();
        }
    }

    @DeprecatedTracker
    @Override
    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
        // The shared flag changes only when the SDK and its settings exist, so a call after
        // release keeps the old value.
        if (mAMapNavi != null && mAMapNavi.getNaviSetting() != null) {
            isScreenAlwaysBright = screenAlwaysBright;
            mAMapNavi.getNaviSetting().setScreenAlwaysBright(isScreenAlwaysBright);
        }
    }

    @DeprecatedTracker
    @Override
    public void call(String key, String param) {

    }

    @DeprecatedTracker
    @Override
    public void call(String key, String params, ICallback iCallback) {
    }

    @DeprecatedTracker
    @Override
    public void addMBAimlessModeListener(MBAimlessModeListener mbAimlessModeListener) {
    }

    @DeprecatedTracker
    @Override
    public void removeAimlessModeListener(MBAimlessModeListener mbAimlessModeListener) {
    }

    @Override
    public void setApiKey(MBBizModel bizModel) {
        // Records a tracking event with the biz model serialized as JSON.
        mBizModel = bizModel;
        TrackerUtil.trackerPV("QPS__setQpsKey", JsonUtil.toJson(bizModel));
    }

    @Override
    public MBBizModel getBizModel() {
        return mBizModel;
    }

    @Override
    public void trackQpsKey(String key, Map<String, String> params) {
        // Delegates to the ITracker default implementation, which reads this object's biz model
        // through getBizModel.
        ITracker.DefaultImpls.trackQpsKey(this, key, params);
    }
}

/*
 * Plans a driving route through the AMap navigation SDK and reports the result to an
 * IMBCalculateCallback. Callers first call init with start, end, optional waypoints and vehicle
 * data, may call setStrategy, and then call startCalculate. startCalculate registers mListener on
 * the navi instance, builds an AMapCarInfo and a tracking request, and asks AMap to calculate. The
 * SDK answers through mListener, which forwards success or failure to the callback and records
 * tracking. releaseNav unregisters the listener and destroys the AMapNavi instance, so it must run
 * once routing is no longer needed.
 */
package com.lorvonix.map.mapsdk.impls;

import android.text.TextUtils;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviPath;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.bean.NaviSettingData;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculate;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.bean.manager.navi.GDReqCalculateDriveRoute;
import com.lorvonix.map.mapsdk.tracker.TrackCaculateRouteHelper;
import com.lorvonix.map.mapsdk.tracker.TrackerPV;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.MapLogUtil;
import com.lorvonix.map.mapsdk.util.MapUtils;
import com.lorvonix.map.mapsdk.util.ext.NaviConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 *  AMapNavi计算路线
 *
 * 使用完之后记得销毁
 *
 */
public class MBCalculateRoute implements IMBCalculate {

    /**
     * Optional intermediate stops from init; when null or empty, no waypoint list is passed to
     * AMap.
     */
    private List<MBLatLng> wayPoints;
    private MBVehicleInfo mbVehicleInfo;
    private GDMapNavi iMapNav;
    /**
     * Always holds one start point after init or updateCalculate; the list is cleared and refilled
     * rather than replaced.
     */
    private List<NaviLatLng> mFrom = new ArrayList<>();
    private List<NaviLatLng> mTo = new ArrayList<>();
    /**
     * Preference passed to setDefaultPreference; values of 0 or below leave the NaviSettingData
     * defaults alone.
     */
    private int mStrategyType;
    /**
     * Receives the result of the latest calculation; it is replaced on each startCalculate or
     * updateCalculate.
     */
    private IMBCalculateCallback iCalculate;
    private NaviSettingData naviSettingData;
    /**
     * Built in startCalcualte and passed to the success and failure trackers; if building it
     * throws, the field keeps its previous value, which is null on the first run.
     */
    private GDReqCalculateDriveRoute gdCalculateParams;//埋点Data
    /**
     * The instance mListener is registered on, which is null before startCalculate and after
     * releaseNav; the null checks in getNaviPaths and onCalculateRouteSuccess rely on it.
     */
    private AMapNavi mAMapNavi;

    public static MBCalculateRoute build(GDMapNavi iMapNavi) {
        return new MBCalculateRoute(iMapNavi);
    }

    public MBCalculateRoute(GDMapNavi iMapNavi) {
        iMapNav = iMapNavi;
    }

    /**
     * Both call overloads ignore their arguments and do nothing.
     */
    public void call(String functionName, String params) {

    }

    public void call(String functionName, String params, ICallback callback) {

    }

    /**
     * Must run before startCalculate, because it creates naviSettingData, which startCalcualte
     * reads for strategy and vehicle flags; mbFrom and mbTo must be non-null.
     */
    public void init(MBLatLng mbFrom, MBLatLng mbTo, List<MBLatLng> wayPoints, MBVehicleInfo mbVehicleInfo) {
        this.wayPoints = wayPoints;
        if (!CollectionsUtil.isEmpty(mFrom)) {
            mFrom.clear();
        }
        NaviLatLng from = new NaviLatLng(mbFrom.latitude, mbFrom.longitude);
        mFrom.add(from);

        if (!CollectionsUtil.isEmpty(mTo)) {
            mTo.clear();
        }
        NaviLatLng to = new NaviLatLng(mbTo.latitude, mbTo.longitude);
        mTo.add(to);

        this.mbVehicleInfo = mbVehicleInfo;

        // A fresh NaviSettingData on each init, so a preference from an earlier run does not carry
        // over.
        naviSettingData = new NaviSettingData();

    }

    public void setStrategy(int strategy) {
        mStrategyType = strategy;
    }

    /**
     * Takes the navi instance from the GDMapNavi given at construction, so that instance must
     * already exist, and registers the listener before calculating so no result callback is
     * missed.
     */
    public void startCalculate(IMBCalculateCallback iCalculate) {
        this.iCalculate = iCalculate;
        mAMapNavi = iMapNav.getmAMapNavi();
        mAMapNavi.addAMapNaviListener(mListener);
        startCalcualte();
    }

    /**
     * Destroys the current navi instance, stores the new endpoints and callback, and registers
     * mListener on a newly obtained AMapNavi; no calculation is started here.
     */
    public void updateCalculate(MBLatLng mbFrom, MBLatLng mbTo, IMBCalculateCallback iCalculate) {

        releaseNav();

        NaviLatLng from = new NaviLatLng(mbFrom.latitude, mbFrom.longitude);
        if (!CollectionsUtil.isEmpty(mFrom)) {
            mFrom.clear();
        }
        mFrom.add(from);

        NaviLatLng to = new NaviLatLng(mbTo.latitude, mbTo.longitude);
        if (!CollectionsUtil.isEmpty(mTo)) {
            mTo.clear();
        }
        mTo.add(to);

        this.iCalculate = iCalculate;

        try {
            // If getInstance throws, the method returns with mAMapNavi still null after
            // releaseNav, so no listener is registered.
            mAMapNavi = AMapNavi.getInstance(MapContextUtil.getContext());
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        mAMapNavi.addAMapNaviListener(mListener);
    }

    /**
     * Accepts a key model but does nothing with it.
     */
    public void setApiKey(MBBizModel mbBizModel) {

    }

    /**
     * Converts every path AMap currently holds into an MBMapNaviPath keyed by the same path id;
     * returns an empty map once releaseNav has run.
     */
    public HashMap<Integer, MBMapNaviPath> getNaviPaths() {
        HashMap<Integer, MBMapNaviPath> maps = new HashMap<Integer, MBMapNaviPath>();
        if (mAMapNavi != null) {
            HashMap<Integer, AMapNaviPath> naviPaths = mAMapNavi.getNaviPaths();
            for (Integer pathId : naviPaths.keySet()) {
                AMapNaviPath naviPath = naviPaths.get(pathId);
                MBMapNaviPath mbPath = new MBMapNaviPath();
                wrapPath(naviPath, mbPath);
                maps.put(pathId, mbPath);
            }
        }
        return maps;
    }

    /**
     * Reads the current path from the GDMapNavi's instance rather than from mAMapNavi.
     */
    public MBMapNaviPath getNaviPath() {
        MBMapNaviPath mbMapNaviPath = new MBMapNaviPath();
        wrapPath(iMapNav.getmAMapNavi().getNaviPath(), mbMapNaviPath);
        return mbMapNaviPath;
    }

    /**
     * Copies each field of the AMap path into the wrapper, converting coordinates, steps, traffic,
     * restriction, forbidden, incident and limit data through MapUtils.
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
        mbPath.setTrafficStatuses(MapUtils.parseTrafficStauts(naviPath.getTrafficStatuses()));
        mbPath.setmSteps(MapUtils.parseNaviStep(naviPath.getSteps()));
        mbPath.setRestrictionInfo(MapUtils.pareRestriction(naviPath.getRestrictionInfo()));
        mbPath.setForbiddenInfos(MapUtils.parseForbiddenInfo(naviPath.getForbiddenInfos()));
        mbPath.setTrafficIncidentInfo(MapUtils.parseTrafficIncident(naviPath.getTrafficIncidentInfo()));
        mbPath.setLimitInfos(MapUtils.parseLimitInfo(naviPath.getLimitInfos()));
    }


    /**
     * Path selection is delegated to GDMapNavi.
     */
    public void setPathId(int pathId) {
        iMapNav.setPathId(pathId);
    }

    /**
     * Resolves the strategy, fills in car info, records the tracking request and then starts the
     * drive-route calculation; results arrive asynchronously in mListener.
     */
    private void startCalcualte() {
        // Stays 0 if strategyConvert throws, so the calculation still runs with strategy 0.
        int strategy = 0;

        if (mStrategyType > 0) {
            naviSettingData.setDefaultPreference(mStrategyType);
        }
        try {
            // The avoid-congestion, no-highway, avoid-toll and prefer-highway flags from
            // naviSettingData are combined into one AMap strategy code.
            strategy = mAMapNavi.strategyConvert(naviSettingData.isAvoidCongestion(), naviSettingData.isNoHighWay(), naviSettingData.isAvoidCharge(), naviSettingData.isHightWay(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A car info is always set, so with a null mbVehicleInfo AMap gets an empty AMapCarInfo
        // and none of the vehicle fields apply.
        AMapCarInfo carInfo = new AMapCarInfo();
        if (mbVehicleInfo != null) {
            if (!TextUtils.isEmpty(mbVehicleInfo.carType)) {
                carInfo.setCarType(mbVehicleInfo.carType);
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.plateNumber)) {
                carInfo.setCarNumber(mbVehicleInfo.plateNumber);// 设置车牌
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.totalWeight)) {
                carInfo.setVehicleLoad(mbVehicleInfo.totalWeight);// 设置汽车荷载
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.vehicleLength)) {
                carInfo.setVehicleLength(mbVehicleInfo.vehicleLength);// 设置汽车长度
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.vehicleWidth)) {
                carInfo.setVehicleWidth(mbVehicleInfo.vehicleWidth);// 设置汽车宽度
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.vehicleHeight)) {
                carInfo.setVehicleHeight(mbVehicleInfo.vehicleHeight);// 设置汽车高度
            }

            // Both switches take the same setting flag.
            carInfo.setVehicleLoadSwitch(naviSettingData.mSetVehicleLoadSwitch);//设置是否不走限重路线
            carInfo.setRestriction(naviSettingData.mSetVehicleLoadSwitch);//设置是否不走车辆限行路线 与限重保持一致

            // A truckType of 0 means no size is set; other values are sent as their decimal
            // string, such as 2 becoming "2".
            if (mbVehicleInfo.truckType != 0) {
                carInfo.setVehicleSize(mbVehicleInfo.truckType + "");// 设置汽车尺寸
            }

            if (!TextUtils.isEmpty(mbVehicleInfo.load)) {
                carInfo.setVehicleWeight(mbVehicleInfo.load);// 设置汽车载重
            }

            // The axle count is clamped to the range 0 to 6 and sent as text, so 8 becomes "6", 3
            // stays "3" and -1 becomes "0".
            if (mbVehicleInfo.vehicleAxis > 6) {
                carInfo.setVehicleAxis("6");//轮轴数
            } else if (mbVehicleInfo.vehicleAxis >= 0) {
                carInfo.setVehicleAxis(mbVehicleInfo.vehicleAxis + "");//轮轴数
            } else {
                carInfo.setVehicleAxis("0");//轮轴数
            }

        }

        // Applied before calculateDriveRoute so the vehicle limits take part in this calculation.
        mAMapNavi.setCarInfo(carInfo);

        try {
            // Failures here are only printed, so tracking problems never stop route calculation.
            gdCalculateParams = TrackCaculateRouteHelper.formatTrackCalculateReq(mFrom, mTo, wayPoints,
                    strategy, naviSettingData == null ? null : NaviConvertUtil.toGDNaviSettingData(naviSettingData));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty waypoints are sent as null; otherwise MBLatLng points are converted to NaviLatLng
        // through MapUtils.
        mAMapNavi.calculateDriveRoute(mFrom, mTo, CollectionsUtil.isEmpty(wayPoints) ? null : MapUtils.parseMBTNav(wayPoints), strategy);

    }

    /**
     * Only route success and failure reach the callback; the navi-init and start events are only
     * logged, and the other navigation events are ignored.
     */
    private AMapNaviListener mListener = new AMapNaviListener() {

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            MapLogUtil.d("onCalculateRouteFailure");
            if (iCalculate != null) {
                iCalculate.onCalculateFailure(aMapCalcRouteResult.getErrorDetail(), String.valueOf(aMapCalcRouteResult.getErrorCode()));
            }

            // Tracking runs whether or not a callback is set.
            TrackCaculateRouteHelper.trackCalculateFail(gdCalculateParams, aMapCalcRouteResult, mbVehicleInfo);

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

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
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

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
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            MapLogUtil.d("onCalculateRouteSuccess");
            // A result counts as a failure when it is null, has a nonzero error code, has no route
            // ids, or arrives after releaseNav has cleared mAMapNavi.
            if (aMapCalcRouteResult == null || aMapCalcRouteResult.getErrorCode() != 0
                    || aMapCalcRouteResult.getRouteid() == null || aMapCalcRouteResult.getRouteid().length == 0
                    || mAMapNavi == null) {
                if (iCalculate != null) {
                    // With a null result the callback gets an empty detail and code "-1"; this
                    // branch returns before success tracking.
                    iCalculate.onCalculateFailure(aMapCalcRouteResult == null ? "" : aMapCalcRouteResult.getErrorDetail(),
                            aMapCalcRouteResult == null ? "-1" : String.valueOf(aMapCalcRouteResult.getErrorCode()));
                }
                return;
            }

            if (iCalculate != null) {
                // The AMap result is converted through MapUtils before it reaches the caller.
                iCalculate.onCalculateSuccess(MapUtils.parseCalculateResult(aMapCalcRouteResult));
            }

            TrackCaculateRouteHelper.trackCalculateSuccess(gdCalculateParams, aMapCalcRouteResult, mbVehicleInfo);

        }

        @Override
        public void notifyParallelRoad(int parallelRoadType) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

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
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void onInitNaviFailure() {
            MapLogUtil.e("onInitNaviFailure");
        }

        @Override
        public void onGetNavigationText(String text) {

        }

        @Override
        public void onGetNavigationText(int type, String text) {

        }

        @Override
        public void onEndEmulatorNavi() {

        }

        @Override
        public void onTrafficStatusUpdate() {

        }

        @Override
        public void onStartNavi(int type) {
            MapLogUtil.d("onStartNavi");
        }

        @Override
        public void onInitNaviSuccess() {
            MapLogUtil.d("onInitNaviSuccess");
        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {

        }

        @Override
        public void onCalculateRouteFailure(int errorInfo) {

        }

        @Override
        public void onArriveDestination() {

        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onGpsSignalWeak(boolean isWeak) {

        }

        @Override
        public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

        }

    };


    /**
     * The TrackerPV annotation tags this method for tracking.
     */
    @TrackerPV(content = "IMapNav.releaseNav-4.1.140")
    @Override
    public void releaseNav() {
        resetAMapNavi();
    }

    /**
     * After the first call mAMapNavi is null, so a second release does nothing.
     */
    private void resetAMapNavi() {
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(mListener);
            // The listener is removed before the SDK instance is destroyed, and the field is then
            // cleared so later null checks see the release.
            AMapNavi.destroy();
            mAMapNavi = null;
        }
    }


}

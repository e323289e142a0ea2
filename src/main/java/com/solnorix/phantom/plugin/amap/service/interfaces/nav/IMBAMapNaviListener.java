/*
 * Contract through which navigation engine events reach the plug-in. Every method is a void
 * notification, so an implementer cannot return anything to the engine through it. The events come
 * in pairs: success or failure for init and for route calculation, start and stop for navigation,
 * and show and hide for cross views, mode cross views and lane info. The hide calls carry no
 * argument and no id, so an implementer that needs the shown object must keep it from the matching
 * show call.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapLaneInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapModelCross;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviCameraInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviCross;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviLocation;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviRouteNotifyData;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapServiceAreaInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBInnerNaviInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviCongestionInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPath;

// Navigation engine events forwarded to the plug-in's listeners.
public interface IMBAMapNaviListener {
    void onInitNaviSuccess();

    void onInitNaviFailure();

    void onStartNavi(int type);

    void onTrafficStatusUpdate();

    void onLocationChange(MBAMapNaviLocation location);

    void onGetNavigationText(int type, String text);

    void onEndEmulatorNavi();

    void onArriveDestination();

    void onReCalculateRouteForYaw();

    void onReCalculateRouteForTrafficJam();

    void onArrivedWayPoint(int wayId);

    void onGpsOpenStatus(boolean enabled);

    void onNaviInfoUpdate(MBNaviInfo naviInfo);

    void updateCameraInfo(MBAMapNaviCameraInfo[] cameraInfos);

    /**
     * An interval camera is reported as a start camera, an end camera and an int status, while
     * updateCameraInfo receives a plain array of cameras.
     */
    void updateIntervalCameraInfo(MBAMapNaviCameraInfo startCameraInfo, MBAMapNaviCameraInfo endCameraInfo, int status);

    void onServiceAreaUpdate(MBAMapServiceAreaInfo[] serviceAreaInfos);

    /**
     * Nothing links a show call to its later hide call, so the implementer decides what state to
     * clear when the hide arrives.
     */
    void showCross(MBAMapNaviCross cross);

    void hideCross();

    void showModeCross(MBAMapModelCross modelCross);

    void hideModeCross();

    void showLaneInfo(MBAMapLaneInfo laneInfo);

    void hideLaneInfo();

    /**
     * Success and failure carry the same MBAMapCalcRouteResult type, so one handler can read the
     * result object for both cases.
     */
    void onCalculateRouteSuccess(MBAMapCalcRouteResult result);

    void onCalculateRouteFailure(MBAMapCalcRouteResult result);

    void onPlayRing(int type);

    void onNaviRouteNotify(MBAMapNaviRouteNotifyData notifyData);

    void onGpsSignalWeak(boolean isWeak);

    /**
     * Overloaded by parameter type, with one form for a single info object and one for an array;
     * an implementing class has to provide both.
     */
    void onInnerNaviInfoUpdate(MBInnerNaviInfo innerNaviInfo);

    void onInnerNaviInfoUpdate(MBInnerNaviInfo[] innerNaviInfos);

    void onUpdateTmcStatus(MBNaviCongestionInfo congestionInfo);

    void onStopNavi();

    void onSelectRouteId(int routeId);

    void updataBackupPath(MBNaviPath[] paths);

    /**
     * Carries the suggested and current path ids as longs, plus an int saveTime and the road name.
     */
    void onSuggestChangePath(long newPathId, long oldPathId, int saveTime, String roadName);

    void onUpdateNaviPath();

    void onUpdateGpsSignalStrength(int signalStrength);
}

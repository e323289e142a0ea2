/*
 * Older navigation surface covering drive route calculation, path choice, guided navigation, voice
 * broadcast and listener registration. Route results reach callers in three ways.
 * IMBCalculateCallback is added with addListener, MBMapNaviListener with addNaviListener, and
 * independentCalculateRoute takes the IMBIndepentRouteListener passed with the call. getNaviPaths
 * keys paths by Integer, the same int type that setPathId and startNav(int) take.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLaneInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviCameraInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviLocation;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviPath;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficStatus;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviPathGroup;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviCross;
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBNaviCongestionInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult;

import java.util.HashMap;
import java.util.List;

// Older navigation API.
public interface IMapNav {
    void setPathId(int pathId);

    void startNav(int pathId);

    void startNav(String params);

    /**
     * Starts straight from a path group with a navType int and returns a boolean outcome instead
     * of using a listener.
     */
    boolean startNaviWithPath(int navType, MBNaviPathGroup mbNaviPathGroup);

    void stopNav();

    void resumeNav();

    /**
     * Maps each path id to its path, for choosing among several calculated routes.
     */
    HashMap<Integer, MBMapNaviPath> getNaviPaths();

    MBMapNaviPath getNaviPath();

    void releaseNav();

    void removeAMapNaviListener();

    void setStrategy(MBNaviSettingData strategy);

    /**
     * Folds four preference flags into one int strategy code, for calls that take the strategy as
     * a number.
     */
    int strategyConvert(boolean congestion, boolean avoidhightspeed, boolean cost, boolean hightspeed);

    /**
     * wayPoint lists the stops between from and end. The method returns void, so results arrive
     * through the registered listeners.
     */
    void calculateDriveRoute(MBLatLng from, MBLatLng end, List<MBLatLng> wayPoint);

    void addListener(IMBCalculateCallback iCalculate);

    void addNaviListener(MBMapNaviListener mbMapNaviListener);

    void setCarInfo(MBVehicleInfo mbVehicleInfo);

    /**
     * A separate call from releaseNav and stopNav, with no arguments.
     */
    void destory();

    void startSpeak();

    void stopSpeak();

    void setUseInnerVoice(boolean flag);

    boolean getIsUseInnerVoice();

    void setEmulatorNaviSpeed(int speed);

    boolean setBroadcastMode(int mode);

    boolean reCalculateRoute();

    void setTtsPlaying(boolean isPlaying);

    /**
     * from and end are ints, not coordinates; they pick which traffic statuses come back.
     */
    List<MBMapTrafficStatus> getTrafficStatuses(int from, int end);

    String getDeviceId();

    /**
     * Unlike calculateDriveRoute, this takes its own listener, so its result does not depend on
     * addListener. The boolean return is separate from that result.
     */
    boolean independentCalculateRoute(MBLatLng from, MBLatLng to, List<MBLatLng> wayPointList, int mChooseRouteWay,
                                      IMBIndepentRouteListener listener);

    /**
     * Chooses among calculated routes by int index and returns nothing.
     */
    void selectRouteWithIndex(int index);

    void refreshNaviInfo();

    void setScreenAlwaysBright(boolean screenAlwaysBright);

    /**
     * String-keyed entry point for extra operations; the three-argument form adds an ICallback for
     * a reply.
     */
    void call(String key, String param);

    void call(String key, String params, ICallback iCallback);

    void addMBAimlessModeListener(MBAimlessModeListener mbAimlessModeListener);

    void removeAimlessModeListener(MBAimlessModeListener mbAimlessModeListener);

    void setApiKey(MBBizModel bizModel);

    // Aimless (cruise) mode listener; only registered and removed here.
    interface MBAimlessModeListener {
    }

    /**
     * Covers every navigation event, from init and start through location, guidance text,
     * recalculation, junction and lane display, to arrival. Java interfaces without default
     * methods force an implementer to supply all of them.
     */
    interface MBMapNaviListener {
        void onInitNaviFailure();

        void onInitNaviSuccess();

        void onStartNavi(int type);

        void onLocationChange(MBMapNaviLocation location);

        void onGetNavigationText(String text);

        void onEndEmulatorNavi();

        void onArriveDestination();

        /**
         * Recalculation is reported for two causes, yaw and traffic jam, as separate callbacks.
         */
        void onReCalculateRouteForYaw();

        void onReCalculateRouteForTrafficJam();

        /**
         * wayId tells which way point was reached when there are several.
         */
        void onArrivedWayPoint(int wayId);

        void onNaviInfoUpdate(MBNaviInfo naviInfo);

        void updateCameraInfo(MBMapNaviCameraInfo[] cameraInfos);

        /**
         * showCross and hideCross form a pair, as do showLaneInfo and hideLaneInfo.
         */
        void showCross(MBAMapNaviCross cross);

        void hideCross();

        void showLaneInfo(MBMapLaneInfo laneInfo);

        void hideLaneInfo();

        void onCalculateRouteSuccess(MBAMapCalcRouteResult result);

        void onCalculateRouteFailure(MBAMapCalcRouteResult result);

        void onUpdateTmcStatus(MBNaviCongestionInfo congestionInfo);
    }
}

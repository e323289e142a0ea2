/*
 * Newer navigation engine. calculateDriveRoute takes either coordinate lists or POIs plus an int
 * strategy, such as one built by strategyConvert, and returns a boolean. Navigation starts from a
 * path group or from an independent request uid and path id, and stopNavi ends it. Events go to
 * listeners added and removed in pairs.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi;

import java.util.List;

// Navigation engine: route calculation, navigation start/stop and listeners.
public interface IMBAMapNav {
    int strategyConvert(boolean congestion, boolean avoidhightspeed, boolean cost, boolean hightspeed);

    boolean startNaviWithPath(int type, MBAMapNaviPathGroup pathGroup);

    /**
     * Starts from an independentReqUid string and a long pathId instead of a path group object.
     */
    boolean startNaviWithPath(int type, String independentReqUid, long pathId, int naviSourceType);

    void stopNavi();

    boolean calculateDriveRoute(List<MBNaviLatLng> endList, List<MBNaviLatLng> wayList, int strategy);

    boolean calculateDriveRoute(MBNaviPoi start, MBNaviPoi end, List<MBNaviPoi> list, int strategy);

    void setCarInfo(MBVehicleInfo carInfo);

    MBAMapNaviPath getNaviPath();

    void addAMapNaviListener(IMBAMapNaviListener listener);

    void removeAMapNaviListener(IMBAMapNaviListener listener);

    void setMultipleRouteNaviMode(boolean isMultipleRoute);

    void setApiKey(MBBizModel bizModel);

    String getDeviceId();

    /**
     * Calculates routes apart from the active navigation and reports to the observer given.
     * startNaviWithPath and removeBridgeIndependentResult refer to a request by its
     * independentReqUid string.
     */
    boolean independentCalculateRoute(MBNaviPoi fromPoi, MBNaviPoi toPoi, List<MBNaviPoi> wayPoints, int strategy,
                                      int transportType, IMBAMapNaviIndependentRouteListener observer);

    /**
     * routeId is an int here, while IMapView looks routes up by a String routeId.
     */
    boolean selectRouteWithIndex(MBAMapNaviPathGroup pathGroup, int routeId);

    boolean removeBridgeIndependentResult(String independentReqUid);
}

/*
 * Plans a driving route with AMap's RouteSearch between two points and optional waypoints, and
 * reports the result through an IMBCalculateCallback. The constructor does all the setup: it gets
 * the AMapNavi instance, builds the RouteSearch, turns the strategy into an AMap route mode and
 * stores the finished DriveRouteQuery. searchRoute then registers a listener and starts the
 * asynchronous query. Only the drive callback reports back; it converts the result with MapUtils
 * and records it with TrackCaculateRouteHelper. If setup stops early, routeSearch stays null and
 * searchRoute fails at once.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.NaviSettingData;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.MBRouteSearch;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.tracker.TrackCaculateRouteHelper;
import com.lorvonix.map.mapsdk.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class GDDriverSearch implements MBRouteSearch {
    private RouteSearch routeSearch;
    private RouteSearch.DriveRouteQuery query;
    private LatLonPoint fromPoint;
    private LatLonPoint endPoint;
    protected int strategy;
    protected Context mContext;

    /**
     * When a navigator is available, fromPoint and endPoint must be non-null because their
     * coordinates are read directly. passPoints may be null or empty.
     */
    public GDDriverSearch(MBLatLng fromPoint, MBLatLng endPoint, Context hostContext, int strategy, List<MBLatLng> passPoints) {
        AppMethodBeat.i(950016);
        mContext = hostContext;
        this.strategy = strategy;
        AMapNavi aMapNavi = null;
        try {
            aMapNavi = AMapNavi.getInstance(PhantomUtils.getHostContext(hostContext));
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Without the navigator no strategy code can be had, so query stays null and the search
        // reports the SDK's failure code.
        if (aMapNavi == null) {
            AppMethodBeat.o(950016);
            return;
        }
        try {
            routeSearch = new RouteSearch(mContext);
        } catch (com.amap.api.services.core.AMapException e) {
            e.printStackTrace();
        }
        // The strategy is stored as a default preference on a NaviSettingData. Its four boolean
        // flags are read back to feed strategyConvert, and the fifth argument is fixed at true.
        NaviSettingData settingData = new NaviSettingData();
        settingData.setDefaultPreference(strategy);
        this.fromPoint = new LatLonPoint(fromPoint.latitude, fromPoint.longitude);
        this.endPoint = new LatLonPoint(endPoint.latitude, endPoint.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(this.fromPoint, this.endPoint);
        int routeSearchCode = aMapNavi.strategyConvert(
                settingData.isAvoidCongestion(), settingData.isNoHighWay(), settingData.isAvoidCharge(), settingData.isHightWay(), true);
        // Null when no waypoints were given, so the query then carries no pass points.
        List<LatLonPoint> latLonPoints = convertPassPoint(passPoints);
        AppMethodBeat.i(950016);
        // The last two query arguments are null and an empty string.
        query = new RouteSearch.DriveRouteQuery(fromAndTo, routeSearchCode, latLonPoints, null, "");
        AppMethodBeat.o(950016);
    }

    private List<LatLonPoint> convertPassPoint(List<MBLatLng> passPoints) {
        AppMethodBeat.i(950020);
        // A null list and an empty list both give null, not an empty list.
        if (CollectionsUtil.isEmpty(passPoints)) {
            AppMethodBeat.o(950020);
            return null;
        }
        List<LatLonPoint> tempLatLonPoints = new ArrayList<>();
        for (MBLatLng mbLatlng : passPoints) {
            // Null entries are dropped. [A, null, B] yields two points, and a list holding only
            // nulls yields an empty, non-null list.
            if (mbLatlng == null) {
                continue;
            }
            tempLatLonPoints.add(new LatLonPoint(mbLatlng.latitude, mbLatlng.longitude));
        }
        AppMethodBeat.o(950020);
        return tempLatLonPoints;
    }

    @Override
    public void searchRoute(final IMBCalculateCallback iCalculate) {
        AppMethodBeat.i(950021);
        // Null when the constructor returned before creating it, or when RouteSearch construction
        // threw. The callback then gets code "-1" and no search starts.
        if (routeSearch == null) {
            iCalculate.onCalculateFailure("routeSearch is null", "-1");
            AppMethodBeat.o(950021);
            return;
        }
        // Set on every call before the query starts, so the result reaches this call's iCalculate.
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {

            // 驾车路线规划结果
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {
                AppMethodBeat.i(950011);
                // A null result becomes a failure that carries the SDK code as a string. The
                // tracker is called in both branches, including with the null result.
                if (result == null) {
                    iCalculate.onCalculateFailure("failure", code + "");
                } else {
                    iCalculate.onDriveRouteSearched(MapUtils.convertDriverResult(result), code);
                }
                TrackCaculateRouteHelper.trackSearchRout(result, code);
                AppMethodBeat.o(950011);
            }

            @Override
            public void onBusRouteSearched(BusRouteResult result, int code) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int code) {

            }

            // 骑行路线规划结果
            @Override
            public void onRideRouteSearched(RideRouteResult result, int code) {

            }
        });
        routeSearch.calculateDriveRouteAsyn(query);
        AppMethodBeat.o(950021);

    }
}

/*
 * Plans a truck route through the AMap search service. The constructor does all the setup: it
 * creates the RouteSearch client and turns the from, end and via points into LatLonPoint values.
 * It maps the strategy bit flags to a truck strategy with convertStrategy and fills a
 * TruckRouteQuery with the plate and the vehicle dimensions. searchRoute then registers a listener
 * and starts the asynchronous calculation, reporting a converted result or a failure to the
 * caller's callback and tracking the raw outcome. If the client cannot be created, the constructor
 * stops early and searchRoute reports failure instead of querying.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.MBRouteSearch;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.math.thirdparty.NumberUtil;
import com.lorvonix.map.mapsdk.tracker.TrackCaculateRouteHelper;
import com.lorvonix.map.mapsdk.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class GDTurckSearch implements MBRouteSearch {

    /**
     * Stays null when creating the client throws; searchRoute checks it before touching query,
     * which is also null in that case.
     */
    private RouteSearch routeSearch;
    private RouteSearch.TruckRouteQuery query;
    protected Context mContext;
    protected int strategy;
    private LatLonPoint fromPoint;
    private LatLonPoint endPoint;

    public GDTurckSearch(MBLatLng from, MBLatLng end, MBVehicleInfo vehicleInfo, Context context,
                         int strategy, List<MBLatLng> passPointList) {
        this.mContext = context;
        this.strategy = strategy;

        try {
            // On failure the early return skips building fromPoint, endPoint and query.
            routeSearch = new RouteSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        fromPoint = new LatLonPoint(from.latitude, from.longitude);
        endPoint = new LatLonPoint(end.latitude, end.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPoint, endPoint);
        // 设置车牌
        if (!TextUtils.isEmpty(vehicleInfo.plateNumber)) {
            // The province is the first character of the plate number; the isEmpty check
            // guarantees substring(0, 1) has a character to take.
            fromAndTo.setPlateProvince(vehicleInfo.plateNumber.substring(0, 1));
            fromAndTo.setPlateNumber(vehicleInfo.plateNumber);
        }

        int routeSearchCalculateStrategy = convertStrategy(strategy);
        // Null when no via points are given, so the query receives null rather than an empty list.
        List<LatLonPoint> passedPoints = convertPassPoint(passPointList);

        query = new RouteSearch.TruckRouteQuery(fromAndTo,
                routeSearchCalculateStrategy,
                passedPoints,
                vehicleInfo.truckType);
        query.setTruckAxis(vehicleInfo.vehicleAxis);
        query.setTruckHeight(NumberUtil.toFloat(vehicleInfo.vehicleHeight));
        query.setTruckWidth(NumberUtil.toFloat(vehicleInfo.vehicleWidth));
        query.setTruckLoad(NumberUtil.toFloat(vehicleInfo.load));
        query.setTruckWeight(NumberUtil.toFloat(vehicleInfo.totalWeight));
    }

    @Override
    public void searchRoute(IMBCalculateCallback iCalculate) {

        if (routeSearch == null) {
            iCalculate.onCalculateFailure("routeSearch is null", "-1");
            return;
        }

        // Set on every call, replacing any earlier listener on the same RouteSearch, so only the
        // most recent callback receives results.
        routeSearch.setOnTruckRouteSearchListener(
                new RouteSearch.OnTruckRouteSearchListener() {
                    @Override
                    public void onTruckRouteSearched(TruckRouteRestult result, int errorcode) {
                        // A null result becomes a failure carrying the error code as text; the
                        // tracking call below runs for both branches with the unconverted result.
                        if (result == null) {
                            iCalculate.onCalculateFailure("failure", "" + errorcode);
                        } else {
                            iCalculate.onTruckRouteSearched(MapUtils.convertTruckRouteResult(result), errorcode);
                        }
                        TrackCaculateRouteHelper.trackTruckSearchRout(result, errorcode);
                    }
                }
        );

        // Returns at once; the listener above fires later with the outcome.
        routeSearch.calculateTruckRouteAsyn(query);

    }

    /**
     * Returns null for a null or empty input and drops null entries, so a list holding only nulls
     * yields an empty list, not null.
     */
    private List<LatLonPoint> convertPassPoint(List<MBLatLng> passPointList) {
        if (CollectionsUtil.isEmpty(passPointList)) {
            return null;
        }
        List<LatLonPoint> passPoints = new ArrayList<>();
        for (MBLatLng point : passPointList) {
            if (point == null) {
                continue;
            }
            passPoints.add(new LatLonPoint(point.latitude, point.longitude));
        }
        return passPoints;
    }

    //驾车路径规划策略：将策略位组合转换为货车算路策略值
    public static int convertStrategy(int s) {
        // The default 1 covers any value that matches no branch, e.g. 0 or 16.
        int routeSearchCalculateStrategy = 1;
        // Branches run from the widest combinations down, so their order decides overlapping
        // inputs: 15 has bits 1, 2, 4 and 8 and returns 7 here; 11 (1+2+8) lacks 4 and falls to
        // the next branch, returning 9.
        if ((s & 1) == 1 && (s & 2) == 2 && (s & 4) == 4) {
            routeSearchCalculateStrategy = 7;
        } else if ((s & 1) == 1 && (s & 8) == 8) {
            routeSearchCalculateStrategy = 9;
        } else if (s == 1) {
            routeSearchCalculateStrategy = 1;
        } else if (s == 4) {
            routeSearchCalculateStrategy = 2;
        } else if (s == 2) {
            routeSearchCalculateStrategy = 3;
        } else if ((s & 1) == 1 && (s & 4) == 4) {
            routeSearchCalculateStrategy = 4;
        } else if ((s & 2) == 2 && (s & 4) == 4) {
            routeSearchCalculateStrategy = 5;
        } else if ((s & 1) == 1 && (s & 2) == 2) {
            routeSearchCalculateStrategy = 6;
        } else if ((s & 8) == 8) {
            routeSearchCalculateStrategy = 8;
        }
        return routeSearchCalculateStrategy;
    }

}

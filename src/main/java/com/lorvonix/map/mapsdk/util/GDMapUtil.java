/*
 * Implements the map utility interface on top of AMap. Straight-line distance is computed at once
 * with AMapUtils. Road distances are requested from the route services and reported through
 * CalculateDistanceCallback, as onCalculationSuccess with distance and time or as
 * onCalculationFailure. calculateRouteDistance uses a RouteSearch truck route when
 * checkNeedEditVehicleInfo finds the vehicle data complete, and otherwise a GDRouteManager
 * driving-distance query; calculateDistance also uses GDRouteManager. Each public distance request
 * that passes its null checks is counted with trackQpsKey before it is sent.
 */
package com.lorvonix.map.mapsdk.util;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint;
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceItem;
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceQuery;
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceResult;
import com.lorvonix.map.mapsdk.interfaces.ITracker;
import com.lorvonix.map.mapsdk.manager.GDRouteManager;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GDMapUtil implements IMapUtil, ITracker {
    /**
     * Result code that both the GDRouteManager handler and the truck route listener treat as
     * success; any other rCode is reported as onCalculationFailure.
     */
    private static final int SUCCESS_CODE = 1000;
    /**
     * Null after the deprecated constructor until setApiKey runs; getBizModel hands it to every
     * GDRouteManager query, while the truck route search does not use it.
     */
    private MBBizModel mBizModel;

    @Deprecated
    public GDMapUtil() {
        this.mBizModel = null;
    }

    public GDMapUtil(Context context, MBBizModel bizModel) {
        this.mBizModel = bizModel;
    }

    /**
     * 直线距离，即两点间的距离
     *
     * @param latLng1 经纬度坐标
     * @param latLng2 经纬度坐标
     * @return 两坐标间的直线距离 单位为米
     */
    @Override
    public float calculateLineDistance(MBLatLng latLng1, MBLatLng latLng2) {
        AppMethodBeat.i(951511);
        // A missing point gives 0 rather than an error, so a result of 0 does not prove that the
        // points coincide.
        if (latLng1 == null || latLng2 == null) {
            AppMethodBeat.o(951511);
            return 0f;
        }
        LatLng startLatLng = new LatLng(latLng1.latitude, latLng1.longitude);
        LatLng endLatLng = new LatLng(latLng2.latitude, latLng2.longitude);
        float distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        AppMethodBeat.o(951511);
        return distance;
    }

    /**
     * 路径计算，即算上公路因素的大车导航距离
     *
     * @param info     车辆信息
     * @param latLng1  经纬度坐标
     * @param latLng2  经纬度坐标
     * @param callback 回调
     */
    @Override
    public void calculateRouteDistance(MBVehicleInfo info, MBLatLng latLng1, MBLatLng latLng2, CalculateDistanceCallback callback) {
        AppMethodBeat.i(951512);
        // Without a callback no result can be delivered, so the method returns before tracking or
        // searching.
        if (callback == null) {
            AppMethodBeat.o(951512);
            return;
        }
        // As in calculateDistance, a missing point fails synchronously, before any tracking.
        if (latLng1 == null || latLng2 == null) {
            callback.onCalculationFailure();
            AppMethodBeat.o(951512);
            return;
        }
        trackQpsKey("QPS__search_distance", null);
        LatLonPoint startPoint = new LatLonPoint(latLng1.latitude, latLng1.longitude);
        LatLonPoint endPoint = new LatLonPoint(latLng2.latitude, latLng2.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // When the check returns false, the vehicle data is complete and the truck route is used.
        // Missing or invalid data falls back to a driving distance; for example, vehicleAxis -1
        // gets the driving distance. Both branches take their context from MapContextUtil, not
        // from the caller.
        if (!checkNeedEditVehicleInfo(info)) {
            calcTruckRoutDistance(MapContextUtil.getContext(), fromAndTo, info, getBizModel(), callback);
        } else {
            calculateDistance(MapContextUtil.getContext(), startPoint, endPoint, DistanceSearch.TYPE_DRIVING_DISTANCE, getBizModel(), callback);
        }
        AppMethodBeat.o(951512);
    }

    @Override
    public void setApiKey(MBBizModel bizModel) {
        AppMethodBeat.i(951514);
        this.mBizModel = bizModel;
        // The model is stored first and then logged as JSON with the tracking event.
        TrackerUtil.trackerPV("QPS__setQpsKey", JsonUtil.toJson(bizModel));
        AppMethodBeat.o(951514);
    }

    @Override
    public MBLatLng convertLatLon(Object amapLatLon) {
        AppMethodBeat.i(951516);
        MBLatLng result = null;
        // instanceof is false for null and for any type other than AMap's LatLng, so those inputs
        // return null.
        if (amapLatLon instanceof LatLng) {
            LatLng latlng = (LatLng) amapLatLon;
            result = new MBLatLng(latlng.latitude, latlng.longitude);
        }
        AppMethodBeat.o(951516);
        return result;
    }

    @Override
    public List<MBLatLng> convertNavLatLngToLatLng(List list) {
        AppMethodBeat.i(951518);
        // A null or empty input returns null rather than an empty list.
        if (CollectionsUtil.isEmpty(list)) {
            AppMethodBeat.o(951518);
            return null;
        }
        List<MBLatLng> result = new ArrayList<>();
        for (Object object : list) {
            // Null elements are skipped, so the result can be shorter than the input; for example,
            // [a, null, b] gives two points.
            if (object == null) {
                continue;
            }
            // Every non-null element must be an MBNaviLatLng; any other type throws
            // ClassCastException at this cast.
            MBNaviLatLng latLng = (MBNaviLatLng) object;
            MBLatLng mbLatLng = new MBLatLng(latLng.getLatitude(), latLng.getLongitude());
            result.add(mbLatLng);
        }
        AppMethodBeat.o(951518);
        return result;
    }

    @Override
    public void calculateDistance(Context context, MBLatLng mbLatLng1, MBLatLng mbLatLng2, CalculateDistanceCallback callback) {
        AppMethodBeat.i(951522);
        if (callback == null) {
            AppMethodBeat.o(951522);
            return;
        }
        if (context == null || mbLatLng1 == null || mbLatLng2 == null) {
            callback.onCalculationFailure();
            AppMethodBeat.o(951522);
            return;
        }
        trackQpsKey("QPS__search_distance", null);
        LatLonPoint startPoint = new LatLonPoint(mbLatLng1.latitude, mbLatLng1.longitude);
        LatLonPoint endPoint = new LatLonPoint(mbLatLng2.latitude, mbLatLng2.longitude);
        // This path ends in DistanceSearch.TYPE_DISTANCE mode, unlike calculateRouteDistance's
        // fallback, which asks for TYPE_DRIVING_DISTANCE.
        calculateDistance(context, startPoint, endPoint, getBizModel(), callback);
        AppMethodBeat.o(951522);
    }

    /**
     * Repeats the callback and context checks so that the overload holds up for any caller, then
     * fixes the mode to TYPE_DISTANCE.
     */
    private static void calculateDistance(Context context, LatLonPoint startPoint, LatLonPoint endPoint, MBBizModel
            bizModel, CalculateDistanceCallback callback) {
        AppMethodBeat.i(951526);
        if (callback == null) {
            AppMethodBeat.o(951526);
            return;
        }
        if (context == null) {
            callback.onCalculationFailure();
            AppMethodBeat.o(951526);
            return;
        }
        calculateDistance(context, startPoint, endPoint, DistanceSearch.TYPE_DISTANCE, bizModel, callback);
        AppMethodBeat.o(951526);
    }

    /**
     * Builds a GDDistanceQuery of the given mode and sends it through GDRouteManager; the outcome
     * reaches the callback only through the handler passed there.
     */
    private static void calculateDistance(Context context, LatLonPoint startPoint, LatLonPoint endPoint, int mode, MBBizModel
            bizModel, final CalculateDistanceCallback callback) {
        AppMethodBeat.i(951533);
        GDDistanceQuery gdDistanceQuery = new GDDistanceQuery();
        gdDistanceQuery.setType(mode);
        // A null point leaves that end of the query unset; the query is still sent.
        if (null != startPoint) {
            GDLatLonPoint startGdPoint = new GDLatLonPoint(startPoint.getLatitude(), startPoint.getLongitude());
            gdDistanceQuery.setStartPoint(startGdPoint);
        }
        if (null != endPoint) {
            GDLatLonPoint endGdPoint = new GDLatLonPoint(endPoint.getLatitude(), endPoint.getLongitude());
            gdDistanceQuery.setDestination(endGdPoint);
        }
        GDRouteManager.INSTANCE.calculateRouteDistance(context, gdDistanceQuery, bizModel, (result, rCode) -> {
            AppMethodBeat.i(951555);
            // The checks run in order: a bad rCode, then a null result or empty list, then a null
            // first item. Each one reports failure once and stops.
            if (SUCCESS_CODE != rCode) {
                callback.onCalculationFailure();
                AppMethodBeat.o(951555);
                return null;
            }
            if (null == result || CollectionsUtil.isEmpty(result.getDistanceResults())) {
                callback.onCalculationFailure();
                AppMethodBeat.o(951555);
                return null;
            }
            // Only the first distance result is used; any further entries are ignored.
            GDDistanceItem distanceItem = result.getDistanceResults().get(0);
            if (null == distanceItem) {
                callback.onCalculationFailure();
                AppMethodBeat.o(951555);
                return null;
            }
            float duration = distanceItem.getDuration();
            // The float duration is truncated toward zero when converted to long, so 125.9f
            // becomes 125.
            long time = Float.valueOf(duration).longValue();
            callback.onCalculationSuccess(distanceItem.getDistance(), time);
            AppMethodBeat.o(951555);
            return null;
        });
        AppMethodBeat.o(951533);
    }

    /**
     * Fallback for a truck query whose vehicle numbers cannot be parsed; it unpacks the FromAndTo
     * into a driving-distance query.
     */
    private static void calcDriveRouteDistance(Context context, RouteSearch.FromAndTo fromAndTo,
                                               MBBizModel bizModel,
                                               final CalculateDistanceCallback callback) {
        AppMethodBeat.i(951535);
        calculateDistance(context, fromAndTo.getFrom(), fromAndTo.getTo(), DistanceSearch.TYPE_DRIVING_DISTANCE, bizModel, callback);
        AppMethodBeat.o(951535);
    }

    private static void calcTruckRoutDistance(Context context, RouteSearch.FromAndTo fromAndTo,
                                              MBVehicleInfo info,
                                              MBBizModel bizModel,
                                              final CalculateDistanceCallback callback) {
        AppMethodBeat.i(951537);
        RouteSearch.TruckRouteQuery truckRouteQuery =
                new RouteSearch.TruckRouteQuery(fromAndTo, 11, null,
                        info.truckType);
        try {
            // plateNumber must be non-empty. Its first character becomes the plate province and
            // the rest the plate number, so "A12345" gives "A" and "12345". calculateRouteDistance
            // reaches this point only after checkNeedEditVehicleInfo has rejected an empty plate.
            // These setters change the caller's FromAndTo.
            char[] ch = info.plateNumber.toCharArray();
            fromAndTo.setPlateProvince(Character.toString(ch[0]));
            fromAndTo.setPlateNumber(new String(Arrays.copyOfRange(ch, 1, ch.length)));
            //设置车辆轴数
            truckRouteQuery.setTruckAxis(info.vehicleAxis);
            //设置车辆高度,单位为米
            truckRouteQuery.setTruckHeight(Float.valueOf(info.vehicleHeight));
            //设置车辆宽度,单位为米
            truckRouteQuery.setTruckWidth(Float.valueOf(info.vehicleWidth));
            //设置车辆载重,单位为吨
            truckRouteQuery.setTruckLoad(Float.valueOf(info.load));
            //设置车辆总重,单位为吨
            truckRouteQuery.setTruckWeight(Float.valueOf(info.totalWeight));
            //设置车辆尺寸
            truckRouteQuery.setTruckSize(info.truckType);
            truckRouteQuery.setMode(11);
        } catch (NumberFormatException e) {
            // 车辆参数无法解析时改用普通驾车距离
            calcDriveRouteDistance(context, fromAndTo, bizModel, callback);
            AppMethodBeat.o(951537);
            return;
        }

        try {
            // An AMapException raised while creating or starting the search is printed and
            // reported as a single failure.
            RouteSearch search = new RouteSearch(context);
            search.setOnTruckRouteSearchListener(new RouteSearch.OnTruckRouteSearchListener() {
                @Override
                public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int rCode) {
                    AppMethodBeat.i(951481);
                    if (SUCCESS_CODE != rCode) {
                        callback.onCalculationFailure();
                        AppMethodBeat.o(951481);
                        return;
                    }
                    // Same check order as the distance query: rCode, then missing paths, then a
                    // null first path. Only the first path is used.
                    if (null == truckRouteRestult || CollectionsUtil.isEmpty(truckRouteRestult.getPaths())) {
                        callback.onCalculationFailure();
                        AppMethodBeat.o(951481);
                        return;
                    }
                    TruckPath truckPath = truckRouteRestult.getPaths().get(0);
                    if (null == truckPath) {
                        callback.onCalculationFailure();
                        AppMethodBeat.o(951481);
                        return;
                    }
                    // Distance and duration are passed on as returned, without the truncation that
                    // the distance query applies.
                    callback.onCalculationSuccess(truckPath.getDistance(), truckPath.getDuration());
                    AppMethodBeat.o(951481);
                }
            });
            search.calculateTruckRouteAsyn(truckRouteQuery);
        } catch (AMapException e) {
            e.printStackTrace();
            callback.onCalculationFailure();
            AppMethodBeat.o(951537);
            return;
        }
        AppMethodBeat.o(951537);
    }

    @Override
    public boolean checkNeedEditVehicleInfo(MBVehicleInfo vehicleInfo) {
        AppMethodBeat.i(951549);
        // True means the data must be edited; false means every required field is present and
        // valid.
        boolean needEditVehicleInfo = false;
        // Any single hit is enough: null info; an empty plate, length, load, width, height or
        // total weight; truckType or vehicleAxis equal to -1; or a width, height or total weight
        // that NumberUtilAmap.parseString gives as 0 or less with its 0.0 default (for example,
        // vehicleWidth "0"). vehicleLength and load are checked for emptiness only.
        if (vehicleInfo == null) {
            needEditVehicleInfo = true;
        } else if (StringUtil.isEmpty(vehicleInfo.plateNumber)
                || StringUtil.isEmpty(vehicleInfo.vehicleLength)
                || StringUtil.isEmpty(vehicleInfo.load)
                || vehicleInfo.truckType == -1
                || vehicleInfo.vehicleAxis == -1
                || StringUtil.isEmpty(vehicleInfo.vehicleWidth)
                || NumberUtilAmap.parseString(vehicleInfo.vehicleWidth, 0.0) <= 0.0
                || StringUtil.isEmpty(vehicleInfo.vehicleHeight)
                || NumberUtilAmap.parseString(vehicleInfo.vehicleHeight, 0.0) <= 0.0
                || NumberUtilAmap.parseString(vehicleInfo.totalWeight, 0.0) <= 0.0
                || StringUtil.isEmpty(vehicleInfo.totalWeight)) {
            needEditVehicleInfo = true;
        }
        AppMethodBeat.o(951549);
        return needEditVehicleInfo;
    }

    @Override
    public MBBizModel getBizModel() {
        return this.mBizModel;
    }

    @Override
    public void trackQpsKey(String event, Map<String, String> models) {
        AppMethodBeat.i(951551);
        // Delegates to the ITracker interface's shared implementation, passing this instance.
        ITracker.DefaultImpls.trackQpsKey(this, event, models);
        AppMethodBeat.o(951551);
    }
}

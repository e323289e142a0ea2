/*
 * Plans a route by building a new truck or car search object on each request and running it with
 * the caller's callback. init and setStrategy store the endpoints, waypoints, vehicle data and
 * strategy in fields. startCalculate and updateCalculate then pick the search type from the
 * vehicle data, record a QPS tracker key and call searchRoute. init must run before either
 * calculate call, because the vehicle data is read without a null check.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.text.TextUtils;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculate;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.MBRouteSearch;
import com.lorvonix.map.mapsdk.interfaces.ITracker;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.ext.WarningUtil;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * 路径规划实现类
 */
public class GDRouteSearch implements IMBCalculate, ITracker {
    protected MBLatLng from;
    protected MBLatLng end;
    List<MBLatLng> wayPoints;
    private MBRouteSearch mbRouteSearch;
    private int strategy;
    private MBVehicleInfo mbVehicleInfo;
    private MBBizModel mBizModel = null;

    @Deprecated
    public GDRouteSearch() {
    }

    public GDRouteSearch(Context context, MBBizModel mBizModel) {
        this.mBizModel = mBizModel;
    }

    public void init(MBLatLng from, MBLatLng end, List<MBLatLng> wayPoints, MBVehicleInfo vehicleInfo) {
        mbVehicleInfo = vehicleInfo;
        this.from = from;
        this.end = end;
        this.wayPoints = wayPoints;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    private void initQuery(MBLatLng from, MBLatLng end, MBVehicleInfo vehicleInfo) {
        // carType "1" selects the truck search, and any other value, including null, selects the
        // car search. A truckType of 0 is replaced by 2 on the caller's own object, so for carType
        // "1" and truckType 0 the object holds 2 afterwards.
        if (TextUtils.equals(vehicleInfo.carType, "1")) {
            if (vehicleInfo.truckType == 0) {
                vehicleInfo.truckType = 2;
            }
            trackQpsKey("QPS__routePlan_truck_map", null);
            // The context comes from MapContextUtil, not from the constructor. Strategy and
            // wayPoints are read at this point, so setStrategy must be called before the calculate
            // call for it to take effect.
            mbRouteSearch = new GDTurckSearch(from, end, vehicleInfo, MapContextUtil.getContext(), strategy, wayPoints);
        } else {
            trackQpsKey("QPS__routePlan_car_map", null);
            mbRouteSearch = new GDDriverSearch(from, end, MapContextUtil.getContext(), strategy, wayPoints);
        }
    }

    @Override
    public void startCalculate(IMBCalculateCallback callback) {
        WarningUtil.trackerCheckBizName(mBizModel);
        initQuery(from, end, mbVehicleInfo);
        mbRouteSearch.searchRoute(callback);
    }

    @Override
    public void updateCalculate(MBLatLng from, MBLatLng to, IMBCalculateCallback callback) {
        WarningUtil.trackerCheckBizName(mBizModel);
        // from and to apply to this search only and do not replace the stored endpoints; wayPoints
        // and strategy still come from the fields.
        initQuery(from, to, mbVehicleInfo);
        mbRouteSearch.searchRoute(callback);
    }

    @Override
    public void call(String functionName, String bundleName, ICallback cb) {

    }

    @Override
    public void call(String functionName, String bundleName) {

    }


    @Override
    public void setApiKey(MBBizModel mBizModel) {
        this.mBizModel = mBizModel;
        // The model is stored before the tracker call, and the tracker receives it serialized to
        // JSON.
        TrackerUtil.trackerPV("QPS__setQpsKey", JsonUtil.toJson(mBizModel));
    }

    @Override
    public MBBizModel getBizModel() {
        return mBizModel;
    }

    @Override
    public void trackQpsKey(String key, Map<String, String> params) {
        ITracker.DefaultImpls.trackQpsKey(this, key, params);
    }
}

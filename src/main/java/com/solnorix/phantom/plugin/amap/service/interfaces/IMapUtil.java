/*
 * Distance and coordinate helpers. calculateLineDistance returns a float at once.
 * calculateRouteDistance and calculateDistance report through CalculateDistanceCallback, with a
 * distance and a time on success or onCalculationFailure with no detail. convertLatLon and
 * convertNavLatLngToLatLng turn an untyped object or a raw list into MBLatLng values.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;

import java.util.List;

// Map utilities: distances and coordinate conversion.
public interface IMapUtil<T> {
    float calculateLineDistance(MBLatLng latLng1, MBLatLng latLng2);

    void calculateRouteDistance(MBVehicleInfo info, MBLatLng latLng1, MBLatLng latLng2, CalculateDistanceCallback callback);

    void setApiKey(MBBizModel bizModel);

    MBLatLng convertLatLon(Object amapLatLon);

    List<MBLatLng> convertNavLatLngToLatLng(List list);

    void calculateDistance(Context context, MBLatLng mbLatLng1, MBLatLng mbLatLng2, CalculateDistanceCallback callback);

    boolean checkNeedEditVehicleInfo(MBVehicleInfo vehicleInfo);

    interface CalculateDistanceCallback {
        void onCalculationSuccess(float distance, long time);

        void onCalculationFailure();
    }
}

/*
 * Requests the device position from the AMap location client and reports it through
 * ILocationCallback. location() builds a new client from the application context, sets
 * high-accuracy mode and the once and cache options, attaches a listener and starts it,
 * overwriting mLocationClient each time. Each callback destroys the client that produced it and
 * then reports errors directly. A fix without a city code is completed by a reverse-geocode
 * lookup, whose city, address and POI fields are copied onto a copy of the fix before success is
 * reported.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationOption;
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeAddress;
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.manager.services.GeocodeSearchUtil;
import com.lorvonix.map.mapsdk.tracker.TrackerUtilOld;
import com.lorvonix.map.mapsdk.util.MapLogUtil;
import com.lorvonix.map.mapsdk.util.MapUtils;

/**
 * @Description: 当前位置定位类
 */
public class LocationManager {

    /**
     * Replaced on every call to location(); earlier clients remain reachable only through their
     * own listeners.
     */
    private AMapLocationClient mLocationClient;
    private ILocationCallback mLocationCallback;

    /**
     * Receives either an error code with its message or a location; on the reverse-geocode path
     * the location given to locSuccess is a copy of the SDK's fix, not the original object.
     */
    public interface ILocationCallback {
        void locFail(int errorCode, String errorInfo);

        void locSuccess(AMapLocation aMapLocation);
    }

    public LocationManager(ILocationCallback locationCallback) {
        mLocationCallback = locationCallback;
    }

    /**
     * @param context 上下文
     * @param option  定位参数，为空时单次定位并启用缓存
     */
    public void location(Context context, MBLocationOption option) {
        // A null context returns without any callback, so the caller is never notified.
        if (context == null) {
            MapLogUtil.d("context == null");
            return;
        }
        try {
            // If creation throws, the failure is reported as locFail(-1, "") and nothing is
            // started.
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            mLocationCallback.locFail(-1, "");
            e.printStackTrace();
            return;
        }
        // A fresh option object per call, so settings from one call never carry into the next.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否单次定位
        if (option != null) {
            // Without an option both flags default to true: a single fix, with the cache allowed.
            mLocationOption.setOnceLocation(option.onceLocation);
            mLocationOption.setLocationCacheEnable(option.cacheEnable);
        }else{
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationCacheEnable(true);
        }
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // Each listener destroys its own client, even after a later call has replaced the field.
        final AMapLocationClient client = mLocationClient;
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {

            // The client is destroyed before the callback null check, so it is released even when
            // no one is listening.
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //销毁定位客户端，同时销毁本地定位服务
                client.onDestroy();
                if (mLocationCallback == null) {
                    return;
                }
                // A null fix is reported as -1 with a fixed message; a non-zero SDK code is passed
                // through with the SDK's own error info.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    if (aMapLocation != null) {
                        mLocationCallback.locFail(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                    } else {
                        mLocationCallback.locFail(-1, "mAMapLocation为null");
                    }
                    return;
                }
                if (TextUtils.isEmpty(aMapLocation.getCityCode())) {//有时候locSuccess，cityCode为空
                    TrackerUtilOld.trackerPV("local_twice_GeocodeSearch");
                    // The fix is copied so the fields filled from the lookup go onto a separate
                    // object, and that copy is what locSuccess receives.
                    final AMapLocation amap = new AMapLocation(aMapLocation);
                    MBRegeocodeQuery mbRegeocodeQuery = new MBRegeocodeQuery(new MBLatLng(
                            aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    //通过经纬度查询城市编号
                    GeocodeSearchUtil.regeocodeSearch(context,
                            mbRegeocodeQuery, null, (result, rCode) -> {
                                // A failed lookup is reported with its result code negated (a code
                                // c arrives as -c), and no location is delivered.
                                if (rCode != com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
                                    mLocationCallback.locFail(-rCode, "");
                                    return null;
                                }
                                // If the lookup succeeds but result is null, the copy is still
                                // reported as success, with its city code still empty.
                                if (result != null) {
                                    MBRegeocodeAddress regeocodeData = result.getRegeocodeAddress();
                                    //定位结果缺少cityCode时，用逆地理编码结果补全cityCode和地址
                                    amap.setCity(regeocodeData.getCity());
                                    amap.setCityCode(regeocodeData.getCityCode());
                                    amap.setAddress(regeocodeData.getFormatAddress());
                                    amap.setProvince(regeocodeData.getProvince());
                                    amap.setAdCode(regeocodeData.getAdCode());
                                    // The POI name comes from the first POI's title when the list
                                    // is non-empty and that entry is non-null; with no POIs it
                                    // falls back to the street of the street number, and otherwise
                                    // keeps the copied value.
                                    if (MapUtils.isCollectionsEmpty(regeocodeData.getPois())) {
                                        if (regeocodeData.getStreetNumber() != null) {
                                            amap.setPoiName(regeocodeData.getStreetNumber().getStreet());
                                        }
                                    } else if (!CollectionsUtil.isEmpty(regeocodeData.getPois())
                                            && regeocodeData.getPois().get(0) != null) {
                                        amap.setPoiName(regeocodeData.getPois().get(0).getTitle());
                                    }
                                    amap.setCountry(regeocodeData.getCountry());
                                    amap.setDistrict(regeocodeData.getDistrict());
                                }
                                mLocationCallback.locSuccess(amap);
                                return null;
                            });
                } else {
                    // A fix that already has a city code is passed on unchanged, with no lookup.
                    mLocationCallback.locSuccess(aMapLocation);
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

}

/*
 * Older query surface for reverse geocoding, POI search, input tips and device location; each call
 * takes an Android Context. Most calls answer through a nested listener. queryPoiResult returns
 * its MBPoiResult directly, while queryPoiResultAsyn delivers the same type through a callback.
 * ILocationCallback splits success from failure, but MBMapLocationListener has only
 * onLocationChanged.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationOption;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLocation;
import com.solnorix.phantom.plugin.amap.service.bean.MBPoiResult;
import com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult;
import com.solnorix.phantom.plugin.amap.service.bean.MBTip;
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery;

import java.util.List;

// Older query API: reverse geocoding, POI search, input tips and location.
public interface IMapQuery {
    /**
     * The V2 forms take an MBRegeocodeQuery in place of a bare MBLatLng. All four reverse-geocode
     * calls share OnGeocodeSearchListener.
     */
    void queryLocation(Context context, MBLatLng latLng, OnGeocodeSearchListener listener);

    void queryLocationV2(Context context, MBRegeocodeQuery query, OnGeocodeSearchListener listener);

    void queryLocationSplit(Context context, MBLatLng latLng, OnGeocodeSearchListener listener);

    void queryLocationSplitV2(Context context, MBRegeocodeQuery query, OnGeocodeSearchListener listener);

    /**
     * Returns the result rather than calling back, so the caller waits until the search ends.
     */
    MBPoiResult queryPoiResult(Context context, QueryPoiParam param);

    void queryPoiResultAsyn(Context context, QueryPoiParam param, IQueryPoiResultCallBack callBack);

    /**
     * newText is the typed input; city and location are passed alongside it with no separate
     * options object.
     */
    void requestInputtipsAsyn(Context context, String newText, String city, MBLatLng location, InputtipsListener listener);

    void requestLocation(Context context, ILocationCallback callback, MBLocationOption option);

    void startLocation(Context context, MBLocationOption option, MBMapLocationListener listener);

    void setApiKey(MBBizModel mbBizModel);

    void call(String flag, String data);

    void call(String flag, String data, ICallback callback);

    interface OnGeocodeSearchListener {
        /**
         * resultCode comes in the same call as the result; there is no separate failure method.
         */
        void onRegeocodeSearched(MBRegeocodeResult result, int resultCode);
    }

    interface IQueryPoiResultCallBack {
        void callBack(MBPoiResult result);
    }

    interface InputtipsListener {
        void onGetInputtips(List<MBTip> tips, int resultCode);
    }

    /**
     * Splits the outcome into locSuccess with a location or locFail with an error code and text.
     */
    interface ILocationCallback {
        void locSuccess(MBMapLocation location);

        void locFail(int errorCode, String errorInfo);
    }

    interface MBMapLocationListener {
        void onLocationChanged(MBMapLocation location);
    }

    // POI search parameters, read field by field.
    class QueryPoiParam {
        /**
         * Public fields with no initialisers: reference fields start as null until assigned.
         */
        public MBLatLng mbLatLng;
        public MBLatLng boundLatlng;
        public String adName;
        public String cityCode;
        /**
         * pageSize and pageNum start at 0 unless set, as Java int fields do.
         */
        public int pageSize;
        public int pageNum;
    }
}

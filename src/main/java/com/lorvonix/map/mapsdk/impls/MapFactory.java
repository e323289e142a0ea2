/*
 * Creates the map, navigation, query, track and route-calculation implementations behind the
 * plugin interfaces as static factory methods. Most products come in pairs: a deprecated overload
 * with fewer arguments and a current one taking a Context and an MBBizModel, which is passed on to
 * the implementation. The calculation factories return two different IMBCalculate implementations,
 * an AMapNavi-based route calculator and a GDRouteSearch.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculate;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBLBSTraceClient;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBTrackClient;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView;
import com.solnorix.phantom.plugin.amap.service.interfaces.INaviView;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITextureMapView;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar;
import com.lorvonix.map.mapsdk.impls.trace.MBLBSTraceClient;
import com.lorvonix.map.mapsdk.impls.track.GDTrackClient;

public class MapFactory {

    @Deprecated
    public static IMapView createMapView(Context context) {
        return new GDMapView(context);
    }

    public static IMapView createMapView(Context context, MBBizModel mbBizModel) {
        return new GDMapView(context, mbBizModel);
    }

    @Deprecated
    public static ITextureMapView createTextureMapView(Context context) {
        // Same as the current overload with a null MBBizModel.
        return new GDTextureMapView(context, null);
    }

    public static ITextureMapView createTextureMapView(Context context, MBBizModel mbBizModel) {
        return new GDTextureMapView(context, mbBizModel);
    }

    @Deprecated
    public static ITrafficProgressBar createTrafficProgressView(Context context) {
        return new GDTrafficProgressBar(context);
    }

    public static ITrafficProgressBar createTrafficProgressView(Context context, MBBizModel mbBizModel) {
        // The third constructor argument is passed as null.
        return new GDTrafficProgressBar(context, mbBizModel, null);
    }

    @Deprecated
    public static INaviView createNaviView(Context context) {
        return new GDNaviView(context);
    }

    public static INaviView createNaviView(Context context, MBBizModel mbBizModel) {
        return new GDNaviView(context, mbBizModel);
    }

    @Deprecated
    public static IMapQuery createMapQuery() {
        return new GDMapQuery();
    }

    public static IMapQuery createMapQuery(Context context, MBBizModel mbBizModel) {
        return new GDMapQuery(context, mbBizModel);
    }

    @Deprecated
    public static IMBTrackClient createTrackQuery(Context context) {
        return new GDTrackClient(context);
    }

    public static IMBTrackClient createTrackQuery(Context context, MBBizModel mbBizModel) {
        return new GDTrackClient(context, mbBizModel);
    }


    @Deprecated
    public static IMBLBSTraceClient createLBSTraceClient(Context context) {
        return new MBLBSTraceClient(context);
    }

    public static IMBLBSTraceClient createLBSTraceClient(Context context, MBBizModel mbBizModel) {
        return new MBLBSTraceClient(context, mbBizModel);
    }

    @Deprecated
    public static IMBCalculate createCalculate() {
        // Builds the AMapNavi-based calculator over a new GDMapNavi, so callers must follow its
        // init, startCalculate and releaseNav order.
        return MBCalculateRoute.build(new GDMapNavi());
    }

    @Deprecated
    public static IMBCalculate crateRouteCalculate() {
        // Returns GDRouteSearch, not MBCalculateRoute, even though it shares the IMBCalculate type
        // with createCalculate.
        return new GDRouteSearch();
    }

    public static IMBCalculate crateRouteCalculate(Context context, MBBizModel mbBizModel) {
        return new GDRouteSearch(context, mbBizModel);
    }

}

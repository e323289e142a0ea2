/*
 * Hands out map components for the deprecated IMapViewService: each getter obtains an object,
 * mostly from MapFactory, and returns it. getMapUtil, getMapUtilV2, getMapNav and getMBAMapNav
 * construct a new object on every call. Every getter, and setModuleAndPageName, wraps its work in
 * AppMethodBeat.i and AppMethodBeat.o with one id per method, so the trace covers only the
 * creation step. The view getters ignore the caller's Context and use MapContextUtil.getContext(),
 * while the track, trace-client and MBAMapNav getters pass the caller's Context through. The class
 * keeps no fields; the only shared state it touches is the SourceModuleManager instance.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculate;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBLBSTraceClient;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBTrackClient;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapNav;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtil;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtilV2;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService;
import com.solnorix.phantom.plugin.amap.service.interfaces.INaviView;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITextureMapView;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar;
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav;
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNav;
import com.lorvonix.map.mapsdk.tracker.DeprecatedTracker;
import com.lorvonix.map.mapsdk.util.GDMapUtil;
import com.lorvonix.map.mapsdk.util.GDMapUtilV2;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.SourceModuleManager;

/**
 * 地图服务接口
 */
@Deprecated
public class IMapViewServiceImpl implements IMapViewService {
    @DeprecatedTracker
    @Override
    public IMapView getMapView(Context context) {
        // The same id goes to i and o so the tracer can pair this method's entry with its exit.
        AppMethodBeat.i(950680);
        // The context argument is not used: the view is built on the context from MapContextUtil,
        // so whatever the caller passes has no effect on it.
        IMapView mapView = MapFactory.createMapView(MapContextUtil.getContext());
        AppMethodBeat.o(950680);
        return mapView;
    }

    @DeprecatedTracker
    @Override
    public IMapQuery getMapQuery() {
        AppMethodBeat.i(950682);
        IMapQuery mapQuery = MapFactory.createMapQuery();
        AppMethodBeat.o(950682);
        return mapQuery;
    }

    @DeprecatedTracker
    @Override
    public IMBTrackClient getTrackQuery(Context context) {
        AppMethodBeat.i(950683);
        // Unlike the view getters, this passes the caller's Context straight to the factory.
        IMBTrackClient trackClient = MapFactory.createTrackQuery(context);
        AppMethodBeat.o(950683);
        return trackClient;
    }

    @DeprecatedTracker
    @Override
    public IMBLBSTraceClient getLBSTraceClient(Context context) {
        AppMethodBeat.i(950684);
        IMBLBSTraceClient lbsTraceClient = MapFactory.createLBSTraceClient(context);
        AppMethodBeat.o(950684);
        return lbsTraceClient;
    }

    @DeprecatedTracker
    @Override
    public IMapUtil getMapUtil() {
        AppMethodBeat.i(950687);
        // GDMapUtil is constructed without any context, so this getter needs no argument.
        IMapUtil mapUtil = new GDMapUtil();
        AppMethodBeat.o(950687);
        return mapUtil;
    }

    @DeprecatedTracker
    @Override
    public IMapUtilV2 getMapUtilV2(Context context) {
        AppMethodBeat.i(950688);
        // The context parameter is unused; a new GDMapUtilV2 is built on each call.
        IMapUtilV2 mapUtil = new GDMapUtilV2();
        AppMethodBeat.o(950688);
        return mapUtil;
    }

    @DeprecatedTracker
    @Override
    public IMBCalculate getCalculate(Context context) {
        AppMethodBeat.i(950689);
        IMBCalculate calculate = MapFactory.createCalculate();
        AppMethodBeat.o(950689);
        return calculate;
    }

    @DeprecatedTracker
    @Override
    public IMBCalculate getRouteSearch(Context context) {
        AppMethodBeat.i(950690);
        // This has the same IMBCalculate return type as getCalculate but is built by
        // crateRouteCalculate instead of createCalculate, so callers get the route variant only
        // through this getter.
        IMBCalculate calculate = MapFactory.crateRouteCalculate();
        AppMethodBeat.o(950690);
        return calculate;
    }

    @DeprecatedTracker
    @Deprecated
    @Override
    public IMapNav getMapNav() {
        AppMethodBeat.i(950691);
        // GDMapNavi is built without a Context, whereas getMBAMapNav below hands the caller's
        // Context to MBAMapNav.
        IMapNav nav = new GDMapNavi();
        AppMethodBeat.o(950691);
        return nav;
    }

    @DeprecatedTracker
    @Override
    public IMBAMapNav getMBAMapNav(Context context) {
        AppMethodBeat.i(950692);
        IMBAMapNav aMapNav = new MBAMapNav(context);
        AppMethodBeat.o(950692);
        return aMapNav;
    }

    @DeprecatedTracker
    @Override
    public INaviView getNaviView(Context context) {
        AppMethodBeat.i(950694);
        // As in getMapView, the passed Context is ignored in favour of the one from
        // MapContextUtil.
        INaviView naviView = MapFactory.createNaviView(MapContextUtil.getContext());
        AppMethodBeat.o(950694);
        return naviView;
    }

    @DeprecatedTracker
    @Override
    public ITrafficProgressBar getTrafficProgressView(Context context) {
        AppMethodBeat.i(950695);
        // The progress view is also created on MapContextUtil's context, not the caller's.
        ITrafficProgressBar trafficProgressBar = MapFactory.createTrafficProgressView(MapContextUtil.getContext());
        AppMethodBeat.o(950695);
        return trafficProgressBar;
    }

    @DeprecatedTracker
    @Override
    public ITextureMapView getTextureMapView(Context context) {
        AppMethodBeat.i(950696);
        // The texture map view likewise takes its context from MapContextUtil.
        ITextureMapView textureMapView = MapFactory.createTextureMapView(MapContextUtil.getContext());
        AppMethodBeat.o(950696);
        return textureMapView;
    }

    @DeprecatedTracker
    @Override
    public void call(String key, String params) {
    }

    @DeprecatedTracker
    @Override
    public void call(String key, String params, ICallback iCallback) {
    }

    @DeprecatedTracker
    @Override
    public void setModuleAndPageName(String moduleName, String pageName) {
        AppMethodBeat.i(950698);
        // The names go to the SourceModuleManager instance from getInstance, so any other code
        // that reads that instance sees the values set here.
        SourceModuleManager.getInstance().setModuleAndPageName(moduleName, pageName);
        AppMethodBeat.o(950698);
    }
}

/*
 * Older entry point that hands out map components from a Context alone, without the MBBizModel
 * that IMapService takes. getMapQuery, getMapUtil and getMapNav take no arguments at all. It
 * returns the older IMapQuery, IMapNav, INaviView and ITextureMapView beside shared types.
 * setModuleAndPageName takes a module and a page name as strings.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;

import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav;

// Older map service entry; kept for hosts that still use it.
public interface IMapViewService {
    IMapView getMapView(Context context);

    IMapQuery getMapQuery();

    IMBTrackClient getTrackQuery(Context context);

    IMBLBSTraceClient getLBSTraceClient(Context context);

    IMapUtil getMapUtil();

    IMapUtilV2 getMapUtilV2(Context context);

    IMBCalculate getCalculate(Context context);

    IMBCalculate getRouteSearch(Context context);

    IMapNav getMapNav();

    IMBAMapNav getMBAMapNav(Context context);

    INaviView getNaviView(Context context);

    ITrafficProgressBar getTrafficProgressView(Context context);

    ITextureMapView getTextureMapView(Context context);

    void call(String key, String params);

    void call(String key, String params, ICallback iCallback);

    void setModuleAndPageName(String moduleName, String pageName);
}

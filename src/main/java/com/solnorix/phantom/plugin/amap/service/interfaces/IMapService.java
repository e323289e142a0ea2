/*
 * Entry point that hands out map components: map view, utilities, navigation, traffic bar, route
 * searches, track client and geocode search. Each is built from a Context and an MBBizModel, and
 * only getNaviDriveManager takes no arguments. There are two route searches: getRouteSearch
 * returns an IMBCalculate and getRouteSearchV2 an IRouteSearch. call offers string-keyed
 * operations, with an ICallback overload for replies.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav;
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.INaviDriveManager;
import com.solnorix.phantom.plugin.amap.service.interfaces.services.geocoder.IGeocodeSearch;
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch;

// Map service the plug-in registers with the host's ApiManager.
public interface IMapService {
    void call(String key, String params);

    void call(String key, String params, ICallback iCallback);

    IMapUtil<?> getMapUtil(Context context, MBBizModel mbBizModel);

    IMapView getMapView(Context context, MBBizModel mbBizModel);

    IMBAMapNav getMBAMapNav(Context context, MBBizModel mbBizModel);

    IMapUtilV2 getMapUtilV2(Context context, MBBizModel mbBizModel);

    ITrafficProgressBar getTrafficProgressView(Context context, MBBizModel mbBizModel);

    IMBCalculate getRouteSearch(Context context, MBBizModel mbBizModel);

    IMBTrackClient getTrackQuery(Context context, MBBizModel mbBizModel);

    IGeocodeSearch getGeocodeSearch(Context context, MBBizModel mbBizModel);

    IRouteSearch getRouteSearchV2(Context context, MBBizModel mbBizModel);

    INaviDriveManager getNaviDriveManager();
}

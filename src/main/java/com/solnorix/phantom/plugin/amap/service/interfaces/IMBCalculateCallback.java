/*
 * Declares seven abstract methods with no defaults, so every implementer must supply all of them.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult;

// Result callback of IMBCalculate and MBRouteSearch.
public interface IMBCalculateCallback {
    /**
     * The detail comes first and the code second, both as strings, so swapping them still compiles
     * because the types match.
     */
    void onCalculateFailure(String errorDetail, String errorCode);

    void onCalculateSuccess(MBAMapCalcRouteResult result);

    void onCalculateRouteFailure(MBAMapCalcRouteResult result);

    void onInitNaviFailure();

    void onReCalculateRouteForTrafficJam();

    /**
     * Search results carry an int code next to the result object, so a caller gets both in one
     * call.
     */
    void onDriveRouteSearched(MBDriveRouteResult result, int code);

    void onTruckRouteSearched(MBTruckRouteResult result, int code);
}

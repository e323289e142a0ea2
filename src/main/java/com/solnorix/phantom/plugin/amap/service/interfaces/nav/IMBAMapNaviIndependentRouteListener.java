/*
 * Callback pair for one independent route calculation, in which success hands over the calculated
 * path group and failure hands over the calculation result object.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup;

// Result of IMBAMapNav.independentCalculateRoute.
public interface IMBAMapNaviIndependentRouteListener {
    void onIndependentCalculateSuccess(MBAMapNaviPathGroup pathGroup);

    void onIndependentCalculateFail(MBAMapCalcRouteResult result);
}

/*
 * Receives the outcome of an independent route calculation: a path group on success, or a
 * calculation result describing the failure.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBNaviPathGroup;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult;

// Result of IMapNav.independentCalculateRoute ("Indepent" as spelled by its users).
public interface IMBIndepentRouteListener {
    void onIndependentCalculateSuccess(MBNaviPathGroup pathGroup);

    void onIndependentCalculateFail(MBAMapCalcRouteResult result);
}

/*
 * searchRoute runs the search and reports to the given IMBCalculateCallback.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

// One route search (drive or truck) run by GDRouteSearch.
public interface MBRouteSearch {
    void searchRoute(IMBCalculateCallback iCalculate);
}

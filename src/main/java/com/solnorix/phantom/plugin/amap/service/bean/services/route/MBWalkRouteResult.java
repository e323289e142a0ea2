/*
 * Result of a walk route search that holds an IRouteSearch.WalkRouteQuery and the MBWalkPath
 * candidates. Both start null, and here the query field and its accessors are named after the walk
 * query.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch;
import java.util.List;

public class MBWalkRouteResult {

    private IRouteSearch.WalkRouteQuery walkQuery;
    private List<MBWalkPath> paths;

    public MBWalkRouteResult() {
    }

    public void setWalkQuery(IRouteSearch.WalkRouteQuery value) {
        this.walkQuery = value;
    }

    public IRouteSearch.WalkRouteQuery getWalkQuery() {
        return this.walkQuery;
    }

    public void setPaths(List<MBWalkPath> value) {
        this.paths = value;
    }

    public List<MBWalkPath> getPaths() {
        return this.paths;
    }
}

/*
 * Result of a ride route search that holds an IRouteSearch.RideRouteQuery and the list of
 * MBRidePath candidates. Both start null.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch;
import java.util.List;

public class MBRideRouteResult {

    /**
     * The field and its accessors are named driveQuery, but the type is
     * IRouteSearch.RideRouteQuery, so only a ride query can be stored here.
     */
    private IRouteSearch.RideRouteQuery driveQuery;
    private List<MBRidePath> paths;

    public MBRideRouteResult() {
    }

    public void setDriveQuery(IRouteSearch.RideRouteQuery value) {
        this.driveQuery = value;
    }

    public IRouteSearch.RideRouteQuery getDriveQuery() {
        return this.driveQuery;
    }

    public void setPaths(List<MBRidePath> value) {
        this.paths = value;
    }

    public List<MBRidePath> getPaths() {
        return this.paths;
    }
}

/*
 * Result of a drive route search that holds an IRouteSearch.DriveRouteQuery, a list of MBDrivePath
 * entries and a float taxiCost. The query and paths start null and taxiCost starts at 0, so an
 * unset cost cannot be told apart from a real zero cost.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch;
import java.util.List;

public class MBDriveRouteResult {

    private IRouteSearch.DriveRouteQuery driveQuery;
    private List<MBDrivePath> paths;
    private float taxiCost;

    public MBDriveRouteResult() {
    }

    public void setDriveQuery(IRouteSearch.DriveRouteQuery value) {
        this.driveQuery = value;
    }

    public IRouteSearch.DriveRouteQuery getDriveQuery() {
        return this.driveQuery;
    }

    public void setPaths(List<MBDrivePath> value) {
        this.paths = value;
    }

    public List<MBDrivePath> getPaths() {
        return this.paths;
    }

    public void setTaxiCost(float value) {
        this.taxiCost = value;
    }

    public float getTaxiCost() {
        return this.taxiCost;
    }
}

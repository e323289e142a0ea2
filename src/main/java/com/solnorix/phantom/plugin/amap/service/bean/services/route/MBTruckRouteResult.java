/*
 * Result of a truck route search: the MBTruckPath candidates, start and target positions as
 * MBLatLng, and the IRouteSearch.TruckRouteQuery. Unlike the drive, ride and walk results, it
 * carries the two end positions itself, and all four fields start null.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch;
import java.util.List;

public class MBTruckRouteResult {

    private List<MBTruckPath> paths;
    /**
     * startPos and targetPos are stored separately from truckQuery, and no check here ties them to
     * it.
     */
    private MBLatLng startPos;
    private MBLatLng targetPos;
    private IRouteSearch.TruckRouteQuery truckQuery;

    public MBTruckRouteResult() {
    }

    public void setPaths(List<MBTruckPath> value) {
        this.paths = value;
    }

    public List<MBTruckPath> getPaths() {
        return this.paths;
    }

    public void setStartPos(MBLatLng value) {
        this.startPos = value;
    }

    public MBLatLng getStartPos() {
        return this.startPos;
    }

    public void setTargetPos(MBLatLng value) {
        this.targetPos = value;
    }

    public MBLatLng getTargetPos() {
        return this.targetPos;
    }

    public void setTruckQuery(IRouteSearch.TruckRouteQuery value) {
        this.truckQuery = value;
    }

    public IRouteSearch.TruckRouteQuery getTruckQuery() {
        return this.truckQuery;
    }
}

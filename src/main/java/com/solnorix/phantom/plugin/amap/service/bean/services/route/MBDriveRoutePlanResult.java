/*
 * Container for a drive plan that holds a list of MBDrivePlanPath entries alongside a list of
 * MBTimeInfo entries. Both start null and are stored and returned by reference.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import java.util.List;

public class MBDriveRoutePlanResult {

    private List<MBDrivePlanPath> paths;
    private List<MBTimeInfo> timeInfos;

    public MBDriveRoutePlanResult() {
    }

    public void setPaths(List<MBDrivePlanPath> value) {
        this.paths = value;
    }

    public List<MBDrivePlanPath> getPaths() {
        return this.paths;
    }

    public void setTimeInfos(List<MBTimeInfo> value) {
        this.timeInfos = value;
    }

    public List<MBTimeInfo> getTimeInfos() {
        return this.timeInfos;
    }
}

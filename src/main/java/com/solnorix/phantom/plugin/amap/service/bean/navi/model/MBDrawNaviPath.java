/*
 * Holds data for drawing a path: a list of MBLatLng points, a list of Integer statuses and a list
 * of MBTrafficStatus entries, all stored and returned by reference.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBDrawNaviPath {
    private List<MBLatLng> latLngList;
    /**
     * Nothing keeps statusList the same length as latLngList, so a reader pairing them by position
     * must check both sizes.
     */
    private List<Integer> statusList;
    private List<MBTrafficStatus> mbTrafficStatuses;

    public MBDrawNaviPath() {
    }

    public List<MBLatLng> getLatLngList() {
        return latLngList;
    }

    public void setLatLngList(List<MBLatLng> latLngList) {
        this.latLngList = latLngList;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public List<MBTrafficStatus> getMbTrafficStatuses() {
        return mbTrafficStatuses;
    }

    public void setMbTrafficStatuses(List<MBTrafficStatus> mbTrafficStatuses) {
        this.mbTrafficStatuses = mbTrafficStatuses;
    }
}

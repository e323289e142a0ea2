/*
 * Pairs one int congestion status with a list of points; the setter keeps the given list object
 * itself, so later changes to that list show through getCoords.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBAMapCongestionLink {
    private int congestionStatus;
    private List<MBNaviLatLng> coords;

    public MBAMapCongestionLink() {
    }

    public int getCongestionStatus() {
        return congestionStatus;
    }

    public void setCongestionStatus(int congestionStatus) {
        this.congestionStatus = congestionStatus;
    }

    public List<MBNaviLatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<MBNaviLatLng> coords) {
        this.coords = coords;
    }
}

/*
 * Mutable holder for one step of a planned drive: a region code, a distance, a polyline, a road
 * name and a toll flag, filled through setters and read back through getters. The no-argument
 * constructor leaves the strings and the polyline null, distance at 0 and toll false until they
 * are set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBDrivePlanStep {

    private String adCode;
    private float distance;
    private List<MBLatLng> polyline;
    private String road;
    private boolean toll;

    public MBDrivePlanStep() {
    }

    public void setAdCode(String value) {
        this.adCode = value;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getPolyline.
     */
    public void setPolyline(List<MBLatLng> value) {
        this.polyline = value;
    }

    public List<MBLatLng> getPolyline() {
        return this.polyline;
    }

    public void setRoad(String value) {
        this.road = value;
    }

    public String getRoad() {
        return this.road;
    }

    public void setToll(boolean value) {
        this.toll = value;
    }

    public boolean getToll() {
        return this.toll;
    }

    /**
     * Reads the same field as getToll, so the two always agree.
     */
    public boolean isToll() {
        return this.toll;
    }
}

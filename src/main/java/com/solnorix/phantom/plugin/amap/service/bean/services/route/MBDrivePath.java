/*
 * Mutable bean for one driving route. It holds the total distance and duration, a polyline of
 * coordinates, drive steps, toll data, a traffic-light count, a strategy string, and lists of
 * route-search cities and TMC entries. Fields are stored as given. Nothing here checks that step
 * distances add up to the total or that the polyline matches the steps.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBDrivePath {

    private float distance;
    /**
     * Duration is a long while distance and tolls are float, so the two kinds of value need
     * separate handling when combined. All numeric fields read 0 when unset.
     */
    private long duration;
    /**
     * List fields keep the caller's reference, so later changes to that list show through this
     * path.
     */
    private List<MBLatLng> polyline;
    private int restriction;
    private List<MBDriveStep> steps;
    private String strategy;
    private float tollDistance;
    private float tolls;
    private int totalTrafficlights;
    private List<MBRouteSearchCity> routeSearchCityList;
    private List<MBTMC> tmcs;

    public MBDrivePath() {
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDuration(long value) {
        this.duration = value;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setPolyline(List<MBLatLng> value) {
        this.polyline = value;
    }

    public List<MBLatLng> getPolyline() {
        return this.polyline;
    }

    public void setRestriction(int value) {
        this.restriction = value;
    }

    public int getRestriction() {
        return this.restriction;
    }

    public void setSteps(List<MBDriveStep> value) {
        this.steps = value;
    }

    public List<MBDriveStep> getSteps() {
        return this.steps;
    }

    public void setStrategy(String value) {
        this.strategy = value;
    }

    public String getStrategy() {
        return this.strategy;
    }

    public void setTollDistance(float value) {
        this.tollDistance = value;
    }

    public float getTollDistance() {
        return this.tollDistance;
    }

    public void setTolls(float value) {
        this.tolls = value;
    }

    public float getTolls() {
        return this.tolls;
    }

    public void setTotalTrafficlights(int value) {
        this.totalTrafficlights = value;
    }

    public int getTotalTrafficlights() {
        return this.totalTrafficlights;
    }

    public void setRouteSearchCityList(List<MBRouteSearchCity> value) {
        this.routeSearchCityList = value;
    }

    public List<MBRouteSearchCity> getRouteSearchCityList() {
        return this.routeSearchCityList;
    }

    public void setTmcs(List<MBTMC> value) {
        this.tmcs = value;
    }

    public List<MBTMC> getTmcs() {
        return this.tmcs;
    }
}

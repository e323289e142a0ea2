/*
 * Mutable bean for one truck path: totals for distance, duration, tolls, toll distance and traffic
 * lights, a restriction code, a strategy string, the ordered MBTruckStep list, the full coordinate
 * path, the cities it crosses and its MBTMC segments. Nothing here derives the totals from the
 * steps, so each holds whatever its setter last received.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBTruckPath {

    /**
     * distance is a float and duration a long, matching MBRidePath and MBWalkPath, while the step
     * classes keep float durations.
     */
    private float distance;
    private long duration;
    private String strategy;
    private float tolls;
    private float tollDistance;
    private int totalTrafficlights;
    /**
     * An int code with no range check that defaults to 0 when it is never set.
     */
    private int restriction;
    private List<MBTruckStep> steps;
    /**
     * The full coordinate list is named path here, not polyline as on MBRidePath and MBWalkPath,
     * so mapping code that looks for a polyline property finds none on this class.
     */
    private List<MBLatLng> path;
    private List<MBRouteSearchCity> routeSearchCityList;
    /**
     * The accessors are setTmcs/getTmcs in lower case, unlike MBDriveStep's setTMCs/getTMCs.
     */
    private List<MBTMC> tmcs;

    public MBTruckPath() {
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

    public void setStrategy(String value) {
        this.strategy = value;
    }

    public String getStrategy() {
        return this.strategy;
    }

    public void setTolls(float value) {
        this.tolls = value;
    }

    public float getTolls() {
        return this.tolls;
    }

    public void setTollDistance(float value) {
        this.tollDistance = value;
    }

    public float getTollDistance() {
        return this.tollDistance;
    }

    public void setTotalTrafficlights(int value) {
        this.totalTrafficlights = value;
    }

    public int getTotalTrafficlights() {
        return this.totalTrafficlights;
    }

    public void setRestriction(int value) {
        this.restriction = value;
    }

    public int getRestriction() {
        return this.restriction;
    }

    public void setSteps(List<MBTruckStep> value) {
        this.steps = value;
    }

    public List<MBTruckStep> getSteps() {
        return this.steps;
    }

    public void setPath(List<MBLatLng> value) {
        this.path = value;
    }

    public List<MBLatLng> getPath() {
        return this.path;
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

/*
 * Mutable bean for one step of a drive path, with navigation text, geometry, MBTMC segments, the
 * MBRouteSearchCity entries it crosses, and toll figures. Every field is a plain value that a
 * setter fills, and lists are held by reference. Strings and lists start null and numbers start at
 * 0 until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBDriveStep {

    private String action;
    private String assistantAction;
    private float distance;
    private float duration;
    private String instruction;
    private String orientation;
    private List<MBLatLng> polyline;
    private String road;
    /**
     * Each MBRouteSearchCity in turn holds its own list of MBDistrict, so the step nests two
     * levels of lists, and either level may be null.
     */
    private List<MBRouteSearchCity> routeSearchCityList;
    private List<MBTMC> tmcs;
    /**
     * tollDistance and tolls are separate floats, and nothing ties them together: tollDistance can
     * be nonzero while tolls is 0, and the other way round.
     */
    private float tollDistance;
    private String tollRoad;
    private float tolls;

    public MBDriveStep() {
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getAction() {
        return this.action;
    }

    public void setAssistantAction(String value) {
        this.assistantAction = value;
    }

    public String getAssistantAction() {
        return this.assistantAction;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDuration(float value) {
        this.duration = value;
    }

    public float getDuration() {
        return this.duration;
    }

    public void setInstruction(String value) {
        this.instruction = value;
    }

    public String getInstruction() {
        return this.instruction;
    }

    public void setOrientation(String value) {
        this.orientation = value;
    }

    public String getOrientation() {
        return this.orientation;
    }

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

    public void setRouteSearchCityList(List<MBRouteSearchCity> value) {
        this.routeSearchCityList = value;
    }

    public List<MBRouteSearchCity> getRouteSearchCityList() {
        return this.routeSearchCityList;
    }

    /**
     * The field is tmcs, but these accessors are setTMCs/getTMCs, whereas MBTimeInfosElement and
     * MBTruckPath use setTmcs/getTmcs. JavaBeans introspection reads the property here as "TMCs"
     * and there as "tmcs", so mapping by property name treats them differently.
     */
    public void setTMCs(List<MBTMC> value) {
        this.tmcs = value;
    }

    public List<MBTMC> getTMCs() {
        return this.tmcs;
    }

    public void setTollDistance(float value) {
        this.tollDistance = value;
    }

    public float getTollDistance() {
        return this.tollDistance;
    }

    public void setTollRoad(String value) {
        this.tollRoad = value;
    }

    public String getTollRoad() {
        return this.tollRoad;
    }

    public void setTolls(float value) {
        this.tolls = value;
    }

    public float getTolls() {
        return this.tolls;
    }
}

/*
 * A mutable record for one link of a navigation step: its coordinate list, road name, length,
 * time, road codes, a traffic light flag and a traffic status. MBMapNaviStep holds a list of
 * these, and each field is copied in and out with no checks.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBMapNaviLink {
    /**
     * The same list reference goes in and out, so changes to the caller's list after setCoords
     * show through here.
     */
    private List<MBNaviLatLng> coords;
    private String roadName;
    /**
     * length and time are independent ints; neither is computed from coords.
     */
    private int length;
    private int time;
    private int roadClass;
    /**
     * Read through getTrafficLights rather than an is-prefixed name; defaults to false until set.
     */
    private boolean trafficLights;
    private int roadType;
    private int linkType;
    private int trafficStatus;

    public MBMapNaviLink() {
    }

    public List<MBNaviLatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<MBNaviLatLng> coords) {
        this.coords = coords;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public void setRoadClass(int roadClass) {
        this.roadClass = roadClass;
    }

    public boolean getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(boolean trafficLights) {
        this.trafficLights = trafficLights;
    }

    public int getRoadType() {
        return roadType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }
}

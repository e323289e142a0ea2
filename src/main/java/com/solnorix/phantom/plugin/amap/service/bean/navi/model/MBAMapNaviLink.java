/*
 * Describes one link of a route: its point list, length and time, int codes for link type, road
 * class and road type, the road name, a traffic-light flag and a traffic status. Setters keep
 * references as given and getters return them, so the coords list is shared with whoever supplied
 * it.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBAMapNaviLink {
    private List<MBNaviLatLng> coords;
    /**
     * length and time are set independently; nothing here derives either one from the other or
     * from the coords list.
     */
    private int length;
    private int linkType;
    private int roadClass;
    private String roadName;
    private int roadType;
    private int time;
    private boolean trafficLightIn;
    private int trafficStatus;

    public MBAMapNaviLink() {
    }

    public List<MBNaviLatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<MBNaviLatLng> coords) {
        this.coords = coords;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public void setRoadClass(int roadClass) {
        this.roadClass = roadClass;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public int getRoadType() {
        return roadType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean getTrafficLightIn() {
        return trafficLightIn;
    }

    public void setTrafficLightIn(boolean trafficLightIn) {
        this.trafficLightIn = trafficLightIn;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }
}

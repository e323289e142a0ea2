/*
 * A mutable record for one step of a route. It holds length, time, toll, traffic light count, a
 * waypoint arrival flag, a charge length, a start and end index pair, its own coordinates and link
 * list, and an icon type. MBMapNaviPath holds a list of these, and each step holds MBMapNaviLink
 * entries, but no totals are derived from the links.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBMapNaviStep {
    private int length;
    private int time;
    private int tollCost;
    private int trafficLightCount;
    /**
     * The getter is isArriveWayPoint and the setter is setIsArriveWayPoint, so the setter keeps
     * the is part of the field name.
     */
    private boolean isArriveWayPoint;
    private int chargeLength;
    /**
     * startIndex and endIndex are kept as given. Nothing checks that startIndex is not above
     * endIndex or that either lies inside a list, and both start at 0.
     */
    private int startIndex;
    private int endIndex;
    /**
     * coords and links are separate lists held by reference; neither is filled from the other.
     */
    private List<MBNaviLatLng> coords;
    private List<MBMapNaviLink> links;
    private int iconType;

    public MBMapNaviStep() {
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

    public int getTollCost() {
        return tollCost;
    }

    public void setTollCost(int tollCost) {
        this.tollCost = tollCost;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }

    public boolean isArriveWayPoint() {
        return isArriveWayPoint;
    }

    public void setIsArriveWayPoint(boolean isArriveWayPoint) {
        this.isArriveWayPoint = isArriveWayPoint;
    }

    public int getChargeLength() {
        return chargeLength;
    }

    public void setChargeLength(int chargeLength) {
        this.chargeLength = chargeLength;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public List<MBNaviLatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<MBNaviLatLng> coords) {
        this.coords = coords;
    }

    public List<MBMapNaviLink> getLinks() {
        return links;
    }

    public void setLinks(List<MBMapNaviLink> links) {
        this.links = links;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }
}

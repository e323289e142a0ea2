/*
 * Describes one step of a navigation path: its coordinate and link lists, start and end indexes,
 * length, time, charge and toll values, traffic-light count, icon type and a waypoint-arrival
 * flag. Every member is a plain field with direct accessors, and lists are stored by reference. No
 * value is checked, so whoever fills the object decides whether the indexes and lists agree.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBAMapNaviStep {
    private int chargeLength;
    private List<MBNaviLatLng> coords;
    /**
     * Nothing ties startIndex and endIndex to coords or to each other. A reader should not assume
     * startIndex <= endIndex, or that either index falls inside the list, without checking.
     */
    private int endIndex;
    private int iconType;
    private int length;
    private List<MBAMapNaviLink> links;
    private int startIndex;
    private int time;
    private int tollCost;
    private int trafficLightCount;
    private boolean isArriveWayPoint;

    public MBAMapNaviStep() {
    }

    public int getChargeLength() {
        return chargeLength;
    }

    public void setChargeLength(int chargeLength) {
        this.chargeLength = chargeLength;
    }

    public List<MBNaviLatLng> getCoords() {
        return coords;
    }

    /**
     * Null is accepted here and returned unchanged by getCoords.
     */
    public void setCoords(List<MBNaviLatLng> coords) {
        this.coords = coords;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public List<MBAMapNaviLink> getLinks() {
        return links;
    }

    public void setLinks(List<MBAMapNaviLink> links) {
        this.links = links;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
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

    public void setArriveWayPoint(boolean isArriveWayPoint) {
        this.isArriveWayPoint = isArriveWayPoint;
    }
}

/*
 * Holds congestion data: a list of MBAMapCongestionLink entries plus a status, a length, a road
 * name and a time. Fields are stored and returned unchanged, and the list is kept by reference.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBAimLessModeCongestionInfo {
    private List<MBAMapCongestionLink> aMapCongestionLinks;
    private int congestionStatus;
    private int length;
    private String roadName;
    private int time;

    public MBAimLessModeCongestionInfo() {
    }

    public List<MBAMapCongestionLink> getAMapCongestionLinks() {
        return aMapCongestionLinks;
    }

    /**
     * Null is accepted, and getAMapCongestionLinks then returns null rather than an empty list, so
     * callers that iterate it must check first.
     */
    public void setAMapCongestionLinks(List<MBAMapCongestionLink> aMapCongestionLinks) {
        this.aMapCongestionLinks = aMapCongestionLinks;
    }

    public int getCongestionStatus() {
        return congestionStatus;
    }

    public void setCongestionStatus(int congestionStatus) {
        this.congestionStatus = congestionStatus;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}

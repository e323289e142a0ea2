/*
 * A mutable record of one forbidden-passage entry on a route. It holds the path id, the type and
 * time text, the vehicle type and its description, a position, road names, and segment and link
 * indexes. Every accessor is a plain field copy with no validation.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapNaviForbiddenInfo {
    /**
     * A long, like the pathId in MBMapNaviPath and MBMapNaviLimitInfo; nothing here checks that it
     * matches an existing path.
     */
    private long pathId;
    private int forbiddenType;
    private String forbiddenTime;
    /**
     * carType and carTypeDesc are separate strings with separate setters; neither is derived from
     * the other.
     */
    private String carType;
    private double latitude;
    private double longitude;
    private String roadName;
    private String nextRoadName;
    /**
     * segIndex and linkIndex are stored as given with no bound checked against any step or link
     * list. Both default to 0, which looks the same as a real first index.
     */
    private int segIndex;
    private int linkIndex;
    private String carTypeDesc;

    public MBMapNaviForbiddenInfo() {
    }

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public int getForbiddenType() {
        return forbiddenType;
    }

    public void setForbiddenType(int forbiddenType) {
        this.forbiddenType = forbiddenType;
    }

    public String getForbiddenTime() {
        return forbiddenTime;
    }

    public void setForbiddenTime(String forbiddenTime) {
        this.forbiddenTime = forbiddenTime;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public int getSegIndex() {
        return segIndex;
    }

    public void setSegIndex(int segIndex) {
        this.segIndex = segIndex;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public String getCarTypeDesc() {
        return carTypeDesc;
    }

    public void setCarTypeDesc(String carTypeDesc) {
        this.carTypeDesc = carTypeDesc;
    }
}

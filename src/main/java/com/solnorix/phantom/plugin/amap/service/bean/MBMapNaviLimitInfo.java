/*
 * A mutable record of one limit entry: the current road name, a position, a one-byte type and the
 * owning path id, each with a plain getter and setter.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapNaviLimitInfo {
    private String currentRoadName;
    private double latitude;
    private double longitude;
    /**
     * A byte, so a value passed to setType must already fit in -128 to 127. An int has to be cast
     * by the caller, which keeps only its low eight bits; for example, (byte) 200 is stored as
     * -56.
     */
    private byte type;
    private long pathId;

    public MBMapNaviLimitInfo() {
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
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

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }
}

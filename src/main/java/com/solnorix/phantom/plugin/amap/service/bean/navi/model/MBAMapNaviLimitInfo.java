/*
 * Holds one limit entry: the current road name, a latitude and longitude, a long path id and a
 * single-byte type code, each stored exactly as set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapNaviLimitInfo {
    private String currentRoadName;
    private double latitude;
    private double longitude;
    private long pathId;
    /**
     * type is a byte, so an int code must be cast before setType, and codes above 127 wrap to
     * negative values.
     */
    private byte type;

    public MBAMapNaviLimitInfo() {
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

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }
}

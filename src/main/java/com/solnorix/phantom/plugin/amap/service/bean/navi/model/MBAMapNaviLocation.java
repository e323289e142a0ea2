/*
 * Holds one navigation position fix: accuracy, altitude, bearing and speed, the coordinate, three
 * indexes giving link, point and step, a location type code, a timestamp and a match flag. Every
 * field is stored as set and read back unchanged.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapNaviLocation {
    private float accuracy;
    private double altitude;
    private float bearing;
    private MBNaviLatLng coord;
    private int curLinkIndex;
    private int curPointIndex;
    private int curStepIndex;
    private int locationType;
    private float speed;
    /**
     * time is a boxed Long, unlike the other fields, so it is null until setTime runs, and
     * unboxing it before then throws a NullPointerException.
     */
    private Long time;
    private boolean isMatchStatus;

    public MBAMapNaviLocation() {
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public MBNaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(MBNaviLatLng coord) {
        this.coord = coord;
    }

    public int getCurLinkIndex() {
        return curLinkIndex;
    }

    public void setCurLinkIndex(int curLinkIndex) {
        this.curLinkIndex = curLinkIndex;
    }

    public int getCurPointIndex() {
        return curPointIndex;
    }

    public void setCurPointIndex(int curPointIndex) {
        this.curPointIndex = curPointIndex;
    }

    public int getCurStepIndex() {
        return curStepIndex;
    }

    public void setCurStepIndex(int curStepIndex) {
        this.curStepIndex = curStepIndex;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * The getter is isMatchStatus but the setter is setIsMatchStatus, so bean mappers that pair
     * accessors by name may not treat them as one property.
     */
    public boolean isMatchStatus() {
        return isMatchStatus;
    }

    public void setIsMatchStatus(boolean isMatchStatus) {
        this.isMatchStatus = isMatchStatus;
    }
}

/*
 * A mutable snapshot of a navigation fix: accuracy, altitude, bearing, speed, a timestamp, a match
 * status and a coordinate. It also carries step, link and point indexes. Values go in and out
 * through plain accessors with no conversion.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapNaviLocation {
    private float accuracy;
    private double altitude;
    private float bearing;
    private float speed;
    /**
     * A long, stored as given with no unit conversion.
     */
    private long time;
    private int matchStatus;
    /**
     * Held by reference and null until set, while the numeric fields still read 0, so a zero speed
     * or accuracy alone does not show that a fix was stored.
     */
    private MBNaviLatLng coord;
    private int locationType;
    /**
     * The three indexes are stored independently and are not checked against any step, link or
     * point list; each defaults to 0.
     */
    private int curStepIndex;
    private int curLinkIndex;
    private int curPointIndex;

    public MBMapNaviLocation() {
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

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public MBNaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(MBNaviLatLng coord) {
        this.coord = coord;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getCurStepIndex() {
        return curStepIndex;
    }

    public void setCurStepIndex(int curStepIndex) {
        this.curStepIndex = curStepIndex;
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
}

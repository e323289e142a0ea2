/*
 * One trace sample, with latitude and longitude as doubles, bearing and speed as floats, and a
 * long time. Every field defaults to zero, so an unset sample reads as position 0,0 at time 0 and
 * cannot be told apart from a real zero reading.
 */
package com.solnorix.phantom.plugin.amap.service.bean.trace;

public class MBTraceLocation {

    private float bearing;
    private double latitude;
    private double longitude;
    private float speed;
    private long time;

    public MBTraceLocation() {
    }

    public void setBearing(float value) {
        this.bearing = value;
    }

    public float getBearing() {
        return this.bearing;
    }

    public void setLatitude(double value) {
        this.latitude = value;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLongitude(double value) {
        this.longitude = value;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setSpeed(float value) {
        this.speed = value;
    }

    public float getSpeed() {
        return this.speed;
    }

    public void setTime(long value) {
        this.time = value;
    }

    public long getTime() {
        return this.time;
    }
}

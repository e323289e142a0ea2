/*
 * A mutable latitude/longitude pair of doubles.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBNaviLatLng {
    private double latitude;
    private double longitude;

    /**
     * The no-argument constructor leaves both values at 0.0, which cannot be told apart from a
     * real point at 0,0.
     */
    public MBNaviLatLng() {
    }

    public MBNaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
}

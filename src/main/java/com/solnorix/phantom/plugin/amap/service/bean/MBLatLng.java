/*
 * Holds one latitude and longitude pair in public fields; there are no setters, so writes go
 * straight to the fields.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBLatLng {
    public double latitude;
    public double longitude;

    public MBLatLng() {
    }

    /**
     * No range check; both values are kept exactly as passed.
     */
    public MBLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

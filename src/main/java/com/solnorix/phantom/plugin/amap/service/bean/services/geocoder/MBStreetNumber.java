/*
 * Mutable bean for the street number nearest a reverse lookup point: street and number as text, a
 * direction, a float distance and a coordinate. A reverse geocode address holds at most one of
 * these.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBStreetNumber {

    private String direction;
    /**
     * An unset distance reads as 0.0, the same as a real zero distance.
     */
    private float distance;
    private MBLatLng latLng;
    private String number;
    private String street;

    public MBStreetNumber() {
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setLatLng(MBLatLng value) {
        this.latLng = value;
    }

    public MBLatLng getLatLng() {
        return this.latLng;
    }

    public void setNumber(String value) {
        this.number = value;
    }

    public String getNumber() {
        return this.number;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public String getStreet() {
        return this.street;
    }
}

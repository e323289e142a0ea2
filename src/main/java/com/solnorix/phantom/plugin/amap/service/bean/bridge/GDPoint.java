/*
 * Holds a named point: name, address and id strings with latitude and longitude as doubles, each
 * behind a getter and setter.
 */
package com.solnorix.phantom.plugin.amap.service.bean.bridge;

public class GDPoint {
    private String name;
    /**
     * lat and lon default to 0.0 and are not range-checked.
     */
    private double lat;
    private double lon;
    private String address;
    /**
     * The field and its accessors are spelled podId; use getPodId and setPodId as written.
     */
    private String podId;

    public GDPoint() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPodId() {
        return podId;
    }

    public void setPodId(String podId) {
        this.podId = podId;
    }
}

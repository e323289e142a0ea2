/*
 * Holds a traffic incident's position, title and int type, each set and read unchanged.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapTrafficIncidentInfo {
    /**
     * Latitude and longitude are floats here, unlike the doubles in MBNaviLatLng. Copying a double
     * coordinate in needs a narrowing cast and may lose precision.
     */
    private float latitude;
    private float longitude;
    private String title;
    private int type;

    public MBAMapTrafficIncidentInfo() {
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

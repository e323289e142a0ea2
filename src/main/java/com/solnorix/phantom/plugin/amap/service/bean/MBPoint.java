/*
 * Stores one positioned sample: accuracy and direction as floats, height, latitude and longitude
 * as doubles, a long time and a string map of extra properties, all behind getters and setters.
 * Nothing is checked and no unit is fixed here.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.Map;

public class MBPoint {
    private float accuracy;
    private float direction;
    private double height;
    private double lat;
    private double lng;
    private long time;
    /**
     * Kept as the caller's own Map with no copy, so later edits to that map show through getProps;
     * null until set.
     */
    private Map<String, String> props;

    public MBPoint() {
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }
}

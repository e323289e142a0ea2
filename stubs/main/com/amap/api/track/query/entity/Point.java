// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.entity;

import java.util.Map;

/**
 * One located point of a track; time in milliseconds.
 */
public class Point {

    private double lat;
    private double lng;
    private long time;
    /**
     * This stub never sets these four fields, so they read as 0 or null. In the AMap SDK, points
     * carry located values.
     */
    private float accuracy;
    private float direction;
    private double height;
    private Map<String, String> props;

    public Point(double lat, double lng, long time) {
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getTime() {
        return time;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public double getHeight() {
        return height;
    }

    public Map<String, String> getProps() {
        return props;
    }
}

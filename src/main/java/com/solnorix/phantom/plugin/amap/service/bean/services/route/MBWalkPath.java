/*
 * Walk path with a float total distance, a long total duration, the full polyline and the ordered
 * MBWalkStep list. It has the same shape as MBRidePath but shares no supertype with it, and its
 * totals are stored as set, not computed from the steps.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBWalkPath {

    private float distance;
    private long duration;
    private List<MBLatLng> polyline;
    private List<MBWalkStep> steps;

    public MBWalkPath() {
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    /**
     * Step durations are floats, so summing them here needs a cast. For example, steps of 10.4 and
     * 20.4 add up to 30.8, which (long) truncates to 30.
     */
    public void setDuration(long value) {
        this.duration = value;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setPolyline(List<MBLatLng> value) {
        this.polyline = value;
    }

    public List<MBLatLng> getPolyline() {
        return this.polyline;
    }

    public void setSteps(List<MBWalkStep> value) {
        this.steps = value;
    }

    public List<MBWalkStep> getSteps() {
        return this.steps;
    }
}

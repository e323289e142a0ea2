/*
 * Carries heat map settings in one mutable holder: a list of weighted points plus a radius, a
 * gradient and an opacity. Each value is read and written through a plain getter and setter pair,
 * and nothing is checked.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBHeatMapProvider {
    /**
     * The setter keeps the caller's list and the getter returns that same list, so later edits to
     * it show through here. It is null until setData runs.
     */
    private List<MBWeightedLatLng> data;
    private int radius;
    private MBGradient gradient;
    /**
     * Defaults to 0.0 when it is never set, and no range is enforced.
     */
    private double opacity;

    public MBHeatMapProvider() {
    }

    public List<MBWeightedLatLng> getData() {
        return data;
    }

    public void setData(List<MBWeightedLatLng> data) {
        this.data = data;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public MBGradient getGradient() {
        return gradient;
    }

    public void setGradient(MBGradient gradient) {
        this.gradient = gradient;
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }
}

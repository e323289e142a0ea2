/*
 * Public-field bean with the centre, radius, colours, stroke width, z-order and line type for
 * drawing a map circle.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCircleOptions {
    public MBLatLng centerTarget;
    public int fillColor;
    public float strokeWidth;
    public float zIndex;
    public double radius;
    public int strokeColor;
    public int lineType;

    public MBCircleOptions() {
    }
}

/*
 * Carries polygon settings as public fields: a list of MBLatLng vertices, stroke and fill colors
 * as ints, stroke width, z-index and visibility.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBPolygonOptions {
    public List<MBLatLng> points;
    public int strokeColor;
    public int fillColor;
    public float strokeWidth;
    public float zIndex;
    public boolean isVisible;

    public MBPolygonOptions() {
    }
}

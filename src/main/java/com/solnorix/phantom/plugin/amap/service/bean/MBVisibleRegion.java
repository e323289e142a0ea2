/*
 * Holds four corner coordinates of a visible area plus an MBLatLngBounds, all public and null
 * until assigned.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBVisibleRegion {
    public MBLatLng farLeft;
    public MBLatLng farRight;
    public MBLatLng nearLeft;
    public MBLatLng nearRight;
    public MBLatLngBounds latLngBounds;

    public MBVisibleRegion() {
    }
}

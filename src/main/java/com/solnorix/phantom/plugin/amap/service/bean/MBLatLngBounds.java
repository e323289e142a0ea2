/*
 * Pairs two MBLatLng corners in public fields, kept by reference, with no check that southwest
 * really lies south and west of northeast.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBLatLngBounds {
    public MBLatLng southwest;
    public MBLatLng northeast;

    public MBLatLngBounds() {
    }

    public MBLatLngBounds(MBLatLng southwest, MBLatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}

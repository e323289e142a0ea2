/*
 * Plain mutable holder pairing a name with a center point, filled through setters after the
 * no-argument constructor; nothing is checked, so either field stays null until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBBusinessArea {

    private MBLatLng centerPoint;
    private String name;

    public MBBusinessArea() {
    }

    public void setCenterPoint(MBLatLng value) {
        this.centerPoint = value;
    }

    public MBLatLng getCenterPoint() {
        return this.centerPoint;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }
}

/*
 * Holds a navigation point of interest: a name, an MBLatLng coordinate, a string id and a float
 * direction, stored and returned as given.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBNaviPoi {
    private String name;
    /**
     * Uses MBLatLng rather than the MBNaviLatLng used by the navi model classes, so passing a
     * coordinate between them needs a conversion.
     */
    private MBLatLng coordinate;
    private String poiId;
    private float direction;

    public MBNaviPoi() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MBLatLng getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(MBLatLng coordinate) {
        this.coordinate = coordinate;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }
}

/*
 * Holds a point of interest as name, id and address strings plus an MBLatLng coordinate, each with
 * a plain getter and setter.
 */
package com.solnorix.phantom.plugin.amap.service.bean.bridge;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class BridgeNaviPoi {
    private String name;
    private String poiId;
    private MBLatLng coordinate;
    private String address;

    public BridgeNaviPoi() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public MBLatLng getCoordinate() {
        return coordinate;
    }

    /**
     * Stores the caller's MBLatLng by reference, so later changes to that object show through
     * getCoordinate.
     */
    public void setCoordinate(MBLatLng coordinate) {
        this.coordinate = coordinate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

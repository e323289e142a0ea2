/*
 * Holds one service-area entry: a coordinate, a name, a remaining distance and an int type, with
 * plain accessors and no validation.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapServiceAreaInfo {
    /**
     * Stored by reference and null until setCoordinate is called, so check it before calling
     * getLatitude on it.
     */
    private MBNaviLatLng coordinate;
    private String name;
    private int remainDist;
    private int type;

    public MBAMapServiceAreaInfo() {
    }

    public MBNaviLatLng getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(MBNaviLatLng coordinate) {
        this.coordinate = coordinate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRemainDist() {
        return remainDist;
    }

    public void setRemainDist(int remainDist) {
        this.remainDist = remainDist;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

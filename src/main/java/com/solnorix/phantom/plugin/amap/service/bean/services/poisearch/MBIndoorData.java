/*
 * Mutable holder for where a POI sits indoors: a numeric floor, a floor name and the POI id. The
 * int floor reads 0 when unset, the same as an explicit floor 0.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.poisearch;

public class MBIndoorData {

    private int floor;
    private String floorName;
    private String poiId;

    public MBIndoorData() {
    }

    public void setFloor(int value) {
        this.floor = value;
    }

    public int getFloor() {
        return this.floor;
    }

    public void setFloorName(String value) {
        this.floorName = value;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public void setPoiId(String value) {
        this.poiId = value;
    }

    public String getPoiId() {
        return this.poiId;
    }
}

/*
 * Holds one guidance entry: a coordinate of type MBLatLng, length and time ints, an icon type, a
 * name, a segment count with a start segment id, and a toll int. All are plain stored fields with
 * no derived values, each null or 0 until its setter runs.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBAMapNaviGuide {
    private MBLatLng coord;
    private int length;
    private int time;
    private int iconType;
    private String name;
    /**
     * segCount and startSegId are stored separately; nothing checks that the count is positive or
     * that the start id is in range.
     */
    private int segCount;
    private int startSegId;
    private int toll;

    public MBAMapNaviGuide() {
    }

    public MBLatLng getCoord() {
        return coord;
    }

    public void setCoord(MBLatLng coord) {
        this.coord = coord;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSegCount() {
        return segCount;
    }

    public void setSegCount(int segCount) {
        this.segCount = segCount;
    }

    public int getStartSegId() {
        return startSegId;
    }

    public void setStartSegId(int startSegId) {
        this.startSegId = startSegId;
    }

    public int getToll() {
        return toll;
    }

    public void setToll(int toll) {
        this.toll = toll;
    }
}

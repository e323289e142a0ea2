/*
 * Mutable bean for one sub POI entry, carrying its id, names, type description, snippet,
 * coordinate and distance. Values are stored exactly as set, with no checks, and reference fields
 * stay null until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.poisearch;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBSubPoiItem {

    /**
     * Distance is an int here, while roads, crossroads and street numbers use float. Fractional
     * values do not fit, so conversions between these beans must round or truncate.
     */
    private int distance;
    private MBLatLng latLonPoint;
    private String poiId;
    private String snippet;
    private String subName;
    private String subTypeDes;
    private String title;

    public MBSubPoiItem() {
    }

    public void setDistance(int value) {
        this.distance = value;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setLatLonPoint(MBLatLng value) {
        this.latLonPoint = value;
    }

    public MBLatLng getLatLonPoint() {
        return this.latLonPoint;
    }

    public void setPoiId(String value) {
        this.poiId = value;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public void setSnippet(String value) {
        this.snippet = value;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public void setSubName(String value) {
        this.subName = value;
    }

    public String getSubName() {
        return this.subName;
    }

    public void setSubTypeDes(String value) {
        this.subTypeDes = value;
    }

    public String getSubTypeDes() {
        return this.subTypeDes;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTitle() {
        return this.title;
    }
}

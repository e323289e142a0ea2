/*
 * Mutable bean for one area of interest, with an id, a name, an area code, a center point and an
 * area size. A reverse geocode address holds a list of these.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.poisearch;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBAoiItem {

    private String adCode;
    /**
     * A boxed Float, unlike the primitive distances elsewhere, so an unknown area stays null.
     * Unboxing it while unset throws NullPointerException.
     */
    private Float aoiArea;
    private MBLatLng aoiCenterPoint;
    private String aoiId;
    private String aoiName;

    public MBAoiItem() {
    }

    public void setAdCode(String value) {
        this.adCode = value;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setAoiArea(Float value) {
        this.aoiArea = value;
    }

    public Float getAoiArea() {
        return this.aoiArea;
    }

    public void setAoiCenterPoint(MBLatLng value) {
        this.aoiCenterPoint = value;
    }

    public MBLatLng getAoiCenterPoint() {
        return this.aoiCenterPoint;
    }

    public void setAoiId(String value) {
        this.aoiId = value;
    }

    public String getAoiId() {
        return this.aoiId;
    }

    public void setAoiName(String value) {
        this.aoiName = value;
    }

    public String getAoiName() {
        return this.aoiName;
    }
}

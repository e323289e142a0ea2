/*
 * Mutable request for a reverse lookup around one coordinate. The point can be passed to the
 * second constructor or set later. The other options keep Java defaults (null strings, zero
 * radius, zero offset) until set, and no range or allowed value is checked here. A reverse geocode
 * result keeps the query it answered.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBRegeocodeQuery {

    private MBLatLng point;
    private float radius;
    private String latLonType;
    private String poiType;
    private String mode;
    private String extensions;
    private int sensitiveOffset;

    public MBRegeocodeQuery() {
    }

    /**
     * Convenience constructor that sets only the point, leaving radius at 0 and every string
     * option null.
     */
    public MBRegeocodeQuery(MBLatLng point) {
        this.point = point;
    }

    public void setPoint(MBLatLng value) {
        this.point = value;
    }

    public MBLatLng getPoint() {
        return this.point;
    }

    public void setRadius(float value) {
        this.radius = value;
    }

    public float getRadius() {
        return this.radius;
    }

    public void setLatLonType(String value) {
        this.latLonType = value;
    }

    public String getLatLonType() {
        return this.latLonType;
    }

    public void setPoiType(String value) {
        this.poiType = value;
    }

    public String getPoiType() {
        return this.poiType;
    }

    public void setMode(String value) {
        this.mode = value;
    }

    public String getMode() {
        return this.mode;
    }

    public void setExtensions(String value) {
        this.extensions = value;
    }

    public String getExtensions() {
        return this.extensions;
    }

    public void setSensitiveOffset(int value) {
        this.sensitiveOffset = value;
    }

    public int getSensitiveOffset() {
        return this.sensitiveOffset;
    }
}

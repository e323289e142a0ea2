/*
 * Mutable request for a variant reverse lookup, built around a point plus a coordinate system
 * name, an id flag and a caller flag string. Every field keeps its Java default until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBRegeocodeWebQuery {

    private MBLatLng point;
    private String coordinateSystem;
    /**
     * A boolean primitive, so it is false until setWantId(true) is called. Its getter uses the is
     * prefix rather than get.
     */
    private boolean wantId;
    private String callerFlag;

    public MBRegeocodeWebQuery() {
    }

    public void setPoint(MBLatLng value) {
        this.point = value;
    }

    public MBLatLng getPoint() {
        return this.point;
    }

    public void setCoordinateSystem(String value) {
        this.coordinateSystem = value;
    }

    public String getCoordinateSystem() {
        return this.coordinateSystem;
    }

    public void setWantId(boolean value) {
        this.wantId = value;
    }

    public boolean isWantId() {
        return this.wantId;
    }

    public void setCallerFlag(String value) {
        this.callerFlag = value;
    }

    public String getCallerFlag() {
        return this.callerFlag;
    }
}

/*
 * Holds two MBNaviLatLng coordinates, a distance to the car, a forbid type, a type and a validity
 * flag, all stored and returned without checks.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapNotAvoidInfo {
    private MBNaviLatLng coord2D;
    private MBNaviLatLng coord3D;
    private int distToCar;
    private int forbidType;
    private int type;
    /**
     * Defaults to false, and nothing in this class ties it to the other fields. Readers that gate
     * on getValid depend on whoever filled the object to set it.
     */
    private boolean valid;

    public MBAMapNotAvoidInfo() {
    }

    public MBNaviLatLng getCoord2D() {
        return coord2D;
    }

    public void setCoord2D(MBNaviLatLng coord2D) {
        this.coord2D = coord2D;
    }

    public MBNaviLatLng getCoord3D() {
        return coord3D;
    }

    public void setCoord3D(MBNaviLatLng coord3D) {
        this.coord3D = coord3D;
    }

    public int getDistToCar() {
        return distToCar;
    }

    public void setDistToCar(int distToCar) {
        this.distToCar = distToCar;
    }

    public int getForbidType() {
        return forbidType;
    }

    public void setForbidType(int forbidType) {
        this.forbidType = forbidType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}

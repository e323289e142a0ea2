/*
 * Holds one not-avoid entry as public fields: two coordinates, type codes, a distance and a
 * validity flag.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapNotAvoidInfo {
    public MBNaviLatLng coord2D;
    public MBNaviLatLng coord3D;
    public int type;
    public int forbidType;
    public int distToCar;
    public boolean valid;

    public MBMapNotAvoidInfo() {
    }
}

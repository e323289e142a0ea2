/*
 * Public-field bean describing where a map camera points, and its zoom, tilt and bearing.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCameraPosition {
    public float bearing;
    public boolean isAbroad;
    public MBLatLng target;
    public float tilt;
    public float zoom;

    public MBCameraPosition() {
    }
}

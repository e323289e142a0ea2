/*
 * Public-field bean for a camera move: a new target, zoom, tilt or bearing, or a scroll by scorllX
 * and scrollY.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCameraUpdate {
    public MBLatLng target;
    public boolean isNewPosition;
    public float zoom;
    public float bearing;
    public float tilt;
    public float scorllX;
    public float scrollY;

    public MBCameraUpdate() {
    }
}

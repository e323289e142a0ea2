/*
 * Pairs a long locateTime with an MBPoint location. location starts null and is kept by reference,
 * so changing that MBPoint after setLocation also changes what getLocation returns.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

import com.solnorix.phantom.plugin.amap.service.bean.MBPoint;

public class MBTrackPoint {

    private long locateTime;
    private MBPoint location;

    public MBTrackPoint() {
    }

    public void setLocateTime(long value) {
        this.locateTime = value;
    }

    public long getLocateTime() {
        return this.locateTime;
    }

    public void setLocation(MBPoint value) {
        this.location = value;
    }

    public MBPoint getLocation() {
        return this.location;
    }
}

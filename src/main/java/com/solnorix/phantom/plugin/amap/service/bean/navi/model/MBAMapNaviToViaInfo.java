/*
 * Holds a distance, a time and a via index for one via point, stored and returned as given. An
 * unset object reports 0 for all three, which cannot be told apart from real zeros.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapNaviToViaInfo {
    private int distance;
    private int time;
    private int viaIndex;

    public MBAMapNaviToViaInfo() {
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getViaIndex() {
        return viaIndex;
    }

    public void setViaIndex(int viaIndex) {
        this.viaIndex = viaIndex;
    }
}

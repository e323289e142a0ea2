/*
 * Public lane arrays and a count; nothing ties laneCount to either array's length.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapLaneInfo {
    public int[] backgroundLane;
    public int[] frontLane;
    public int laneCount;

    public MBMapLaneInfo() {
    }
}

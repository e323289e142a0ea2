/*
 * Holds two independent int flags, one for elevated-road status and one for parallel-road status;
 * each setter stores its value unchecked, each getter returns it unchanged, and both read 0 until
 * set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.enums;

public class MBAMapNaviParallelRoadStatus {
    private int elevatedRoadStatusFlag;
    private int parallelRoadStatusFlag;

    public MBAMapNaviParallelRoadStatus() {
    }

    public int getElevatedRoadStatusFlag() {
        return elevatedRoadStatusFlag;
    }

    public void setElevatedRoadStatusFlag(int elevatedRoadStatusFlag) {
        this.elevatedRoadStatusFlag = elevatedRoadStatusFlag;
    }

    public int getParallelRoadStatusFlag() {
        return parallelRoadStatusFlag;
    }

    public void setParallelRoadStatusFlag(int parallelRoadStatusFlag) {
        this.parallelRoadStatusFlag = parallelRoadStatusFlag;
    }
}

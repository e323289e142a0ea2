/*
 * Describes lanes through two int arrays, a lane count, a recommended flag and a char array of
 * lane type ids, all kept as plain fields with no cross-checking.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapLaneInfo {
    private int[] backgroundLane;
    private int[] frontLane;
    /**
     * laneCount is stored apart from the arrays; nothing here keeps it equal to either array's
     * length, so check the real length before indexing by it.
     */
    private int laneCount;
    private boolean recommended;
    private char[] laneTypeIdArray;

    public MBAMapLaneInfo() {
    }

    public int[] getBackgroundLane() {
        return backgroundLane;
    }

    public void setBackgroundLane(int[] backgroundLane) {
        this.backgroundLane = backgroundLane;
    }

    public int[] getFrontLane() {
        return frontLane;
    }

    public void setFrontLane(int[] frontLane) {
        this.frontLane = frontLane;
    }

    public int getLaneCount() {
        return laneCount;
    }

    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public char[] getLaneTypeIdArray() {
        return laneTypeIdArray;
    }

    public void setLaneTypeIdArray(char[] laneTypeIdArray) {
        this.laneTypeIdArray = laneTypeIdArray;
    }
}

/*
 * Holds a count, a long path id and four Integer lists of start and end step and link indexes.
 * Each is stored and returned by reference without checks.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBIndependInfo {
    /**
     * count is set separately from the lists and may disagree with their sizes. A loop running up
     * to count should also stop at each list's size.
     */
    private int count;
    /**
     * The lists hold boxed Integer values, so a null element throws NullPointerException when
     * unboxed to int.
     */
    private List<Integer> endLinkIndex;
    private List<Integer> endStepIndex;
    private long pathid;
    private List<Integer> startLinkIndex;
    private List<Integer> startStepIndex;

    public MBIndependInfo() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Integer> getEndLinkIndex() {
        return endLinkIndex;
    }

    public void setEndLinkIndex(List<Integer> endLinkIndex) {
        this.endLinkIndex = endLinkIndex;
    }

    public List<Integer> getEndStepIndex() {
        return endStepIndex;
    }

    public void setEndStepIndex(List<Integer> endStepIndex) {
        this.endStepIndex = endStepIndex;
    }

    public long getPathid() {
        return pathid;
    }

    public void setPathid(long pathid) {
        this.pathid = pathid;
    }

    public List<Integer> getStartLinkIndex() {
        return startLinkIndex;
    }

    public void setStartLinkIndex(List<Integer> startLinkIndex) {
        this.startLinkIndex = startLinkIndex;
    }

    public List<Integer> getStartStepIndex() {
        return startStepIndex;
    }

    public void setStartStepIndex(List<Integer> startStepIndex) {
        this.startStepIndex = startStepIndex;
    }
}

/*
 * Holds congestion data for a route: begin and end link and segment indexes, remaining distance
 * and time, a status int and an in-area flag. Fields are set and read unchanged, with no range
 * checks.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBNaviCongestionInfo {
    /**
     * The begin and end indexes are separate ints with no ordering check, so a range such as begin
     * 3, end 1 is stored exactly as given.
     */
    private int beginLinkIndex;
    private int beginSegmentIndex;
    private int endLinkIndex;
    private int endSegmentIndex;
    /**
     * Defaults to false, so an object filled without setInCongestionArea reports being outside the
     * area.
     */
    private boolean inCongestionArea;
    private int remainDistance;
    private int remainTime;
    private int status;

    public MBNaviCongestionInfo() {
    }

    public int getBeginLinkIndex() {
        return beginLinkIndex;
    }

    public void setBeginLinkIndex(int beginLinkIndex) {
        this.beginLinkIndex = beginLinkIndex;
    }

    public int getBeginSegmentIndex() {
        return beginSegmentIndex;
    }

    public void setBeginSegmentIndex(int beginSegmentIndex) {
        this.beginSegmentIndex = beginSegmentIndex;
    }

    public int getEndLinkIndex() {
        return endLinkIndex;
    }

    public void setEndLinkIndex(int endLinkIndex) {
        this.endLinkIndex = endLinkIndex;
    }

    public int getEndSegmentIndex() {
        return endSegmentIndex;
    }

    public void setEndSegmentIndex(int endSegmentIndex) {
        this.endSegmentIndex = endSegmentIndex;
    }

    public boolean getInCongestionArea() {
        return inCongestionArea;
    }

    public void setInCongestionArea(boolean inCongestionArea) {
        this.inCongestionArea = inCongestionArea;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

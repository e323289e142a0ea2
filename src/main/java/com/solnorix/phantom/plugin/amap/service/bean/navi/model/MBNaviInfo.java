/*
 * Holds a snapshot of guidance progress: the current link, point and step; road names; remaining
 * distance and time for the step and for the whole path; icon data; a path id; a remaining light
 * count; and nested exit-direction, not-avoid and via-point objects. Every member is a plain
 * field. Nested objects, the Bitmap and the via array are kept by reference, and no field is
 * validated or derived from another.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import android.graphics.Bitmap;

public class MBNaviInfo {
    /**
     * curLink, curPoint and curStep are set independently. Nothing here checks them against any
     * path's steps or links, so lookups that use them need their own bounds checks.
     */
    private int curLink;
    private int curPoint;
    private String currentRoadName;
    private int curStep;
    /**
     * Step and path values come from separate setters, so curStepRetainDistance is not forced to
     * stay at or below pathRetainDistance.
     */
    private int curStepRetainDistance;
    private int curStepRetainTime;
    private MBAMapExitDirectionInfo exitDirectionInfo;
    /**
     * The Bitmap is neither copied nor recycled here.
     */
    private Bitmap iconBitmap;
    private int iconType;
    private int naviType;
    private String nextRoadName;
    /**
     * Null until setNotAvoidInfo is called, so check it before calling getValid on it.
     */
    private MBAMapNotAvoidInfo notAvoidInfo;
    /**
     * MBNaviPath keeps its id as the long pathId, so the two values compare directly with ==.
     */
    private long pathID;
    private int pathRetainDistance;
    private int pathRetainTime;
    private int routeRemainLightCount;
    /**
     * The same array object is stored and returned, so element changes made by either side show
     * through. It is null until set.
     */
    private MBAMapNaviToViaInfo[] toViaInfos;

    public MBNaviInfo() {
    }

    public int getCurLink() {
        return curLink;
    }

    public void setCurLink(int curLink) {
        this.curLink = curLink;
    }

    public int getCurPoint() {
        return curPoint;
    }

    public void setCurPoint(int curPoint) {
        this.curPoint = curPoint;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    public int getCurStep() {
        return curStep;
    }

    public void setCurStep(int curStep) {
        this.curStep = curStep;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public void setCurStepRetainDistance(int curStepRetainDistance) {
        this.curStepRetainDistance = curStepRetainDistance;
    }

    public int getCurStepRetainTime() {
        return curStepRetainTime;
    }

    public void setCurStepRetainTime(int curStepRetainTime) {
        this.curStepRetainTime = curStepRetainTime;
    }

    public MBAMapExitDirectionInfo getExitDirectionInfo() {
        return exitDirectionInfo;
    }

    public void setExitDirectionInfo(MBAMapExitDirectionInfo exitDirectionInfo) {
        this.exitDirectionInfo = exitDirectionInfo;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getNaviType() {
        return naviType;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public MBAMapNotAvoidInfo getNotAvoidInfo() {
        return notAvoidInfo;
    }

    public void setNotAvoidInfo(MBAMapNotAvoidInfo notAvoidInfo) {
        this.notAvoidInfo = notAvoidInfo;
    }

    public long getPathID() {
        return pathID;
    }

    public void setPathID(long pathID) {
        this.pathID = pathID;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public void setPathRetainDistance(int pathRetainDistance) {
        this.pathRetainDistance = pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public void setPathRetainTime(int pathRetainTime) {
        this.pathRetainTime = pathRetainTime;
    }

    public int getRouteRemainLightCount() {
        return routeRemainLightCount;
    }

    public void setRouteRemainLightCount(int routeRemainLightCount) {
        this.routeRemainLightCount = routeRemainLightCount;
    }

    public MBAMapNaviToViaInfo[] getToViaInfos() {
        return toViaInfos;
    }

    public void setToViaInfos(MBAMapNaviToViaInfo[] toViaInfos) {
        this.toViaInfos = toViaInfos;
    }
}

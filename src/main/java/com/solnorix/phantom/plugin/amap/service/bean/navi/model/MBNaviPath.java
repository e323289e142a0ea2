/*
 * Holds one navigation path and its summary data: ids, totals and strategy; start, end and way
 * points; bounds, centre and extreme coordinates; the step list and a coordinate list; guide,
 * camera, limit and forbidden lists; MBIndependInfo entries; and an MBAMapNaviPath. Every member
 * is a plain field with direct accessors. Lists and nested objects are stored and returned by
 * reference, and nothing is computed from other fields.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLngBounds;
import java.util.List;

public class MBNaviPath {
    private MBNaviLatLng center;
    /**
     * bounds, center, maxCoordForPath and minCoordForPath are set independently and none is
     * derived from list. After the coordinates change, the caller must update them too or they go
     * stale.
     */
    private MBLatLngBounds bounds;
    /**
     * Stays 0 until setPathId is called.
     */
    private long pathId;
    /**
     * allLength, allTime and tollCost are not summed from listStep. For example, three steps of
     * length 100 do not make allLength 300 unless a caller sets it that way.
     */
    private int allLength;
    private int strategy;
    private int allTime;
    /**
     * stepsCount is separate from listStep and can differ from listStep.size(), so loops should be
     * bounded by the list itself.
     */
    private int stepsCount;
    private int tollCost;
    private List<MBAMapNaviStep> listStep;
    /**
     * This list and each step's own coords are separate lists, and nothing here keeps them
     * consistent.
     */
    private List<MBNaviLatLng> list;
    private MBNaviLatLng startPoi;
    private MBNaviLatLng endPoi;
    /**
     * May be null or empty, because no default list is created.
     */
    private List<MBNaviLatLng> wayPoi;
    private MBNaviLatLng maxCoordForPath;
    private MBNaviLatLng minCoordForPath;
    private List<MBAMapNaviGuide> guideList;
    private List<MBAMapNaviCameraInfo> cameras;
    private List<MBAMapNaviLimitInfo> limitInfos;
    private List<MBAMapNaviForbiddenInfo> forbiddenInfos;
    private List<MBIndependInfo> independInfo;
    /**
     * Kept alongside the fields above by reference. No values are copied between it and them, so
     * the two can disagree.
     */
    private MBAMapNaviPath amapNaviPath;

    public MBNaviPath() {
    }

    public MBNaviLatLng getCenter() {
        return center;
    }

    public void setCenter(MBNaviLatLng center) {
        this.center = center;
    }

    public MBLatLngBounds getBounds() {
        return bounds;
    }

    public void setBounds(MBLatLngBounds bounds) {
        this.bounds = bounds;
    }

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public int getAllLength() {
        return allLength;
    }

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public int getStepsCount() {
        return stepsCount;
    }

    public void setStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
    }

    public int getTollCost() {
        return tollCost;
    }

    public void setTollCost(int tollCost) {
        this.tollCost = tollCost;
    }

    public List<MBAMapNaviStep> getListStep() {
        return listStep;
    }

    public void setListStep(List<MBAMapNaviStep> listStep) {
        this.listStep = listStep;
    }

    public List<MBNaviLatLng> getList() {
        return list;
    }

    public void setList(List<MBNaviLatLng> list) {
        this.list = list;
    }

    public MBNaviLatLng getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(MBNaviLatLng startPoi) {
        this.startPoi = startPoi;
    }

    public MBNaviLatLng getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(MBNaviLatLng endPoi) {
        this.endPoi = endPoi;
    }

    public List<MBNaviLatLng> getWayPoi() {
        return wayPoi;
    }

    public void setWayPoi(List<MBNaviLatLng> wayPoi) {
        this.wayPoi = wayPoi;
    }

    public MBNaviLatLng getMaxCoordForPath() {
        return maxCoordForPath;
    }

    public void setMaxCoordForPath(MBNaviLatLng maxCoordForPath) {
        this.maxCoordForPath = maxCoordForPath;
    }

    public MBNaviLatLng getMinCoordForPath() {
        return minCoordForPath;
    }

    public void setMinCoordForPath(MBNaviLatLng minCoordForPath) {
        this.minCoordForPath = minCoordForPath;
    }

    public List<MBAMapNaviGuide> getGuideList() {
        return guideList;
    }

    public void setGuideList(List<MBAMapNaviGuide> guideList) {
        this.guideList = guideList;
    }

    public List<MBAMapNaviCameraInfo> getCameras() {
        return cameras;
    }

    public void setCameras(List<MBAMapNaviCameraInfo> cameras) {
        this.cameras = cameras;
    }

    public List<MBAMapNaviLimitInfo> getLimitInfos() {
        return limitInfos;
    }

    public void setLimitInfos(List<MBAMapNaviLimitInfo> limitInfos) {
        this.limitInfos = limitInfos;
    }

    public List<MBAMapNaviForbiddenInfo> getForbiddenInfos() {
        return forbiddenInfos;
    }

    public void setForbiddenInfos(List<MBAMapNaviForbiddenInfo> forbiddenInfos) {
        this.forbiddenInfos = forbiddenInfos;
    }

    public List<MBIndependInfo> getIndependInfo() {
        return independInfo;
    }

    public void setIndependInfo(List<MBIndependInfo> independInfo) {
        this.independInfo = independInfo;
    }

    public MBAMapNaviPath getAmapNaviPath() {
        return amapNaviPath;
    }

    public void setAmapNaviPath(MBAMapNaviPath amapNaviPath) {
        this.amapNaviPath = amapNaviPath;
    }
}

/*
 * Gathers one computed route into a single mutable holder. It keeps totals for length, time, tolls
 * and traffic lights, the full point list, and the start, end and way points. It also keeps nested
 * lists of steps, traffic statuses, forbidden, incident and limit entries, and guide groups.
 * MBMapNaviStep and MBMapNaviLink form the step and link layers beneath it, and the forbidden and
 * limit entries carry their own pathId. Nothing is computed here: totals are not summed from the
 * steps, and every list or array is held and returned by reference.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBMapNaviPath {
    /**
     * Set directly and never recomputed from the steps' lengths, so it stays as set even when the
     * step list is replaced.
     */
    private int allLength;
    private int allTime;
    private String labels;
    /**
     * The route's full point list, kept by reference and null until setList runs.
     */
    private List<MBNaviLatLng> list;
    private int tollCost;
    /**
     * An int array kept and returned by reference; edits made through either side are shared.
     */
    private int[] cityAdcodeList;
    /**
     * Forbidden and limit entries store their own pathId, and nothing here checks that they match
     * this value.
     */
    private long pathId;
    private MBNaviLatLng startPoi;
    private MBNaviLatLng endPoi;
    private List<MBNaviLatLng> wayPoi;
    private List<MBMapTrafficStatus> trafficStatuses;
    /**
     * The accessors are getmSteps and setmSteps, keeping the m in the method names; calls and
     * reflection must use those exact names.
     */
    private List<MBMapNaviStep> mSteps;
    private MBMapRestrictionInfo restrictionInfo;
    private List<MBMapNaviForbiddenInfo> forbiddenInfos;
    private List<MBMapTrafficIncidentInfo> trafficIncidentInfo;
    private List<MBMapNaviLimitInfo> limitInfos;
    /**
     * Stored apart from each step's trafficLightCount and is not their sum unless the caller sets
     * it that way.
     */
    private int trafficLightCount;
    private List<MBAMapNaviRouteGuideGroup> guideGroups;

    public MBMapNaviPath() {
    }

    public int getAllLength() {
        return allLength;
    }

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public List<MBNaviLatLng> getList() {
        return list;
    }

    public void setList(List<MBNaviLatLng> list) {
        this.list = list;
    }

    public int getTollCost() {
        return tollCost;
    }

    public void setTollCost(int tollCost) {
        this.tollCost = tollCost;
    }

    public int[] getCityAdcodeList() {
        return cityAdcodeList;
    }

    public void setCityAdcodeList(int[] cityAdcodeList) {
        this.cityAdcodeList = cityAdcodeList;
    }

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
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

    public List<MBMapTrafficStatus> getTrafficStatuses() {
        return trafficStatuses;
    }

    public void setTrafficStatuses(List<MBMapTrafficStatus> trafficStatuses) {
        this.trafficStatuses = trafficStatuses;
    }

    public List<MBMapNaviStep> getmSteps() {
        return mSteps;
    }

    public void setmSteps(List<MBMapNaviStep> mSteps) {
        this.mSteps = mSteps;
    }

    public MBMapRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    public void setRestrictionInfo(MBMapRestrictionInfo restrictionInfo) {
        this.restrictionInfo = restrictionInfo;
    }

    public List<MBMapNaviForbiddenInfo> getForbiddenInfos() {
        return forbiddenInfos;
    }

    public void setForbiddenInfos(List<MBMapNaviForbiddenInfo> forbiddenInfos) {
        this.forbiddenInfos = forbiddenInfos;
    }

    public List<MBMapTrafficIncidentInfo> getTrafficIncidentInfo() {
        return trafficIncidentInfo;
    }

    public void setTrafficIncidentInfo(List<MBMapTrafficIncidentInfo> trafficIncidentInfo) {
        this.trafficIncidentInfo = trafficIncidentInfo;
    }

    public List<MBMapNaviLimitInfo> getLimitInfos() {
        return limitInfos;
    }

    public void setLimitInfos(List<MBMapNaviLimitInfo> limitInfos) {
        this.limitInfos = limitInfos;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }

    public List<MBAMapNaviRouteGuideGroup> getGuideGroups() {
        return guideGroups;
    }

    public void setGuideGroups(List<MBAMapNaviRouteGuideGroup> guideGroups) {
        this.guideGroups = guideGroups;
    }
}

/*
 * Gathers everything about one computed route into a single mutable holder: length, time and toll
 * totals, start, end, centre and way points, the coordinate list, steps and guide groups, and
 * lists of cameras, lights, limits, forbidden entries, traffic incidents and traffic statuses. It
 * also carries drawPathPoints alongside an Integer list drawPathTrafficStatus. Setters keep the
 * collections and arrays they receive rather than copies, and getters hand the same objects back,
 * so a list edited after its setter runs changes inside the path too. Nothing is computed or
 * cross-checked here.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLngBounds;
import java.util.List;

public class MBAMapNaviPath {
    private List<MBAMapNaviCameraInfo> allCameras;
    private int allLength;
    private int allTime;
    /**
     * bounds and center are stored, not derived from coordList, so after the coordinates change
     * the producer must set them again or they will still describe the old route.
     */
    private MBLatLngBounds bounds;
    private MBNaviLatLng center;
    /**
     * cityAdcodeList is the caller's int array, not a copy, so writes to that array after
     * setCityAdcodeList change what getCityAdcodeList returns.
     */
    private int[] cityAdcodeList;
    private List<MBNaviLatLng> coordList;
    private MBNaviLatLng endPoi;
    private List<MBAMapNaviForbiddenInfo> forbiddenInfos;
    /**
     * labels and labelId are two separate strings; nothing here parses labels or ties the id to
     * it.
     */
    private String labels;
    private String labelId;
    private List<MBNaviLatLng> lightList;
    private List<MBAMapNaviLimitInfo> limitInfos;
    private String mainRoadInfo;
    private List<MBAMapNaviRouteGuideGroup> guideGroups;
    /**
     * MBAMapNaviForbiddenInfo and MBAMapNaviLimitInfo also carry a long pathId, so their entries
     * can be compared against this value.
     */
    private long pathId;
    private MBAMapRestrictionInfo restrictionInfo;
    private int routeType;
    private MBNaviLatLng startPoi;
    private List<MBAMapNaviStep> steps;
    /**
     * stepsCount is a separate int; nothing keeps it equal to steps.size(), and steps may be null
     * while stepsCount is non-zero.
     */
    private int stepsCount;
    private int tollCost;
    private List<MBAMapTrafficIncidentInfo> trafficIncidentInfo;
    private List<MBAMapTrafficStatus> trafficStatuses;
    private List<MBNaviLatLng> wayPoi;
    /**
     * wayPointIndex is an int array stored apart from wayPoi; nothing here checks that the two
     * have matching lengths or that each index is in range.
     */
    private int[] wayPointIndex;
    private List<MBLatLng> drawPathPoints;
    /**
     * Nothing keeps drawPathTrafficStatus the same length as drawPathPoints, and its Integer
     * elements may be null, which throws if unboxed to int.
     */
    private List<Integer> drawPathTrafficStatus;
    /**
     * carToFootPoint is one more optional point, null until set, with no link to the other point
     * fields.
     */
    private MBNaviLatLng carToFootPoint;

    /**
     * The no-argument constructor leaves every list, array and object field null and every number
     * 0, so null-check lists such as steps or allCameras before iterating.
     */
    public MBAMapNaviPath() {
    }

    public List<MBAMapNaviCameraInfo> getAllCameras() {
        return allCameras;
    }

    public void setAllCameras(List<MBAMapNaviCameraInfo> allCameras) {
        this.allCameras = allCameras;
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

    public MBLatLngBounds getBounds() {
        return bounds;
    }

    public void setBounds(MBLatLngBounds bounds) {
        this.bounds = bounds;
    }

    public MBNaviLatLng getCenter() {
        return center;
    }

    public void setCenter(MBNaviLatLng center) {
        this.center = center;
    }

    public int[] getCityAdcodeList() {
        return cityAdcodeList;
    }

    public void setCityAdcodeList(int[] cityAdcodeList) {
        this.cityAdcodeList = cityAdcodeList;
    }

    public List<MBNaviLatLng> getCoordList() {
        return coordList;
    }

    public void setCoordList(List<MBNaviLatLng> coordList) {
        this.coordList = coordList;
    }

    public MBNaviLatLng getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(MBNaviLatLng endPoi) {
        this.endPoi = endPoi;
    }

    public List<MBAMapNaviForbiddenInfo> getForbiddenInfos() {
        return forbiddenInfos;
    }

    public void setForbiddenInfos(List<MBAMapNaviForbiddenInfo> forbiddenInfos) {
        this.forbiddenInfos = forbiddenInfos;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public List<MBNaviLatLng> getLightList() {
        return lightList;
    }

    public void setLightList(List<MBNaviLatLng> lightList) {
        this.lightList = lightList;
    }

    public List<MBAMapNaviLimitInfo> getLimitInfos() {
        return limitInfos;
    }

    public void setLimitInfos(List<MBAMapNaviLimitInfo> limitInfos) {
        this.limitInfos = limitInfos;
    }

    public String getMainRoadInfo() {
        return mainRoadInfo;
    }

    public void setMainRoadInfo(String mainRoadInfo) {
        this.mainRoadInfo = mainRoadInfo;
    }

    public List<MBAMapNaviRouteGuideGroup> getGuideGroups() {
        return guideGroups;
    }

    public void setGuideGroups(List<MBAMapNaviRouteGuideGroup> guideGroups) {
        this.guideGroups = guideGroups;
    }

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public MBAMapRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    public void setRestrictionInfo(MBAMapRestrictionInfo restrictionInfo) {
        this.restrictionInfo = restrictionInfo;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public MBNaviLatLng getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(MBNaviLatLng startPoi) {
        this.startPoi = startPoi;
    }

    public List<MBAMapNaviStep> getSteps() {
        return steps;
    }

    public void setSteps(List<MBAMapNaviStep> steps) {
        this.steps = steps;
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

    public List<MBAMapTrafficIncidentInfo> getTrafficIncidentInfo() {
        return trafficIncidentInfo;
    }

    public void setTrafficIncidentInfo(List<MBAMapTrafficIncidentInfo> trafficIncidentInfo) {
        this.trafficIncidentInfo = trafficIncidentInfo;
    }

    public List<MBAMapTrafficStatus> getTrafficStatuses() {
        return trafficStatuses;
    }

    public void setTrafficStatuses(List<MBAMapTrafficStatus> trafficStatuses) {
        this.trafficStatuses = trafficStatuses;
    }

    public List<MBNaviLatLng> getWayPoi() {
        return wayPoi;
    }

    public void setWayPoi(List<MBNaviLatLng> wayPoi) {
        this.wayPoi = wayPoi;
    }

    public int[] getWayPointIndex() {
        return wayPointIndex;
    }

    public void setWayPointIndex(int[] wayPointIndex) {
        this.wayPointIndex = wayPointIndex;
    }

    public List<MBLatLng> getDrawPathPoints() {
        return drawPathPoints;
    }

    public void setDrawPathPoints(List<MBLatLng> drawPathPoints) {
        this.drawPathPoints = drawPathPoints;
    }

    public List<Integer> getDrawPathTrafficStatus() {
        return drawPathTrafficStatus;
    }

    public void setDrawPathTrafficStatus(List<Integer> drawPathTrafficStatus) {
        this.drawPathTrafficStatus = drawPathTrafficStatus;
    }

    public MBNaviLatLng getCarToFootPoint() {
        return carToFootPoint;
    }

    public void setCarToFootPoint(MBNaviLatLng carToFootPoint) {
        this.carToFootPoint = carToFootPoint;
    }
}

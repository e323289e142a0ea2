/*
 * Plain bean for one group of route-guidance steps: where the group is entered, its totals and the
 * MBAMapNaviRouteGuideSegment entries inside it. It has no logic. Every accessor stores or returns
 * the value exactly as given.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBAMapNaviRouteGuideGroup {
    private MBLatLng groupEnterCoord;
    private int groupIconType;
    private int groupLen;
    private String groupName;
    private int groupTime;
    private int trafficLightsCount;
    /**
     * The list is stored by reference, not copied, so later changes by the caller show here. It
     * stays null until set.
     */
    private List<MBAMapNaviRouteGuideSegment> segments;

    /**
     * Leaves objects null and numbers zero until the setters run.
     */
    public MBAMapNaviRouteGuideGroup() {
    }

    public MBLatLng getGroupEnterCoord() {
        return groupEnterCoord;
    }

    public void setGroupEnterCoord(MBLatLng groupEnterCoord) {
        this.groupEnterCoord = groupEnterCoord;
    }

    public int getGroupIconType() {
        return groupIconType;
    }

    public void setGroupIconType(int groupIconType) {
        this.groupIconType = groupIconType;
    }

    public int getGroupLen() {
        return groupLen;
    }

    public void setGroupLen(int groupLen) {
        this.groupLen = groupLen;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(int groupTime) {
        this.groupTime = groupTime;
    }

    public int getTrafficLightsCount() {
        return trafficLightsCount;
    }

    public void setTrafficLightsCount(int trafficLightsCount) {
        this.trafficLightsCount = trafficLightsCount;
    }

    public List<MBAMapNaviRouteGuideSegment> getSegments() {
        return segments;
    }

    public void setSegments(List<MBAMapNaviRouteGuideSegment> segments) {
        this.segments = segments;
    }
}

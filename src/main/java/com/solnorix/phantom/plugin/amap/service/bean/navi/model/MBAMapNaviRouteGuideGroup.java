/*
 * Groups route-guide data: an entry coordinate, a name, an icon type, a length, a time, a
 * traffic-light count and a list of MBAMapNaviRouteGuideSegment items. Every field is set and read
 * unchanged. The list is kept by reference, so changes the caller makes after setSegments show
 * through getSegments.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBAMapNaviRouteGuideGroup {
    private MBNaviLatLng groupEnterCoord;
    private int groupIconType;
    /**
     * Ints default to 0 and references to null until a setter runs. A group built with the
     * no-argument constructor therefore reports zero length, zero time and a null segments list.
     */
    private int groupLen;
    private String groupName;
    private int groupTime;
    private List<MBAMapNaviRouteGuideSegment> segments;
    private int groupTrafficLightsCount;

    public MBAMapNaviRouteGuideGroup() {
    }

    public MBNaviLatLng getGroupEnterCoord() {
        return groupEnterCoord;
    }

    public void setGroupEnterCoord(MBNaviLatLng groupEnterCoord) {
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

    public List<MBAMapNaviRouteGuideSegment> getSegments() {
        return segments;
    }

    /**
     * There is no null check, so passing null makes getSegments return null rather than an empty
     * list.
     */
    public void setSegments(List<MBAMapNaviRouteGuideSegment> segments) {
        this.segments = segments;
    }

    public int getGroupTrafficLightsCount() {
        return groupTrafficLightsCount;
    }

    public void setGroupTrafficLightsCount(int groupTrafficLightsCount) {
        this.groupTrafficLightsCount = groupTrafficLightsCount;
    }
}

/*
 * Holds one guide entry's description text, an int icon type and a waypoint flag, stored and
 * returned as given.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapNaviRouteGuideSegment {
    private String description;
    private int stepIconType;
    /**
     * Defaults to false, so a segment built without setArriveWayPoint(true) never reports a
     * waypoint arrival.
     */
    private boolean isArriveWayPoint;

    public MBAMapNaviRouteGuideSegment() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStepIconType() {
        return stepIconType;
    }

    public void setStepIconType(int stepIconType) {
        this.stepIconType = stepIconType;
    }

    public boolean isArriveWayPoint() {
        return isArriveWayPoint;
    }

    public void setArriveWayPoint(boolean isArriveWayPoint) {
        this.isArriveWayPoint = isArriveWayPoint;
    }
}

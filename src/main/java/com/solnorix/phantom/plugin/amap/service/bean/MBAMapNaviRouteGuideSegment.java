/*
 * Bean for one step inside a route-guidance group: its text, its icon type and whether the step
 * reaches a waypoint.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBAMapNaviRouteGuideSegment {
    private boolean isArriveWayPoint;
    private String description;
    private int stepIconType;

    public MBAMapNaviRouteGuideSegment() {
    }

    public boolean isArriveWayPoint() {
        return isArriveWayPoint;
    }

    /**
     * The getter is isArriveWayPoint and the setter setArriveWayPoint, so bean tools see a
     * property named arriveWayPoint. Gson reads fields directly and uses the name
     * isArriveWayPoint.
     */
    public void setArriveWayPoint(boolean isArriveWayPoint) {
        this.isArriveWayPoint = isArriveWayPoint;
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
}

/*
 * Mutable bean for one crossroad near a point. It names two roads, each by id and name, with a
 * direction and a float distance; a reverse geocode address holds a list of these.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.road;

public class MBCrossroad {

    private String direction;
    private float distance;
    /**
     * The first and second road pairs are independent strings. Nothing here orders the two roads
     * or checks that an id matches its name.
     */
    private String firstRoadId;
    private String firstRoadName;
    private String secondRoadId;
    private String secondRoadName;

    public MBCrossroad() {
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setFirstRoadId(String value) {
        this.firstRoadId = value;
    }

    public String getFirstRoadId() {
        return this.firstRoadId;
    }

    public void setFirstRoadName(String value) {
        this.firstRoadName = value;
    }

    public String getFirstRoadName() {
        return this.firstRoadName;
    }

    public void setSecondRoadId(String value) {
        this.secondRoadId = value;
    }

    public String getSecondRoadId() {
        return this.secondRoadId;
    }

    public void setSecondRoadName(String value) {
        this.secondRoadName = value;
    }

    public String getSecondRoadName() {
        return this.secondRoadName;
    }
}

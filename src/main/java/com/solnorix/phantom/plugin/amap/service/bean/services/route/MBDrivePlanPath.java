/*
 * Mutable bean for a planned driving path: a float distance, a list of plan steps and a
 * traffic-light count. The count is stored as a float here, unlike the int count on the drive
 * path, so code copying between the two must convert.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import java.util.List;

public class MBDrivePlanPath {

    private float distance;
    private List<MBDrivePlanStep> steps;
    private float trafficLights;

    public MBDrivePlanPath() {
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setSteps(List<MBDrivePlanStep> value) {
        this.steps = value;
    }

    public List<MBDrivePlanStep> getSteps() {
        return this.steps;
    }

    public void setTrafficLights(float value) {
        this.trafficLights = value;
    }

    public float getTrafficLights() {
        return this.trafficLights;
    }
}

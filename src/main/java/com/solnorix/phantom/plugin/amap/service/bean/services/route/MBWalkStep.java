/*
 * One step of a walk path with the same fields and types as MBRideStep: action strings, a float
 * distance and duration, an instruction, an orientation, a road name and a polyline. The two
 * classes are unrelated types, so a converter that handles both must copy each field separately.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBWalkStep {

    private String action;
    private String assistantAction;
    private float distance;
    /**
     * duration is a float here but a long on MBWalkPath, so a step value such as 5.6 keeps its
     * fraction while the path total cannot.
     */
    private float duration;
    private String instruction;
    private String orientation;
    /**
     * Stored and returned by reference and null until set, so readers must check it before
     * iterating.
     */
    private List<MBLatLng> polyline;
    private String road;

    public MBWalkStep() {
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getAction() {
        return this.action;
    }

    public void setAssistantAction(String value) {
        this.assistantAction = value;
    }

    public String getAssistantAction() {
        return this.assistantAction;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDuration(float value) {
        this.duration = value;
    }

    public float getDuration() {
        return this.duration;
    }

    public void setInstruction(String value) {
        this.instruction = value;
    }

    public String getInstruction() {
        return this.instruction;
    }

    public void setOrientation(String value) {
        this.orientation = value;
    }

    public String getOrientation() {
        return this.orientation;
    }

    public void setPolyline(List<MBLatLng> value) {
        this.polyline = value;
    }

    public List<MBLatLng> getPolyline() {
        return this.polyline;
    }

    public void setRoad(String value) {
        this.road = value;
    }

    public String getRoad() {
        return this.road;
    }
}

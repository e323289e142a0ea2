/*
 * One step of a truck path: action strings, a float distance, an instruction, an orientation, a
 * road name and the step's coordinates. Unlike the drive, ride and walk steps, it has no duration
 * field, so this bean holds no time for a single truck step.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBTruckStep {

    private String action;
    private String assistantAction;
    private float distance;
    private String instruction;
    private String orientation;
    private String road;
    /**
     * The coordinate list is plural, polylines with setPolylines/getPolylines, where the other
     * step classes use polyline. Mapping by property name must handle this separately.
     */
    private List<MBLatLng> polylines;

    public MBTruckStep() {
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

    public void setRoad(String value) {
        this.road = value;
    }

    public String getRoad() {
        return this.road;
    }

    public void setPolylines(List<MBLatLng> value) {
        this.polylines = value;
    }

    public List<MBLatLng> getPolylines() {
        return this.polylines;
    }
}

/*
 * One entry of an MBTimeInfo, holding a float duration and tolls, an int restriction and
 * pathIndex, and a list of MBTMC segments.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import java.util.List;

public class MBTimeInfosElement {

    private float duration;
    /**
     * The setter accepts any int, including negatives, with no bounds check. A reader that uses
     * this as a list index must first compare it with the list size, since index 3 on a
     * two-element list throws IndexOutOfBoundsException.
     */
    private int pathIndex;
    private int restriction;
    private float tolls;
    private List<MBTMC> tmcs;

    public MBTimeInfosElement() {
    }

    public void setDuration(float value) {
        this.duration = value;
    }

    public float getDuration() {
        return this.duration;
    }

    public void setPathIndex(int value) {
        this.pathIndex = value;
    }

    public int getPathIndex() {
        return this.pathIndex;
    }

    public void setRestriction(int value) {
        this.restriction = value;
    }

    public int getRestriction() {
        return this.restriction;
    }

    public void setTolls(float value) {
        this.tolls = value;
    }

    public float getTolls() {
        return this.tolls;
    }

    public void setTmcs(List<MBTMC> value) {
        this.tmcs = value;
    }

    public List<MBTMC> getTmcs() {
        return this.tmcs;
    }
}

/*
 * Pairs a long startTime with a list of MBTimeInfosElement entries. startTime is 0 and the list is
 * null until set, and the list is kept by reference.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import java.util.List;

public class MBTimeInfo {

    private List<MBTimeInfosElement> elements;
    private long startTime;

    public MBTimeInfo() {
    }

    public void setElements(List<MBTimeInfosElement> value) {
        this.elements = value;
    }

    public List<MBTimeInfosElement> getElements() {
        return this.elements;
    }

    public void setStartTime(long value) {
        this.startTime = value;
    }

    public long getStartTime() {
        return this.startTime;
    }
}

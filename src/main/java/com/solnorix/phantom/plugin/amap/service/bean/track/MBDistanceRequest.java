/*
 * Distance request carrying serviceId, terminalId, a startTime and endTime window, and a trid. All
 * are longs that start at 0.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBDistanceRequest {

    private long serviceId;
    private long terminalId;
    private long startTime;
    private long endTime;
    private long trid;

    public MBDistanceRequest() {
    }

    public void setServiceId(long value) {
        this.serviceId = value;
    }

    public long getServiceId() {
        return this.serviceId;
    }

    public void setTerminalId(long value) {
        this.terminalId = value;
    }

    public long getTerminalId() {
        return this.terminalId;
    }

    /**
     * No order is enforced between startTime and endTime. A window with startTime 200 and endTime
     * 100 is accepted as it is, so any check must happen where the request is consumed.
     */
    public void setStartTime(long value) {
        this.startTime = value;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long value) {
        this.endTime = value;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setTrid(long value) {
        this.trid = value;
    }

    public long getTrid() {
        return this.trid;
    }
}

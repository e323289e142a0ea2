/*
 * Holds three long ids, serviceId, terminalId and trackId, all 0 until set. Nothing in this class
 * links them to the sid, tid and trid fields of the request classes, so any conversion maps each
 * field by hand.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBTrackParam {

    private long serviceId;
    private long terminalId;
    private long trackId;

    public MBTrackParam() {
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

    public void setTrackId(long value) {
        this.trackId = value;
    }

    public long getTrackId() {
        return this.trackId;
    }
}

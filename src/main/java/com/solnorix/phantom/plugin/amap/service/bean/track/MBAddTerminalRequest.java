/*
 * Request to add a terminal, carrying a terminalName string and a long serviceId. The name stays
 * null and the id stays 0 until their setters are called.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBAddTerminalRequest {

    private String terminalName;
    private long serviceId;

    public MBAddTerminalRequest() {
    }

    public void setTerminalName(String value) {
        this.terminalName = value;
    }

    public String getTerminalName() {
        return this.terminalName;
    }

    public void setServiceId(long value) {
        this.serviceId = value;
    }

    public long getServiceId() {
        return this.serviceId;
    }
}

/*
 * Terminal lookup request with a long sid and a terminal string. sid starts at 0 and terminal
 * starts null.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBQueryTerminalRequest {

    private long sid;
    private String terminal;

    public MBQueryTerminalRequest() {
    }

    public void setSid(long value) {
        this.sid = value;
    }

    public long getSid() {
        return this.sid;
    }

    public void setTerminal(String value) {
        this.terminal = value;
    }

    public String getTerminal() {
        return this.terminal;
    }
}

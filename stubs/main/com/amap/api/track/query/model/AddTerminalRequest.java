// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.model;

public class AddTerminalRequest {

    private final String terminalName;
    private final long sid;

    public AddTerminalRequest(String terminalName, long sid) {
        this.terminalName = terminalName;
        this.sid = sid;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public long getSid() {
        return sid;
    }
}

// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {

    private final long tid;
    private final boolean terminalExist;

    public QueryTerminalResponse(int errorCode, String errorMsg, long tid, boolean terminalExist) {
        super(errorCode, errorMsg);
        this.tid = tid;
        this.terminalExist = terminalExist;
    }

    /**
     * 0 when the terminal does not exist.
     */
    public long getTid() {
        return tid;
    }

    public boolean isTerminalExist() {
        return terminalExist;
    }
}

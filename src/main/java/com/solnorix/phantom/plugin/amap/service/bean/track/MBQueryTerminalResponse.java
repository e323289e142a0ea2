/*
 * Terminal lookup response with a success flag and a long tid. success starts false and tid starts
 * at 0, so a response that is never filled in reports failure with tid 0.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBQueryTerminalResponse {

    private boolean success;
    private long tid;

    public MBQueryTerminalResponse() {
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setTid(long value) {
        this.tid = value;
    }

    public long getTid() {
        return this.tid;
    }
}

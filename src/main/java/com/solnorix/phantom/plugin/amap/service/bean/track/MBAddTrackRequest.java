/*
 * Request to add a track, carrying two long ids, sid and tid. Both are 0 until set, and this class
 * does not check them.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBAddTrackRequest {

    private long sid;
    private long tid;

    public MBAddTrackRequest() {
    }

    public void setSid(long value) {
        this.sid = value;
    }

    public long getSid() {
        return this.sid;
    }

    public void setTid(long value) {
        this.tid = value;
    }

    public long getTid() {
        return this.tid;
    }
}

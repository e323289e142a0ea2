// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.model;

public class AddTrackRequest {

    private final long sid;
    private final long tid;

    public AddTrackRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }
}

// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.model;

/**
 * Only sid, tid, trid, the time range and ispoints are used here; denoise, mapmatch, threshold,
 * drivemode, recoup, gap, page and pageSize are kept but nothing is corrected or paged.
 */
public class QueryTrackRequest {

    private final long sid;
    private final long tid;
    private final long trid;
    private final long startTime;
    private final long endTime;
    private final int denoise;
    private final int mapmatch;
    private final int threshold;
    private final int drivemode;
    private final int recoup;
    private final int gap;
    private final int ispoints;
    private final int page;
    private final int pageSize;

    public QueryTrackRequest(long sid, long tid, long trid, long startTime, long endTime, int denoise, int mapmatch,
                             int threshold, int drivemode, int recoup, int gap, int ispoints, int page, int pageSize) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.denoise = denoise;
        this.mapmatch = mapmatch;
        this.threshold = threshold;
        this.drivemode = drivemode;
        this.recoup = recoup;
        this.gap = gap;
        this.ispoints = ispoints;
        this.page = page;
        this.pageSize = pageSize;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }

    /**
     * <= 0 means every track of the terminal.
     */
    public long getTrid() {
        return trid;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * 0: the tracks come without their points.
     */
    public int getIspoints() {
        return ispoints;
    }
}

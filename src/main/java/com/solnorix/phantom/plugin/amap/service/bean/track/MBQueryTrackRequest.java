/*
 * Track query request holding the ids sid, tid and trid, a startTime and endTime window, a set of
 * int options, and page and pageSize for paging. Every field is a primitive, so nothing is ever
 * null: any field not set stays 0. No setter checks ranges or the order of the two times.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

public class MBQueryTrackRequest {

    private long sid;
    private long tid;
    /**
     * trid sits alongside the time window, and this class does not make one exclude the other, so
     * a request can carry both.
     */
    private long trid;
    private long startTime;
    private long endTime;
    /**
     * denoise, mapmatch, threshold, drivemode, recoup, gap and ispoints are plain ints. This class
     * fixes none of their accepted values, and each is 0 unless set.
     */
    private int denoise;
    private int mapmatch;
    private int threshold;
    private int drivemode;
    private int recoup;
    private int gap;
    private int ispoints;
    /**
     * page and pageSize are independent ints with no lower bound, so a zero or negative pageSize
     * is accepted here unchanged.
     */
    private int page;
    private int pageSize;

    public MBQueryTrackRequest() {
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

    public void setTrid(long value) {
        this.trid = value;
    }

    public long getTrid() {
        return this.trid;
    }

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

    public void setDenoise(int value) {
        this.denoise = value;
    }

    public int getDenoise() {
        return this.denoise;
    }

    public void setMapmatch(int value) {
        this.mapmatch = value;
    }

    public int getMapmatch() {
        return this.mapmatch;
    }

    public void setThreshold(int value) {
        this.threshold = value;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public void setDrivemode(int value) {
        this.drivemode = value;
    }

    public int getDrivemode() {
        return this.drivemode;
    }

    public void setRecoup(int value) {
        this.recoup = value;
    }

    public int getRecoup() {
        return this.recoup;
    }

    public void setGap(int value) {
        this.gap = value;
    }

    public int getGap() {
        return this.gap;
    }

    public void setIspoints(int value) {
        this.ispoints = value;
    }

    public int getIspoints() {
        return this.ispoints;
    }

    public void setPage(int value) {
        this.page = value;
    }

    public int getPage() {
        return this.page;
    }

    public void setPageSize(int value) {
        this.pageSize = value;
    }

    public int getPageSize() {
        return this.pageSize;
    }
}

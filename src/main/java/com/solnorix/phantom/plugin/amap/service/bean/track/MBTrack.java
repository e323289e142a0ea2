/*
 * One track holding its trid, a count, a double distance, a long time, the MBPoint list, and
 * separate MBTrackPoint start and end points.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

import com.solnorix.phantom.plugin.amap.service.bean.MBPoint;
import java.util.List;

public class MBTrack {

    /**
     * count is a plain int and is not computed from points, so a track with count 5 may hold any
     * number of points, or a null list.
     */
    private int count;
    private double distance;
    private long trid;
    private long time;
    private List<MBPoint> points;
    /**
     * startPoint and endPoint are separate objects, not views into points. Changing the list does
     * not change them, and they may be null while points is filled.
     */
    private MBTrackPoint startPoint;
    private MBTrackPoint endPoint;

    public MBTrack() {
    }

    public void setCount(int value) {
        this.count = value;
    }

    public int getCount() {
        return this.count;
    }

    public void setDistance(double value) {
        this.distance = value;
    }

    public double getDistance() {
        return this.distance;
    }

    public void setTrid(long value) {
        this.trid = value;
    }

    public long getTrid() {
        return this.trid;
    }

    public void setTime(long value) {
        this.time = value;
    }

    public long getTime() {
        return this.time;
    }

    public void setPoints(List<MBPoint> value) {
        this.points = value;
    }

    public List<MBPoint> getPoints() {
        return this.points;
    }

    public void setStartPoint(MBTrackPoint value) {
        this.startPoint = value;
    }

    public MBTrackPoint getStartPoint() {
        return this.startPoint;
    }

    public void setEndPoint(MBTrackPoint value) {
        this.endPoint = value;
    }

    public MBTrackPoint getEndPoint() {
        return this.endPoint;
    }
}

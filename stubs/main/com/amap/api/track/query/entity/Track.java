// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.entity;

import java.util.ArrayList;

/**
 * A track as answered by a query: its points within the asked time range, their count, the summed
 * distance in meters and the time from the first to the last point in milliseconds.
 */
public class Track {

    private final long trid;
    private final int count;
    private final double distance;
    private final long time;
    private final TrackPoint startPoint;
    private final TrackPoint endPoint;
    private final ArrayList<Point> points;

    public Track(long trid, int count, double distance, long time, TrackPoint startPoint, TrackPoint endPoint,
                 ArrayList<Point> points) {
        this.trid = trid;
        this.count = count;
        this.distance = distance;
        this.time = time;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.points = points;
    }

    public long getTrid() {
        return trid;
    }

    public int getCount() {
        return count;
    }

    public double getDistance() {
        return distance;
    }

    public long getTime() {
        return time;
    }

    public TrackPoint getStartPoint() {
        return startPoint;
    }

    public TrackPoint getEndPoint() {
        return endPoint;
    }

    public ArrayList<Point> getPoints() {
        return points;
    }
}

// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.entity;

public class TrackPoint {

    private final Point location;

    public TrackPoint(Point location) {
        this.location = location;
    }

    public long getLocatetime() {
        return location.getTime();
    }

    public Point getLocation() {
        return location;
    }
}

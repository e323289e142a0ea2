// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {

    private final double distance;

    public DistanceResponse(int errorCode, String errorMsg, double distance) {
        super(errorCode, errorMsg);
        this.distance = distance;
    }

    /**
     * Meters.
     */
    public double getDistance() {
        return distance;
    }
}

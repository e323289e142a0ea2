/*
 * Copies AMap road-search Crossroad results into holders for the two crossing roads' ids and
 * names, a direction and a distance. The list format maps each element in order through the
 * private single-item format, which sets the six fields by setter. No coordinates are copied.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.road.Crossroad;

import java.util.ArrayList;
import java.util.List;

public class TrackCrossroad {

    private String direction;
    /**
     * A primitive float, so an item made from a null crossroad has distance 0 rather than null,
     * while its String fields are null.
     */
    private float distance;
    private String firstRoadId;
    private String firstRoadName;
    private String secondRoadId;
    private String secondRoadName;

    /**
     * A null list returns null, not an empty list. A null element becomes an empty item instead
     * of being dropped, so indexes still line up with the source list.
     */
    public static List<TrackCrossroad> format(List<Crossroad> crossroads) {
        if (crossroads == null) {
            return null;
        }
        // An empty source yields an empty list, while a null source yields null.
        List<TrackCrossroad> trackCrossroads = new ArrayList<>();
        for (Crossroad crossroad : crossroads) {
            trackCrossroads.add(format(crossroad));
        }
        return trackCrossroads;
    }

    private static TrackCrossroad format(Crossroad crossroad) {
        TrackCrossroad trackCrossroad = new TrackCrossroad();
        // Returned with all Strings null and distance 0, and it is still added to the output list.
        if (crossroad == null) {
            return trackCrossroad;
        }
        trackCrossroad.setDirection(crossroad.getDirection());
        trackCrossroad.setDistance(crossroad.getDistance());
        trackCrossroad.setFirstRoadId(crossroad.getFirstRoadId());
        trackCrossroad.setFirstRoadName(crossroad.getFirstRoadName());
        trackCrossroad.setSecondRoadId(crossroad.getSecondRoadId());
        trackCrossroad.setSecondRoadName(crossroad.getSecondRoadName());
        return trackCrossroad;
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public void setFirstRoadId(String value) {
        this.firstRoadId = value;
    }

    public void setFirstRoadName(String value) {
        this.firstRoadName = value;
    }

    public void setSecondRoadId(String value) {
        this.secondRoadId = value;
    }

    public void setSecondRoadName(String value) {
        this.secondRoadName = value;
    }
}

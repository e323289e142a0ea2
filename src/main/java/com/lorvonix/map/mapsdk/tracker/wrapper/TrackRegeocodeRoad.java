/*
 * Converts AMap RegeocodeRoad objects into TrackRegeocodeRoad holders for
 * TrackRegeocodeAddress.format. The public list format walks the input and passes each element to
 * the private single-road format. That method copies direction, distance, id and name, and turns
 * the AMap point into an MBLatLng through setLatLngPoint.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.ArrayList;
import java.util.List;

public class TrackRegeocodeRoad {

    private String direction;
    private float distance;
    private String id;
    private String name;
    private MBLatLng latLngPoint;

    /**
     * Returns null for a null list; otherwise it returns a new ArrayList in input order, so an
     * empty input gives an empty list, not null.
     */
    public static List<TrackRegeocodeRoad> format(List<RegeocodeRoad> regeocodeRoads) {
        AppMethodBeat.i(951425);
        if (regeocodeRoads == null) {
            AppMethodBeat.o(951425);
            return null;
        }
        List<TrackRegeocodeRoad> trackRegeocodeRoads = new ArrayList<>();
        for (RegeocodeRoad regeocodeRoad : regeocodeRoads) {
            trackRegeocodeRoads.add(format(regeocodeRoad));
        }
        AppMethodBeat.o(951425);
        return trackRegeocodeRoads;
    }

    /**
     * A null road still yields an empty holder (null strings, distance 0, no point), so three
     * roads with one null give three entries.
     */
    private static TrackRegeocodeRoad format(RegeocodeRoad regeocodeRoad) {
        AppMethodBeat.i(951426);
        TrackRegeocodeRoad trackRegeocodeRoad = new TrackRegeocodeRoad();
        if (regeocodeRoad == null) {
            AppMethodBeat.o(951426);
            return trackRegeocodeRoad;
        }
        trackRegeocodeRoad.setDirection(regeocodeRoad.getDirection());
        trackRegeocodeRoad.setDistance(regeocodeRoad.getDistance());
        trackRegeocodeRoad.setId(regeocodeRoad.getId());
        trackRegeocodeRoad.setName(regeocodeRoad.getName());
        trackRegeocodeRoad.setLatLngPoint(regeocodeRoad.getLatLngPoint());
        AppMethodBeat.o(951426);
        return trackRegeocodeRoad;
    }


    public void setDirection(String value) {
        this.direction = value;
    }

    public String getDirection() {
        return this.direction;
    }


    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }


    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }


    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }


    /**
     * Takes AMap's LatLonPoint but stores an MBLatLng built from its latitude and longitude; null
     * leaves the stored point unchanged rather than clearing it.
     */
    public void setLatLngPoint(LatLonPoint value) {
        AppMethodBeat.i(951430);
        if (value != null) {
            latLngPoint = new MBLatLng(value.getLatitude(), value.getLongitude());
        }
        AppMethodBeat.o(951430);
    }

    public MBLatLng getLatLngPoint() {
        return latLngPoint;
    }


}

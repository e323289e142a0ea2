/*
 * Converts an AMap StreetNumber into a TrackStreetNumber holder for TrackRegeocodeAddress.format.
 * It copies direction, distance, number and street, and turns the AMap point into an MBLatLng.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.StreetNumber;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class TrackStreetNumber {

    private String direction;
    private float distance;
    private MBLatLng latLonPoint;
    private String number;
    private String street;

    /**
     * Always returns a new holder, never null: a null input gives one with null strings, distance
     * 0 and no point.
     */
    public static TrackStreetNumber format(StreetNumber streetNumber) {
        AppMethodBeat.i(951449);
        TrackStreetNumber trackStreetNumber = new TrackStreetNumber();
        if (streetNumber == null) {
            AppMethodBeat.o(951449);
            return trackStreetNumber;
        }
        trackStreetNumber.setDirection(streetNumber.getDirection());
        trackStreetNumber.setDistance(streetNumber.getDistance());
        trackStreetNumber.setLatLonPoint(streetNumber.getLatLonPoint());
        trackStreetNumber.setNumber(streetNumber.getNumber());
        trackStreetNumber.setStreet(streetNumber.getStreet());
        AppMethodBeat.o(951449);
        return trackStreetNumber;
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


    /**
     * Stores an MBLatLng made from the AMap point's latitude and longitude; null leaves the field
     * as it was, so after format it stays null when the source had no point.
     */
    public void setLatLonPoint(LatLonPoint value) {
        AppMethodBeat.i(951452);
        if (value != null) {
            latLonPoint = new MBLatLng(value.getLatitude(), value.getLongitude());
        }
        AppMethodBeat.o(951452);
    }

    public MBLatLng getLatLonPoint() {
        return latLonPoint;
    }


    public void setNumber(String value) {
        this.number = value;
    }

    public String getNumber() {
        return this.number;
    }


    public void setStreet(String value) {
        this.street = value;
    }

    public String getStreet() {
        return this.street;
    }
}

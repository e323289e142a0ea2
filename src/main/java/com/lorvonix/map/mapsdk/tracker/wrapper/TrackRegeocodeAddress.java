/*
 * Copies an AMap reverse-geocoding result into a holder built only from this package's own types.
 * The static format reads each value through the RegeocodeAddress getters and stores it with the
 * matching setter. Plain strings pass through unchanged. The nested lists and the street number go
 * through the format methods of the Track* wrapper types, so the result carries no AMap objects.
 * The getters and setters hold no logic, so the object can be read back, or filled field by field,
 * once format returns.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TrackRegeocodeAddress {

    private String adCode;
    private List<TrackAoiItem> aois;
    private String building;
    private List<TrackBusinessArea> businessAreas;
    private String city;
    private String cityCode;
    private String country;
    private String countryCode;
    private List<TrackCrossroad> crossroads;
    private String district;
    private String formatAddress;
    private String neighborhood;
    private List<TrackPoiItem> pois;
    private String province;
    /**
     * Null when the source address has no road list, because TrackRegeocodeRoad.format returns
     * null for a null list; otherwise it holds one entry per source road, in source order.
     */
    private List<TrackRegeocodeRoad> roads;
    /**
     * Never null right after format, because TrackStreetNumber.format always returns a new holder;
     * a source without a street number gives a holder whose strings and point are null, so callers
     * must check those inner fields.
     */
    private TrackStreetNumber streetNumber;
    private String towncode;
    private String township;

    /**
     * The argument must not be null, since its getters are called with no check and null throws
     * NullPointerException. Each call returns a new holder; nothing is cached or shared between
     * calls.
     */
    public static TrackRegeocodeAddress format(RegeocodeAddress regeocodeAddress) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method for Matrix method tracing; the o
        // call with the same id has to run before the return.
        AppMethodBeat.i(951360);
        TrackRegeocodeAddress trackRegeocodeAddress = new TrackRegeocodeAddress();
        trackRegeocodeAddress.setAdCode(regeocodeAddress.getAdCode());
        trackRegeocodeAddress.setAois(TrackAoiItem.format(regeocodeAddress.getAois()));
        trackRegeocodeAddress.setBuilding(regeocodeAddress.getBuilding());
        trackRegeocodeAddress.setBusinessAreas(TrackBusinessArea.format(regeocodeAddress.getBusinessAreas()));
        trackRegeocodeAddress.setCity(regeocodeAddress.getCity());
        trackRegeocodeAddress.setCityCode(regeocodeAddress.getCityCode());
        trackRegeocodeAddress.setCountry(regeocodeAddress.getCountry());
        trackRegeocodeAddress.setCountryCode(regeocodeAddress.getCountryCode());
        trackRegeocodeAddress.setCrossroads(TrackCrossroad.format(regeocodeAddress.getCrossroads()));
        trackRegeocodeAddress.setDistrict(regeocodeAddress.getDistrict());
        trackRegeocodeAddress.setFormatAddress(regeocodeAddress.getFormatAddress());
        trackRegeocodeAddress.setNeighborhood(regeocodeAddress.getNeighborhood());
        trackRegeocodeAddress.setPois(TrackPoiItem.format(regeocodeAddress.getPois()));
        trackRegeocodeAddress.setProvince(regeocodeAddress.getProvince());
        trackRegeocodeAddress.setRoads(TrackRegeocodeRoad.format(regeocodeAddress.getRoads()));
        trackRegeocodeAddress.setStreetNumber(TrackStreetNumber.format(regeocodeAddress.getStreetNumber()));
        trackRegeocodeAddress.setTowncode(regeocodeAddress.getTowncode());
        trackRegeocodeAddress.setTownship(regeocodeAddress.getTownship());
        AppMethodBeat.o(951360);
        return trackRegeocodeAddress;
    }


    public void setAdCode(String value) {
        this.adCode = value;
    }

    public String getAdCode() {
        return this.adCode;
    }


    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getAois; the other list setters behave the same way.
     */
    public void setAois(List<TrackAoiItem> value) {
        this.aois = value;
    }

    public List<TrackAoiItem> getAois() {
        return this.aois;
    }


    public void setBuilding(String value) {
        this.building = value;
    }

    public String getBuilding() {
        return this.building;
    }


    public void setBusinessAreas(List<TrackBusinessArea> value) {
        this.businessAreas = value;
    }

    public List<TrackBusinessArea> getBusinessAreas() {
        return this.businessAreas;
    }


    public void setCity(String value) {
        this.city = value;
    }

    public String getCity() {
        return this.city;
    }


    public void setCityCode(String value) {
        this.cityCode = value;
    }

    public String getCityCode() {
        return this.cityCode;
    }


    public void setCountry(String value) {
        this.country = value;
    }

    public String getCountry() {
        return this.country;
    }


    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    public String getCountryCode() {
        return this.countryCode;
    }


    public void setCrossroads(List<TrackCrossroad> value) {
        this.crossroads = value;
    }

    public List<TrackCrossroad> getCrossroads() {
        return this.crossroads;
    }


    public void setDistrict(String value) {
        this.district = value;
    }

    public String getDistrict() {
        return this.district;
    }


    public void setFormatAddress(String value) {
        this.formatAddress = value;
    }

    public String getFormatAddress() {
        return this.formatAddress;
    }


    public void setNeighborhood(String value) {
        this.neighborhood = value;
    }

    public String getNeighborhood() {
        return this.neighborhood;
    }


    public void setPois(List<TrackPoiItem> value) {
        this.pois = value;
    }

    public List<TrackPoiItem> getPois() {
        return this.pois;
    }


    public void setProvince(String value) {
        this.province = value;
    }

    public String getProvince() {
        return this.province;
    }


    public void setRoads(List<TrackRegeocodeRoad> value) {
        this.roads = value;
    }

    public List<TrackRegeocodeRoad> getRoads() {
        return this.roads;
    }


    public void setStreetNumber(TrackStreetNumber value) {
        this.streetNumber = value;
    }

    public TrackStreetNumber getStreetNumber() {
        return this.streetNumber;
    }


    public void setTowncode(String value) {
        this.towncode = value;
    }

    public String getTowncode() {
        return this.towncode;
    }


    public void setTownship(String value) {
        this.township = value;
    }

    public String getTownship() {
        return this.township;
    }
}

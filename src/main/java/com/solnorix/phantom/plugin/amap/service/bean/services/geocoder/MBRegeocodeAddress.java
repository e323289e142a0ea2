/*
 * Mutable bean for the address found at a coordinate, the reverse counterpart of a geocode address
 * but richer. Besides administrative text parts, it holds lists of nearby POIs, areas of interest,
 * business areas, roads and crossroads, plus a single street number. A reverse geocode result
 * carries one of these. Setters store their arguments as given with no checks, so every field,
 * each list included, is null until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.services.core.MBPoiItem;
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBAoiItem;
import com.solnorix.phantom.plugin.amap.service.bean.services.road.MBCrossroad;
import java.util.List;

public class MBRegeocodeAddress {

    /**
     * Spelled adCode here while the forward geocode address uses adcode, so code mapping between
     * the two types must name each getter separately.
     */
    private String adCode;
    /**
     * The five list fields keep the caller's list reference rather than a copy. A null list and an
     * empty list can both occur, and nothing here treats them alike.
     */
    private List<MBAoiItem> aois;
    private String building;
    private List<MBBusinessArea> businessAreas;
    private String city;
    private String cityCode;
    private String country;
    private String countryCode;
    private List<MBCrossroad> crossroads;
    private String district;
    private String formatAddress;
    private String neighborhood;
    private List<MBPoiItem> pois;
    private String province;
    private List<MBRegeocodeRoad> roads;
    /**
     * A single nested object, unlike the road and crossroad lists, so only one street number is
     * held per address.
     */
    private MBStreetNumber streetNumber;
    /**
     * Nothing here ties towncode to township or cityCode to city, so each code and its name are
     * set and read independently and can disagree.
     */
    private String towncode;
    private String township;

    /**
     * The only constructor takes no arguments, so the address is always built empty and filled
     * through setters.
     */
    public MBRegeocodeAddress() {
    }

    public void setAdCode(String value) {
        this.adCode = value;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setAois(List<MBAoiItem> value) {
        this.aois = value;
    }

    public List<MBAoiItem> getAois() {
        return this.aois;
    }

    public void setBuilding(String value) {
        this.building = value;
    }

    public String getBuilding() {
        return this.building;
    }

    public void setBusinessAreas(List<MBBusinessArea> value) {
        this.businessAreas = value;
    }

    public List<MBBusinessArea> getBusinessAreas() {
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

    public void setCrossroads(List<MBCrossroad> value) {
        this.crossroads = value;
    }

    public List<MBCrossroad> getCrossroads() {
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

    public void setPois(List<MBPoiItem> value) {
        this.pois = value;
    }

    public List<MBPoiItem> getPois() {
        return this.pois;
    }

    public void setProvince(String value) {
        this.province = value;
    }

    public String getProvince() {
        return this.province;
    }

    public void setRoads(List<MBRegeocodeRoad> value) {
        this.roads = value;
    }

    public List<MBRegeocodeRoad> getRoads() {
        return this.roads;
    }

    public void setStreetNumber(MBStreetNumber value) {
        this.streetNumber = value;
    }

    public MBStreetNumber getStreetNumber() {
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

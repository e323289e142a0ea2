/*
 * Mutable bean describing one forward-lookup address match as separate administrative text parts
 * plus a coordinate; a geocode result holds a list of these. Every field starts null, and each
 * setter stores its argument exactly as given. No setter trims or parses its value, and nothing
 * checks that the parts agree with one another or with the formatted address.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBGeocodeAddress {

    private String adcode;
    private String building;
    private String city;
    private String country;
    private String district;
    private String formatAddress;
    /**
     * The only non-text field. The reference passed to the setter is kept and returned as is, so a
     * caller that later changes that coordinate object changes this address too.
     */
    private MBLatLng latLonPoint;
    private String level;
    private String neighborhood;
    private String postcode;
    private String province;
    private String township;

    /**
     * This is the only constructor, so the object always starts empty and is filled one setter at
     * a time. Readers must allow for any field still being null.
     */
    public MBGeocodeAddress() {
    }

    public void setAdcode(String value) {
        this.adcode = value;
    }

    public String getAdcode() {
        return this.adcode;
    }

    public void setBuilding(String value) {
        this.building = value;
    }

    public String getBuilding() {
        return this.building;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getCity() {
        return this.city;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getCountry() {
        return this.country;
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

    public void setLatLonPoint(MBLatLng value) {
        this.latLonPoint = value;
    }

    public MBLatLng getLatLonPoint() {
        return this.latLonPoint;
    }

    public void setLevel(String value) {
        this.level = value;
    }

    public String getLevel() {
        return this.level;
    }

    public void setNeighborhood(String value) {
        this.neighborhood = value;
    }

    public String getNeighborhood() {
        return this.neighborhood;
    }

    public void setPostcode(String value) {
        this.postcode = value;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public void setProvince(String value) {
        this.province = value;
    }

    public String getProvince() {
        return this.province;
    }

    public void setTownship(String value) {
        this.township = value;
    }

    public String getTownship() {
        return this.township;
    }
}

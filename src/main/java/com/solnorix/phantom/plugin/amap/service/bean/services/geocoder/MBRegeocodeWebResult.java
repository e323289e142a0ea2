/*
 * Mutable flat result for the variant reverse lookup: a point, a formatted address, a run of
 * administrative names, three matching ids and a POI name. Unlike the reverse geocode address, it
 * holds no lists and no nested objects apart from the point. Every field is null until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBRegeocodeWebResult {

    private MBLatLng point;
    private String formattedAddress;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String town;
    private String street;
    /**
     * Held as a plain string here, while the reverse geocode address uses a structured street
     * number object. Converting between the two therefore means choosing which parts to join or
     * drop.
     */
    private String streetNumber;
    /**
     * Ids exist only for province, city and district; town and street have names but no id field.
     * Nothing checks that an id matches its name.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String poiName;

    public MBRegeocodeWebResult() {
    }

    public void setPoint(MBLatLng value) {
        this.point = value;
    }

    public MBLatLng getPoint() {
        return this.point;
    }

    public void setFormattedAddress(String value) {
        this.formattedAddress = value;
    }

    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    public void setProvinceName(String value) {
        this.provinceName = value;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setCityName(String value) {
        this.cityName = value;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setDistrictName(String value) {
        this.districtName = value;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setTown(String value) {
        this.town = value;
    }

    public String getTown() {
        return this.town;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public String getStreet() {
        return this.street;
    }

    public void setStreetNumber(String value) {
        this.streetNumber = value;
    }

    public String getStreetNumber() {
        return this.streetNumber;
    }

    public void setProvinceId(String value) {
        this.provinceId = value;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public void setCityId(String value) {
        this.cityId = value;
    }

    public String getCityId() {
        return this.cityId;
    }

    public void setDistrictId(String value) {
        this.districtId = value;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public void setPoiName(String value) {
        this.poiName = value;
    }

    public String getPoiName() {
        return this.poiName;
    }
}

/*
 * A plain mutable record of a located position: coordinates, a chain of address parts from country
 * down to street number, and error and sensitive-handling result fields. Every field has one
 * getter and one setter that copy the value in or out with no validation. The object is therefore
 * filled field by field by whoever builds it.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapLocation {
    /**
     * Both coordinates default to 0.0, so from these fields alone an unset location cannot be told
     * apart from one at latitude 0 and longitude 0.
     */
    private double latitude;
    private double longitude;
    /**
     * The address strings are independent: setting address fills none of city, district or street,
     * and each stays null until its own setter runs.
     */
    private String city;
    private String cityCode;
    private String aoiName;
    private String address;
    private String district;
    private String street;
    private String streetNum;
    private String province;
    private String adCode;
    private String country;
    /**
     * Defaults to 0 when it is never set; no other field changes with it.
     */
    private int errorCode;
    /**
     * The sensitive-handling code and its description have separate setters, so nothing keeps them
     * consistent with each other.
     */
    private int sensitiveHandleResultCode;
    private String sensitiveHandleResultDesc;

    public MBMapLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getSensitiveHandleResultCode() {
        return sensitiveHandleResultCode;
    }

    public void setSensitiveHandleResultCode(int sensitiveHandleResultCode) {
        this.sensitiveHandleResultCode = sensitiveHandleResultCode;
    }

    public String getSensitiveHandleResultDesc() {
        return sensitiveHandleResultDesc;
    }

    public void setSensitiveHandleResultDesc(String sensitiveHandleResultDesc) {
        this.sensitiveHandleResultDesc = sensitiveHandleResultDesc;
    }
}

/*
 * Holds address parts: country, province, city, district, township, street and a formatted
 * address, plus city code, ad code, ad name and a sensitive-handling code with its description.
 * Every field is private with a plain getter and setter; nothing is derived or checked, and the
 * strings start null and the code 0. The sensitive-handling pair matches the one in MBTip and
 * MBPoiResult.MBPoiItem, so code that treats these results alike can read the same two values from
 * each.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBRegeocodeResult {
    private String province;
    private String city;
    private String cityCode;
    private String adCode;
    private String district;
    /**
     * The field and its accessors keep the spelling twonship, so callers must use getTwonship and
     * setTwonship as written.
     */
    private String twonship;
    private String formatAddress;
    private String country;
    private String adName;
    private String street;
    /**
     * Defaults to 0 when never set; no meaning for particular values is given here.
     */
    private int sensitiveHandleResultCode;
    private String sensitiveHandleResultDesc;

    public MBRegeocodeResult() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTwonship() {
        return twonship;
    }

    public void setTwonship(String twonship) {
        this.twonship = twonship;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

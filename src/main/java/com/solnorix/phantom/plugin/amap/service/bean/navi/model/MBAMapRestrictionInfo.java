/*
 * Holds a restriction record: an int city code, a title string, a tips string and an int title
 * type, stored and returned as given.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapRestrictionInfo {
    /**
     * cityCode is an int here, while MBPoiItem keeps its cityCode as a String, so moving a value
     * between the two needs an explicit conversion.
     */
    private int cityCode;
    private String restrictionTitle;
    private String tips;
    private int titleType;

    public MBAMapRestrictionInfo() {
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getRestrictionTitle() {
        return restrictionTitle;
    }

    public void setRestrictionTitle(String restrictionTitle) {
        this.restrictionTitle = restrictionTitle;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}

/*
 * Mutable holder for extra POI details, a rating and an opening time. Both are kept as raw strings
 * with no parsing, so callers must convert them themselves.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.poisearch;

public class MBPoiItemExtension {

    private String rating;
    private String opentime;

    public MBPoiItemExtension() {
    }

    public void setRating(String value) {
        this.rating = value;
    }

    public String getRating() {
        return this.rating;
    }

    public void setOpentime(String value) {
        this.opentime = value;
    }

    public String getOpentime() {
        return this.opentime;
    }
}

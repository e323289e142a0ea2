/*
 * Mutable holder for a forward lookup request: a location name narrowed by optional city and
 * country strings. Each field stays null until set, and a geocode result keeps the query it
 * answered.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

public class MBGeocodeQuery {

    private String locationName;
    private String city;
    private String country;

    public MBGeocodeQuery() {
    }

    public void setLocationName(String value) {
        this.locationName = value;
    }

    public String getLocationName() {
        return this.locationName;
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
}

/*
 * Pairs a forward lookup query with the list of address matches found for it. The list reference
 * is stored as given rather than copied, so it may be null, empty or shared with the caller.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import java.util.List;

public class MBGeocodeResult {

    private MBGeocodeQuery geocodeQuery;
    private List<MBGeocodeAddress> geocodeAddressList;

    public MBGeocodeResult() {
    }

    public void setGeocodeQuery(MBGeocodeQuery value) {
        this.geocodeQuery = value;
    }

    public MBGeocodeQuery getGeocodeQuery() {
        return this.geocodeQuery;
    }

    public void setGeocodeAddressList(List<MBGeocodeAddress> value) {
        this.geocodeAddressList = value;
    }

    public List<MBGeocodeAddress> getGeocodeAddressList() {
        return this.geocodeAddressList;
    }
}

/*
 * Wraps a list of MBDistrict entries. The list starts null and is stored and returned by reference
 * without copying.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import java.util.List;

public class MBRouteSearchCity {

    private List<MBDistrict> districts;

    public MBRouteSearchCity() {
    }

    public void setDistricts(List<MBDistrict> value) {
        this.districts = value;
    }

    public List<MBDistrict> getDistricts() {
        return this.districts;
    }
}

/*
 * Mutable pair of a district's adcode and name, both null until set. Nothing checks that the code
 * belongs to the name.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

public class MBDistrict {

    private String districtAdcode;
    private String districtName;

    public MBDistrict() {
    }

    public void setDistrictAdcode(String value) {
        this.districtAdcode = value;
    }

    public String getDistrictAdcode() {
        return this.districtAdcode;
    }

    public void setDistrictName(String value) {
        this.districtName = value;
    }

    public String getDistrictName() {
        return this.districtName;
    }
}

/*
 * Holds one tip entry: an id, ad code, address, district, name, type code, a MBLatLng position and
 * a sensitive-handling code with description. Address, name and the sensitive-handling pair have
 * both getters and setters, while poiID, adCode, district, typeCode and point are written here but
 * have no getter in this class.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBTip {
    private String poiID;
    private String adCode;
    private String address;
    private String district;
    private String name;
    private String typeCode;
    private MBLatLng point;
    private int sensitiveHandleResultCode;
    private String sensitiveHandleResultDesc;

    public MBTip() {
    }

    /**
     * Writes poiID; the method name differs from the field it sets.
     */
    public void setID(String poiID) {
        this.poiID = poiID;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Writes point, keeping the caller's MBLatLng by reference.
     */
    public void setPostion(MBLatLng point) {
        this.point = point;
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

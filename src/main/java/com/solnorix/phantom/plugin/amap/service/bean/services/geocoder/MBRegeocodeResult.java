/*
 * Bundles a reverse lookup query, the address found for it, and a numeric code with a text
 * description for sensitive handling. Nothing links the code to the description, and no code value
 * is interpreted here.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

public class MBRegeocodeResult {

    private MBRegeocodeQuery regeocodeQuery;
    private MBRegeocodeAddress regeocodeAddress;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int sensitiveHandleResultCode;
    private String sensitiveHandleResultDesc;

    public MBRegeocodeResult() {
    }

    public void setRegeocodeQuery(MBRegeocodeQuery value) {
        this.regeocodeQuery = value;
    }

    public MBRegeocodeQuery getRegeocodeQuery() {
        return this.regeocodeQuery;
    }

    public void setRegeocodeAddress(MBRegeocodeAddress value) {
        this.regeocodeAddress = value;
    }

    public MBRegeocodeAddress getRegeocodeAddress() {
        return this.regeocodeAddress;
    }

    public void setSensitiveHandleResultCode(int value) {
        this.sensitiveHandleResultCode = value;
    }

    public int getSensitiveHandleResultCode() {
        return this.sensitiveHandleResultCode;
    }

    public void setSensitiveHandleResultDesc(String value) {
        this.sensitiveHandleResultDesc = value;
    }

    public String getSensitiveHandleResultDesc() {
        return this.sensitiveHandleResultDesc;
    }
}

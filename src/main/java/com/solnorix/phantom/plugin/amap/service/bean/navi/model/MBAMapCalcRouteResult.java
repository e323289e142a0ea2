/*
 * Records the outcome of a route calculation: a calculation type code, an error code with two text
 * fields, and an array of route ids. Setters fill the fields and getters read them back, with no
 * logic between them.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapCalcRouteResult {
    private int calcRouteType;
    private int errorCode;
    private String errorDescription;
    private String errorDetail;
    private int[] routeId;

    public MBAMapCalcRouteResult() {
    }

    public int getCalcRouteType() {
        return calcRouteType;
    }

    public void setCalcRouteType(int calcRouteType) {
        this.calcRouteType = calcRouteType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public int[] getRouteId() {
        return routeId;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show
     * through getRouteId; the field stays null until this runs.
     */
    public void setRouteId(int[] routeId) {
        this.routeId = routeId;
    }
}

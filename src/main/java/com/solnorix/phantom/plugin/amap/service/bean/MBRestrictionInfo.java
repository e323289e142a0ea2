/*
 * Holds restriction details as public fields: an int city code, an int title type and tip text.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBRestrictionInfo {
    public int cityCode;
    public int titleType;
    public String tips;

    public MBRestrictionInfo() {
    }
}

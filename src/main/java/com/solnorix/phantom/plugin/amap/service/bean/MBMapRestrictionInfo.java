/*
 * Wraps a single MBRestrictionInfo, given through the constructor or setRestrictionInfo; the
 * no-argument constructor leaves it null until it is set.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapRestrictionInfo {
    private MBRestrictionInfo restrictionInfo;

    public MBMapRestrictionInfo() {
    }

    public MBMapRestrictionInfo(MBRestrictionInfo restrictionInfo) {
        this.restrictionInfo = restrictionInfo;
    }

    public MBRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    public void setRestrictionInfo(MBRestrictionInfo restrictionInfo) {
        this.restrictionInfo = restrictionInfo;
    }
}

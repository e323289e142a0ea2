/*
 * Holds navigation settings: broadcast, orientation and navi mode ints, switches, a day/night
 * MapMode and private ints for voice control, car type, route strategy and a default preference.
 * The four boolean readers mask single bits of defaultPreference on every call, so they always
 * reflect the value most recently set, and there are no separate flag fields to keep in step.
 * mDayNightMode is a public reference that starts null, not AUTO.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBNaviSettingData {
    public int mBroadcastMode;
    public boolean mSetVehicleLoadSwitch;
    public boolean mAvoidRestriction;
    public int mScreenOrientation;
    public MapMode mDayNightMode;
    public int mNaviMode;
    private int navVoiceControl;
    private int carType;
    private int navRouteStrategy;
    private int defaultPreference;

    public MBNaviSettingData() {
    }

    public int getNavVoiceControl() {
        return navVoiceControl;
    }

    public void setNavVoiceControl(int navVoiceControl) {
        this.navVoiceControl = navVoiceControl;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getNavRouteStrategy() {
        return navRouteStrategy;
    }

    public void setNavRouteStrategy(int navRouteStrategy) {
        this.navRouteStrategy = navRouteStrategy;
    }

    public int getDefaultPreference() {
        return defaultPreference;
    }

    public void setDefaultPreference(int defaultPreference) {
        this.defaultPreference = defaultPreference;
    }

    // Route preference flags, read off the defaultPreference bits (same bits as the drive route mode:
    // 1 avoid congestion, 2 avoid charge, 4 no highway, 8 highway first).
    public boolean isAvoidCongestion() {
        // Example: defaultPreference 5 is binary 0101, so 5 & 0x1 is 1 and this returns true,
        // while 5 & 0x2 is 0 and isAvoidCharge returns false.
        return (defaultPreference & 0x1) == 0x1;
    }

    public boolean isAvoidCharge() {
        return (defaultPreference & 0x2) == 0x2;
    }

    public boolean isNoHighWay() {
        return (defaultPreference & 0x4) == 0x4;
    }

    /**
     * Each bit is tested on its own, so a value of 12 (0x4 | 0x8) makes both isNoHighWay and this
     * method return true.
     */
    public boolean isHightWay() {
        return (defaultPreference & 0x8) == 0x8;
    }

    public enum MapMode {
        AUTO,
        DAY,
        NIGHT
    }
}

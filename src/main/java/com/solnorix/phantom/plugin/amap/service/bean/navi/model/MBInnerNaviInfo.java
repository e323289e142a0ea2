/*
 * Holds per-update navigation figures: a drive distance and time, an icon type, an
 * android.graphics.Bitmap and two travel distance values. Everything is stored and returned as
 * given. The Bitmap is kept by reference and is never copied or recycled by this class.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import android.graphics.Bitmap;

public class MBInnerNaviInfo {
    private int driveDist;
    private int driveTime;
    private Bitmap crossIconBitmap;
    private int iconType;
    /**
     * travelRealTotalDist and travelledRealDist are independent ints. Nothing keeps
     * travelledRealDist at or below the total, so any ratio computed from the two should guard
     * against a zero total.
     */
    private int travelRealTotalDist;
    private int travelledRealDist;

    public MBInnerNaviInfo() {
    }

    public int getDriveDist() {
        return driveDist;
    }

    public void setDriveDist(int driveDist) {
        this.driveDist = driveDist;
    }

    public int getDriveTime() {
        return driveTime;
    }

    public void setDriveTime(int driveTime) {
        this.driveTime = driveTime;
    }

    public Bitmap getCrossIconBitmap() {
        return crossIconBitmap;
    }

    public void setCrossIconBitmap(Bitmap crossIconBitmap) {
        this.crossIconBitmap = crossIconBitmap;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getTravelRealTotalDist() {
        return travelRealTotalDist;
    }

    public void setTravelRealTotalDist(int travelRealTotalDist) {
        this.travelRealTotalDist = travelRealTotalDist;
    }

    public int getTravelledRealDist() {
        return travelledRealDist;
    }

    public void setTravelledRealDist(int travelledRealDist) {
        this.travelledRealDist = travelledRealDist;
    }
}

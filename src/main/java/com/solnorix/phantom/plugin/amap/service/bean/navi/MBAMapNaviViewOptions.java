/*
 * Collects display options for a navigation view in one mutable object: timing, camera tilt and
 * zoom, bitmaps for buttons and markers, screen rectangles for cross images, a style path, a long
 * run of on/off switches and a nested MBRouteOverlayOptions for route styling. A caller fills it
 * through setters and later reads it back through getters; nothing here acts on the values or
 * checks them. Most fields have a matching getter and setter, but several are written only in
 * pairs by two-argument setters, and the marker bitmaps are written by setters whose names differ
 * from their getters. Every field starts at the Java default: false, 0 or null.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.solnorix.phantom.plugin.amap.service.bean.MBRouteOverlayOptions;

public class MBAMapNaviViewOptions {
    /**
     * Held as a long with no unit fixed here; 0 until setLockMapDelayed is called.
     */
    private long lockMapDelayed;
    /**
     * Held by reference, so later changes to the same MBRouteOverlayOptions object show through
     * getRouteOverlayOptions without another set call.
     */
    private MBRouteOverlayOptions routeOverlayOptions;
    /**
     * defaultOverBitmap and pressedOverBitmap have no single setters; setOverBitmap writes both at
     * once, so changing one means passing the other again or it is overwritten.
     */
    private Bitmap defaultOverBitmap;
    private Bitmap pressedOverBitmap;
    private int leaderLineColor;
    /**
     * Written together only by setPointToCenter and read separately by getMapCenterX and
     * getMapCenterY.
     */
    private double mapCenterX;
    private double mapCenterY;
    /**
     * landscape and vertical are written together by setCrossLocation, eyrieCrossLandscape and
     * eyrieCrossVertical together by setEyrieCrossLocation; each has its own getter.
     */
    private Rect landscape;
    private Rect vertical;
    private String customMapStylePath;
    /**
     * Written as a pair by setTrafficBitmap, the same way as the over bitmaps.
     */
    private Bitmap defaultTrafficBitmap;
    private Bitmap pressedTrafficBitmap;
    private Rect eyrieCrossLandscape;
    private Rect eyrieCrossVertical;
    private boolean isEyrieCrossShow;
    /**
     * tilt and zoom are ints with no range check, so any value, including a negative one, is kept
     * as given.
     */
    private int tilt;
    private int zoom;
    private boolean isTrafficLayerEnabled;
    private boolean isRouteListButtonShow;
    private boolean isTrafficBarEnabled;
    private boolean isCompassEnabled;
    private boolean isLaneInfoShow;
    private boolean isRealCrossDisplayShow;
    /**
     * autoDrawRoute and afterRouteAutoGray are read through getAutoDrawRoute and
     * getAfterRouteAutoGray, not is-prefixed getters like the other flags.
     */
    private boolean autoDrawRoute;
    /**
     * isAutoNaviViewNightMode and isNaviNight are separate fields with separate setters; nothing
     * here keeps them in step, so both can be true at once.
     */
    private boolean isAutoNaviViewNightMode;
    private boolean isAutoDisplayOverview;
    private boolean isAutoLockCar;
    private boolean isCameraBubbleShow;
    private boolean isSensorEnable;
    private boolean isAutoChangeZoom;
    private boolean isLayoutVisible;
    private boolean isTrafficLine;
    private boolean isSettingMenuEnabled;
    private boolean isCameraInfoUpdateEnabled;
    private boolean isTrafficInfoUpdateEnabled;
    private boolean isScreenAlwaysBright;
    private boolean isNaviArrowVisible;
    /**
     * The four marker bitmaps are written by setStartPointBitmap, setEndPointBitmap,
     * setWayPointBitmap and setMonitorCameraBitmap but read by getStartMarker, getEndMarker,
     * getWayMarker and getMonitorMarker.
     */
    private Bitmap startMarker;
    private Bitmap endMarker;
    private Bitmap wayMarker;
    private Bitmap monitorMarker;
    /**
     * Unlike the marker bitmaps above, carBitmap and fourCornersBitmap use plain matching getters
     * and setters.
     */
    private Bitmap carBitmap;
    private Bitmap fourCornersBitmap;
    private boolean isDrawBackUpOverlay;
    private boolean afterRouteAutoGray;
    private boolean isNaviNight;

    public MBAMapNaviViewOptions() {
    }

    public long getLockMapDelayed() {
        return lockMapDelayed;
    }

    public void setLockMapDelayed(long lockMapDelayed) {
        this.lockMapDelayed = lockMapDelayed;
    }

    public MBRouteOverlayOptions getRouteOverlayOptions() {
        return routeOverlayOptions;
    }

    public void setRouteOverlayOptions(MBRouteOverlayOptions routeOverlayOptions) {
        this.routeOverlayOptions = routeOverlayOptions;
    }

    public Bitmap getDefaultOverBitmap() {
        return defaultOverBitmap;
    }

    public Bitmap getPressedOverBitmap() {
        return pressedOverBitmap;
    }

    public int getLeaderLineColor() {
        return leaderLineColor;
    }

    public void setLeaderLineColor(int leaderLineColor) {
        this.leaderLineColor = leaderLineColor;
    }

    public double getMapCenterX() {
        return mapCenterX;
    }

    public double getMapCenterY() {
        return mapCenterY;
    }

    public Rect getLandscape() {
        return landscape;
    }

    public Rect getVertical() {
        return vertical;
    }

    public String getCustomMapStylePath() {
        return customMapStylePath;
    }

    public void setCustomMapStylePath(String customMapStylePath) {
        this.customMapStylePath = customMapStylePath;
    }

    public Bitmap getDefaultTrafficBitmap() {
        return defaultTrafficBitmap;
    }

    public Bitmap getPressedTrafficBitmap() {
        return pressedTrafficBitmap;
    }

    public Rect getEyrieCrossLandscape() {
        return eyrieCrossLandscape;
    }

    public Rect getEyrieCrossVertical() {
        return eyrieCrossVertical;
    }

    public boolean isEyrieCrossShow() {
        return isEyrieCrossShow;
    }

    public void setEyrieCrossShow(boolean isEyrieCrossShow) {
        this.isEyrieCrossShow = isEyrieCrossShow;
    }

    public int getTilt() {
        return tilt;
    }

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public boolean isTrafficLayerEnabled() {
        return isTrafficLayerEnabled;
    }

    public void setTrafficLayerEnabled(boolean isTrafficLayerEnabled) {
        this.isTrafficLayerEnabled = isTrafficLayerEnabled;
    }

    public boolean isRouteListButtonShow() {
        return isRouteListButtonShow;
    }

    public void setRouteListButtonShow(boolean isRouteListButtonShow) {
        this.isRouteListButtonShow = isRouteListButtonShow;
    }

    public boolean isTrafficBarEnabled() {
        return isTrafficBarEnabled;
    }

    public void setTrafficBarEnabled(boolean isTrafficBarEnabled) {
        this.isTrafficBarEnabled = isTrafficBarEnabled;
    }

    public boolean isCompassEnabled() {
        return isCompassEnabled;
    }

    public void setCompassEnabled(boolean isCompassEnabled) {
        this.isCompassEnabled = isCompassEnabled;
    }

    public boolean isLaneInfoShow() {
        return isLaneInfoShow;
    }

    public void setLaneInfoShow(boolean isLaneInfoShow) {
        this.isLaneInfoShow = isLaneInfoShow;
    }

    public boolean isRealCrossDisplayShow() {
        return isRealCrossDisplayShow;
    }

    public void setRealCrossDisplayShow(boolean isRealCrossDisplayShow) {
        this.isRealCrossDisplayShow = isRealCrossDisplayShow;
    }

    /**
     * Read with a get prefix; the value is the flag set by setAutoDrawRoute and is false until
     * then.
     */
    public boolean getAutoDrawRoute() {
        return autoDrawRoute;
    }

    public void setAutoDrawRoute(boolean autoDrawRoute) {
        this.autoDrawRoute = autoDrawRoute;
    }

    public boolean isAutoNaviViewNightMode() {
        return isAutoNaviViewNightMode;
    }

    public void setAutoNaviViewNightMode(boolean isAutoNaviViewNightMode) {
        this.isAutoNaviViewNightMode = isAutoNaviViewNightMode;
    }

    public boolean isAutoDisplayOverview() {
        return isAutoDisplayOverview;
    }

    public void setAutoDisplayOverview(boolean isAutoDisplayOverview) {
        this.isAutoDisplayOverview = isAutoDisplayOverview;
    }

    public boolean isAutoLockCar() {
        return isAutoLockCar;
    }

    public void setAutoLockCar(boolean isAutoLockCar) {
        this.isAutoLockCar = isAutoLockCar;
    }

    public boolean isCameraBubbleShow() {
        return isCameraBubbleShow;
    }

    public void setCameraBubbleShow(boolean isCameraBubbleShow) {
        this.isCameraBubbleShow = isCameraBubbleShow;
    }

    public boolean isSensorEnable() {
        return isSensorEnable;
    }

    public void setSensorEnable(boolean isSensorEnable) {
        this.isSensorEnable = isSensorEnable;
    }

    public boolean isAutoChangeZoom() {
        return isAutoChangeZoom;
    }

    public void setAutoChangeZoom(boolean isAutoChangeZoom) {
        this.isAutoChangeZoom = isAutoChangeZoom;
    }

    public boolean isLayoutVisible() {
        return isLayoutVisible;
    }

    public void setLayoutVisible(boolean isLayoutVisible) {
        this.isLayoutVisible = isLayoutVisible;
    }

    public boolean isTrafficLine() {
        return isTrafficLine;
    }

    public void setTrafficLine(boolean isTrafficLine) {
        this.isTrafficLine = isTrafficLine;
    }

    public boolean isSettingMenuEnabled() {
        return isSettingMenuEnabled;
    }

    public void setSettingMenuEnabled(boolean isSettingMenuEnabled) {
        this.isSettingMenuEnabled = isSettingMenuEnabled;
    }

    public boolean isCameraInfoUpdateEnabled() {
        return isCameraInfoUpdateEnabled;
    }

    public void setCameraInfoUpdateEnabled(boolean isCameraInfoUpdateEnabled) {
        this.isCameraInfoUpdateEnabled = isCameraInfoUpdateEnabled;
    }

    public boolean isTrafficInfoUpdateEnabled() {
        return isTrafficInfoUpdateEnabled;
    }

    public void setTrafficInfoUpdateEnabled(boolean isTrafficInfoUpdateEnabled) {
        this.isTrafficInfoUpdateEnabled = isTrafficInfoUpdateEnabled;
    }

    public boolean isScreenAlwaysBright() {
        return isScreenAlwaysBright;
    }

    public void setScreenAlwaysBright(boolean isScreenAlwaysBright) {
        this.isScreenAlwaysBright = isScreenAlwaysBright;
    }

    public boolean isNaviArrowVisible() {
        return isNaviArrowVisible;
    }

    public void setNaviArrowVisible(boolean isNaviArrowVisible) {
        this.isNaviArrowVisible = isNaviArrowVisible;
    }

    public Bitmap getStartMarker() {
        return startMarker;
    }

    public Bitmap getEndMarker() {
        return endMarker;
    }

    public Bitmap getWayMarker() {
        return wayMarker;
    }

    public Bitmap getMonitorMarker() {
        return monitorMarker;
    }

    public Bitmap getCarBitmap() {
        return carBitmap;
    }

    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public Bitmap getFourCornersBitmap() {
        return fourCornersBitmap;
    }

    public void setFourCornersBitmap(Bitmap fourCornersBitmap) {
        this.fourCornersBitmap = fourCornersBitmap;
    }

    public boolean isDrawBackUpOverlay() {
        return isDrawBackUpOverlay;
    }

    public void setDrawBackUpOverlay(boolean isDrawBackUpOverlay) {
        this.isDrawBackUpOverlay = isDrawBackUpOverlay;
    }

    /**
     * Read with a get prefix; false until setAfterRouteAutoGray is called.
     */
    public boolean getAfterRouteAutoGray() {
        return afterRouteAutoGray;
    }

    public void setAfterRouteAutoGray(boolean afterRouteAutoGray) {
        this.afterRouteAutoGray = afterRouteAutoGray;
    }

    public boolean isNaviNight() {
        return isNaviNight;
    }

    public void setNaviNight(boolean isNaviNight) {
        this.isNaviNight = isNaviNight;
    }

    /**
     * Overwrites both bitmaps in one call; passing null for either clears that one, since neither
     * argument is checked.
     */
    public void setOverBitmap(Bitmap defaultOverBitmap, Bitmap pressedOverBitmap) {
        this.defaultOverBitmap = defaultOverBitmap;
        this.pressedOverBitmap = pressedOverBitmap;
    }

    /**
     * Stores the two doubles as given; no range or unit is enforced here, and both stay 0.0 until
     * this is called.
     */
    public void setPointToCenter(double mapCenterX, double mapCenterY) {
        this.mapCenterX = mapCenterX;
        this.mapCenterY = mapCenterY;
    }

    /**
     * The first argument goes to getLandscape and the second to getVertical, so swapping them
     * swaps which Rect each getter returns.
     */
    public void setCrossLocation(Rect landscape, Rect vertical) {
        this.landscape = landscape;
        this.vertical = vertical;
    }

    /**
     * Overwrites both traffic bitmaps together; a null argument clears that slot.
     */
    public void setTrafficBitmap(Bitmap defaultTrafficBitmap, Bitmap pressedTrafficBitmap) {
        this.defaultTrafficBitmap = defaultTrafficBitmap;
        this.pressedTrafficBitmap = pressedTrafficBitmap;
    }

    /**
     * Same pairing as setCrossLocation, but for the eyrie cross rectangles read by
     * getEyrieCrossLandscape and getEyrieCrossVertical.
     */
    public void setEyrieCrossLocation(Rect eyrieCrossLandscape, Rect eyrieCrossVertical) {
        this.eyrieCrossLandscape = eyrieCrossLandscape;
        this.eyrieCrossVertical = eyrieCrossVertical;
    }

    /**
     * Writes startMarker, which getStartMarker returns.
     */
    public void setStartPointBitmap(Bitmap startMarker) {
        this.startMarker = startMarker;
    }

    /**
     * Writes endMarker, which getEndMarker returns.
     */
    public void setEndPointBitmap(Bitmap endMarker) {
        this.endMarker = endMarker;
    }

    /**
     * Writes wayMarker, which getWayMarker returns.
     */
    public void setWayPointBitmap(Bitmap wayMarker) {
        this.wayMarker = wayMarker;
    }

    /**
     * Writes monitorMarker, which getMonitorMarker returns.
     */
    public void setMonitorCameraBitmap(Bitmap monitorMarker) {
        this.monitorMarker = monitorMarker;
    }
}

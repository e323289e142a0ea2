/*
 * Holds the display settings for a navigation view in one mutable bean. It covers a lock delay,
 * route overlay options, button and marker bitmaps, a line color, map center values, cross-view
 * rectangles, a style file path, tilt and zoom, and a long run of on and off switches. Every value
 * is written by a setter and read back unchanged by its getter; no field depends on another and
 * nothing is validated. Several setters are not named after their getters, so callers must use the
 * exact names shown here.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class MBMapNaviViewOptions {
    /**
     * Defaults to 0 until setLockMapDelayed runs; any value, including a negative one, is kept as
     * given.
     */
    private long lockMapDelayed;
    /**
     * Held by reference, so later changes to the same MBRouteOverlayOptions object are seen by
     * anyone reading this bean.
     */
    private MBRouteOverlayOptions routeOverlayOptions;
    /**
     * Every Bitmap field keeps the caller's Bitmap object, not a copy, so recycling that Bitmap
     * elsewhere leaves these getters returning a recycled bitmap.
     */
    private Bitmap defaultOverBitmap;
    private Bitmap pressedOverBitmap;
    /**
     * A color int stored as given, with a default of 0.
     */
    private int leaderLineColor;
    /**
     * Read through getMapCenter_X but written through setMapCenterX, so the underscore appears
     * only in the getter; mapCenter_Y splits the same way. Both default to 0.0 and have no range
     * check.
     */
    private double mapCenter_X;
    private double mapCenter_Y;
    /**
     * Written through setLandscape and read through getLandscapeCross. Rect is mutable, so if the
     * caller keeps the same Rect and moves its edges, this getter returns the moved values.
     */
    private Rect landscapeCross;
    /**
     * Written through setVertical and read through getVerticalCross; held by reference like
     * landscapeCross.
     */
    private Rect verticalCross;
    /**
     * Written through setMapStylePath and read through getCustomMapStylePath; it is stored only as
     * text, and nothing checks that the path exists.
     */
    private String customMapStylePath;
    /**
     * The traffic button bitmaps use matching setter and getter names and are kept by reference.
     */
    private Bitmap defaultTrafficBitmap;
    private Bitmap pressedTrafficBitmap;
    /**
     * The two eyrie cross rectangles are written through setmEyrieCrossLandscape and
     * setmEyrieCrossVertical, whose names keep an m that the getters lack.
     */
    private Rect eyrieCrossLandscape;
    private Rect eyrieCrossVertical;
    /**
     * Written through setmIsEyrieCrossShow and read through isEyrieCrossDisplay; defaults to
     * false.
     */
    private boolean eyrieCrossDisplay;
    /**
     * tilt and zoom are plain ints with no range check; when unset they read 0, the same as an
     * explicit 0.
     */
    private int tilt;
    private int zoom;
    /**
     * Every boolean switch from here down defaults to false, so a new bean has all of them off
     * until each one's setter is called.
     */
    private boolean trafficLayerEnabled;
    private boolean routeListButtonShow;
    private boolean trafficBarEnabled;
    private boolean compassEnabled;
    private boolean laneInfoShow;
    private boolean realCrossDisplayShow;
    private boolean modelCrossDisplayShow;
    private boolean autoDrawRoute;
    /**
     * autoNaviViewNightMode and naviNight are separate fields with separate setters, and nothing
     * here makes one follow the other.
     */
    private boolean autoNaviViewNightMode;
    private boolean autoDisplayOverview;
    private boolean autoLockCar;
    private boolean cameraBubbleShow;
    private boolean sensorEnable;
    private boolean autoChangeZoom;
    private boolean layoutVisible;
    /**
     * trafficLine is its own switch, apart from trafficLayerEnabled and trafficBarEnabled; setting
     * one leaves the others unchanged.
     */
    private boolean trafficLine;
    private boolean settingMenuEnabled;
    private boolean cameraInfoUpdateEnabled;
    private boolean trafficInfoUpdateEnabled;
    private boolean screenAlwaysBright;
    private boolean naviArrowVisible;
    private boolean drawBackUpOverlay;
    private boolean afterRouteAutoGray;
    private boolean naviNight;
    /**
     * The marker bitmaps are written through setStartPointBitmap, setEndPointBitmap,
     * setWayPointBitmap and setMonitorCameraBitmap but read through getStartMarker, getEndMarker,
     * getWayMarker and getMonitorMarker.
     */
    private Bitmap startMarker;
    private Bitmap endMarker;
    private Bitmap wayMarker;
    private Bitmap monitorMarker;
    /**
     * carBitmap and fourCornersBitmap have matching accessor names and, like the other bitmaps,
     * stay null until set.
     */
    private Bitmap carBitmap;
    private Bitmap fourCornersBitmap;

    /**
     * Leaves every field at its Java default: null references, false switches and zero numbers.
     */
    public MBMapNaviViewOptions() {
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

    public void setDefaultOverBitmap(Bitmap defaultOverBitmap) {
        this.defaultOverBitmap = defaultOverBitmap;
    }

    public Bitmap getPressedOverBitmap() {
        return pressedOverBitmap;
    }

    public void setPressedOverBitmap(Bitmap pressedOverBitmap) {
        this.pressedOverBitmap = pressedOverBitmap;
    }

    public int getLeaderLineColor() {
        return leaderLineColor;
    }

    public void setLeaderLineColor(int leaderLineColor) {
        this.leaderLineColor = leaderLineColor;
    }

    public double getMapCenter_X() {
        return mapCenter_X;
    }

    /**
     * Writes mapCenter_X, which getMapCenter_X returns; the value is stored without any bound.
     */
    public void setMapCenterX(double mapCenter_X) {
        this.mapCenter_X = mapCenter_X;
    }

    public double getMapCenter_Y() {
        return mapCenter_Y;
    }

    /**
     * Writes mapCenter_Y, which getMapCenter_Y returns.
     */
    public void setMapCenterY(double mapCenter_Y) {
        this.mapCenter_Y = mapCenter_Y;
    }

    public Rect getLandscapeCross() {
        return landscapeCross;
    }

    /**
     * Stores the given Rect as landscapeCross, keeping the caller's object.
     */
    public void setLandscape(Rect landscapeCross) {
        this.landscapeCross = landscapeCross;
    }

    public Rect getVerticalCross() {
        return verticalCross;
    }

    /**
     * Stores the given Rect as verticalCross, keeping the caller's object.
     */
    public void setVertical(Rect verticalCross) {
        this.verticalCross = verticalCross;
    }

    public String getCustomMapStylePath() {
        return customMapStylePath;
    }

    /**
     * Stores the text as customMapStylePath, the field that getCustomMapStylePath returns.
     */
    public void setMapStylePath(String customMapStylePath) {
        this.customMapStylePath = customMapStylePath;
    }

    public Bitmap getDefaultTrafficBitmap() {
        return defaultTrafficBitmap;
    }

    public void setDefaultTrafficBitmap(Bitmap defaultTrafficBitmap) {
        this.defaultTrafficBitmap = defaultTrafficBitmap;
    }

    public Bitmap getPressedTrafficBitmap() {
        return pressedTrafficBitmap;
    }

    public void setPressedTrafficBitmap(Bitmap pressedTrafficBitmap) {
        this.pressedTrafficBitmap = pressedTrafficBitmap;
    }

    public Rect getEyrieCrossLandscape() {
        return eyrieCrossLandscape;
    }

    /**
     * Sets eyrieCrossLandscape; the m in the name does not refer to any other field.
     */
    public void setmEyrieCrossLandscape(Rect eyrieCrossLandscape) {
        this.eyrieCrossLandscape = eyrieCrossLandscape;
    }

    public Rect getEyrieCrossVertical() {
        return eyrieCrossVertical;
    }

    /**
     * Sets eyrieCrossVertical, which getEyrieCrossVertical returns.
     */
    public void setmEyrieCrossVertical(Rect eyrieCrossVertical) {
        this.eyrieCrossVertical = eyrieCrossVertical;
    }

    public boolean isEyrieCrossDisplay() {
        return eyrieCrossDisplay;
    }

    /**
     * Sets eyrieCrossDisplay, which isEyrieCrossDisplay returns.
     */
    public void setmIsEyrieCrossShow(boolean eyrieCrossDisplay) {
        this.eyrieCrossDisplay = eyrieCrossDisplay;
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
        return trafficLayerEnabled;
    }

    public void setTrafficLayerEnabled(boolean trafficLayerEnabled) {
        this.trafficLayerEnabled = trafficLayerEnabled;
    }

    public boolean isRouteListButtonShow() {
        return routeListButtonShow;
    }

    public void setRouteListButtonShow(boolean routeListButtonShow) {
        this.routeListButtonShow = routeListButtonShow;
    }

    public boolean isTrafficBarEnabled() {
        return trafficBarEnabled;
    }

    public void setTrafficBarEnabled(boolean trafficBarEnabled) {
        this.trafficBarEnabled = trafficBarEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isLaneInfoShow() {
        return laneInfoShow;
    }

    public void setLaneInfoShow(boolean laneInfoShow) {
        this.laneInfoShow = laneInfoShow;
    }

    public boolean isRealCrossDisplayShow() {
        return realCrossDisplayShow;
    }

    public void setRealCrossDisplayShow(boolean realCrossDisplayShow) {
        this.realCrossDisplayShow = realCrossDisplayShow;
    }

    public boolean isModelCrossDisplayShow() {
        return modelCrossDisplayShow;
    }

    public void setModelCrossDisplayShow(boolean modelCrossDisplayShow) {
        this.modelCrossDisplayShow = modelCrossDisplayShow;
    }

    public boolean isAutoDrawRoute() {
        return autoDrawRoute;
    }

    public void setAutoDrawRoute(boolean autoDrawRoute) {
        this.autoDrawRoute = autoDrawRoute;
    }

    public boolean isAutoNaviViewNightMode() {
        return autoNaviViewNightMode;
    }

    public void setAutoNaviViewNightMode(boolean autoNaviViewNightMode) {
        this.autoNaviViewNightMode = autoNaviViewNightMode;
    }

    public boolean isAutoDisplayOverview() {
        return autoDisplayOverview;
    }

    public void setAutoDisplayOverview(boolean autoDisplayOverview) {
        this.autoDisplayOverview = autoDisplayOverview;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public boolean isCameraBubbleShow() {
        return cameraBubbleShow;
    }

    public void setCameraBubbleShow(boolean cameraBubbleShow) {
        this.cameraBubbleShow = cameraBubbleShow;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
    }

    public boolean isAutoChangeZoom() {
        return autoChangeZoom;
    }

    public void setAutoChangeZoom(boolean autoChangeZoom) {
        this.autoChangeZoom = autoChangeZoom;
    }

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setLayoutVisible(boolean layoutVisible) {
        this.layoutVisible = layoutVisible;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public boolean isSettingMenuEnabled() {
        return settingMenuEnabled;
    }

    public void setSettingMenuEnabled(boolean settingMenuEnabled) {
        this.settingMenuEnabled = settingMenuEnabled;
    }

    public boolean isCameraInfoUpdateEnabled() {
        return cameraInfoUpdateEnabled;
    }

    public void setCameraInfoUpdateEnabled(boolean cameraInfoUpdateEnabled) {
        this.cameraInfoUpdateEnabled = cameraInfoUpdateEnabled;
    }

    public boolean isTrafficInfoUpdateEnabled() {
        return trafficInfoUpdateEnabled;
    }

    public void setTrafficInfoUpdateEnabled(boolean trafficInfoUpdateEnabled) {
        this.trafficInfoUpdateEnabled = trafficInfoUpdateEnabled;
    }

    public boolean isScreenAlwaysBright() {
        return screenAlwaysBright;
    }

    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
        this.screenAlwaysBright = screenAlwaysBright;
    }

    public boolean isNaviArrowVisible() {
        return naviArrowVisible;
    }

    public void setNaviArrowVisible(boolean naviArrowVisible) {
        this.naviArrowVisible = naviArrowVisible;
    }

    public boolean isDrawBackUpOverlay() {
        return drawBackUpOverlay;
    }

    public void setDrawBackUpOverlay(boolean drawBackUpOverlay) {
        this.drawBackUpOverlay = drawBackUpOverlay;
    }

    public boolean isAfterRouteAutoGray() {
        return afterRouteAutoGray;
    }

    public void setAfterRouteAutoGray(boolean afterRouteAutoGray) {
        this.afterRouteAutoGray = afterRouteAutoGray;
    }

    public boolean isNaviNight() {
        return naviNight;
    }

    public void setNaviNight(boolean naviNight) {
        this.naviNight = naviNight;
    }

    public Bitmap getStartMarker() {
        return startMarker;
    }

    /**
     * Stores into startMarker, read back by getStartMarker.
     */
    public void setStartPointBitmap(Bitmap startMarker) {
        this.startMarker = startMarker;
    }

    public Bitmap getEndMarker() {
        return endMarker;
    }

    /**
     * Stores into endMarker, read back by getEndMarker.
     */
    public void setEndPointBitmap(Bitmap endMarker) {
        this.endMarker = endMarker;
    }

    public Bitmap getWayMarker() {
        return wayMarker;
    }

    /**
     * Stores into wayMarker, read back by getWayMarker.
     */
    public void setWayPointBitmap(Bitmap wayMarker) {
        this.wayMarker = wayMarker;
    }

    public Bitmap getMonitorMarker() {
        return monitorMarker;
    }

    /**
     * Stores into monitorMarker, read back by getMonitorMarker.
     */
    public void setMonitorCameraBitmap(Bitmap monitorMarker) {
        this.monitorMarker = monitorMarker;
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
}

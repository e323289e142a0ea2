/*
 * Groups styling inputs for drawing a route: one bitmap for each traffic state and for normal,
 * passed and fairway segments, arrow colors and a 3D flag, a Rect, a line width and three lists of
 * color entries. Values are only stored and returned; nothing here checks sizes, colors or list
 * contents, and all fields start null, 0 or false. Each field pairs one getter with one setter,
 * with two exceptions: the passed-fairway bitmap's setter is named differently from its getter,
 * and onRouteCameShow can be read through two getters.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.List;

public class MBRouteOverlayOptions {
    /**
     * Five traffic-state bitmaps, each set on its own; any left unset stay null.
     */
    private Bitmap smoothTraffic;
    private Bitmap unknownTraffic;
    private Bitmap slowTraffic;
    private Bitmap jamTraffic;
    private Bitmap veryJamTraffic;
    private Bitmap arrowOnTrafficRoute;
    /**
     * normalRoute, passRoute, fairWayRes and passFairWayRes are separate bitmaps, each with its
     * own accessor.
     */
    private Bitmap normalRoute;
    private Bitmap passRoute;
    private Bitmap fairWayRes;
    private Bitmap passFairWayRes;
    /**
     * Colors are plain ints with no format enforced here.
     */
    private int arrowSideColor;
    private int arrowColor;
    private boolean turnArrowIs3D;
    private boolean onRouteCameShow;
    /**
     * The Rect is stored by reference, so changing it after setRect also changes what getRect
     * returns.
     */
    private Rect rect;
    private float lineWidth;
    /**
     * The three lists are stored as passed, without copying, and stay null until set.
     */
    private List<MBCoreRouteDashedLineColor> dashedLineColor;
    private List<MBCoreRouteGreyColor> routeGreyColor;
    private List<MBCoreRouteTrafficStatusColor> routeStatusColor;

    public MBRouteOverlayOptions() {
    }

    public Bitmap getSmoothTraffic() {
        return smoothTraffic;
    }

    public void setSmoothTraffic(Bitmap smoothTraffic) {
        this.smoothTraffic = smoothTraffic;
    }

    public Bitmap getUnknownTraffic() {
        return unknownTraffic;
    }

    public void setUnknownTraffic(Bitmap unknownTraffic) {
        this.unknownTraffic = unknownTraffic;
    }

    public Bitmap getSlowTraffic() {
        return slowTraffic;
    }

    public void setSlowTraffic(Bitmap slowTraffic) {
        this.slowTraffic = slowTraffic;
    }

    public Bitmap getJamTraffic() {
        return jamTraffic;
    }

    public void setJamTraffic(Bitmap jamTraffic) {
        this.jamTraffic = jamTraffic;
    }

    public Bitmap getVeryJamTraffic() {
        return veryJamTraffic;
    }

    public void setVeryJamTraffic(Bitmap veryJamTraffic) {
        this.veryJamTraffic = veryJamTraffic;
    }

    public Bitmap getArrowOnTrafficRoute() {
        return arrowOnTrafficRoute;
    }

    public void setArrowOnTrafficRoute(Bitmap arrowOnTrafficRoute) {
        this.arrowOnTrafficRoute = arrowOnTrafficRoute;
    }

    public Bitmap getNormalRoute() {
        return normalRoute;
    }

    public void setNormalRoute(Bitmap normalRoute) {
        this.normalRoute = normalRoute;
    }

    public Bitmap getPassRoute() {
        return passRoute;
    }

    public void setPassRoute(Bitmap passRoute) {
        this.passRoute = passRoute;
    }

    public Bitmap getFairWayRes() {
        return fairWayRes;
    }

    public void setFairWayRes(Bitmap fairWayRes) {
        this.fairWayRes = fairWayRes;
    }

    public Bitmap getPassFairWayRes() {
        return passFairWayRes;
    }

    /**
     * Named setPassFairRoute, but it writes passFairWayRes, the field getPassFairWayRes returns.
     */
    public void setPassFairRoute(Bitmap passFairWayRes) {
        this.passFairWayRes = passFairWayRes;
    }

    public int getArrowSideColor() {
        return arrowSideColor;
    }

    public void setArrowSideColor(int arrowSideColor) {
        this.arrowSideColor = arrowSideColor;
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public void setArrowColor(int arrowColor) {
        this.arrowColor = arrowColor;
    }

    public boolean isTurnArrowIs3D() {
        return turnArrowIs3D;
    }

    public void setTurnArrowIs3D(boolean turnArrowIs3D) {
        this.turnArrowIs3D = turnArrowIs3D;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public List<MBCoreRouteDashedLineColor> getDashedLineColor() {
        return dashedLineColor;
    }

    public void setDashedLineColor(List<MBCoreRouteDashedLineColor> dashedLineColor) {
        this.dashedLineColor = dashedLineColor;
    }

    public List<MBCoreRouteGreyColor> getRouteGreyColor() {
        return routeGreyColor;
    }

    public void setRouteGreyColor(List<MBCoreRouteGreyColor> routeGreyColor) {
        this.routeGreyColor = routeGreyColor;
    }

    public List<MBCoreRouteTrafficStatusColor> getRouteStatusColor() {
        return routeStatusColor;
    }

    public void setRouteStatusColor(List<MBCoreRouteTrafficStatusColor> routeStatusColor) {
        this.routeStatusColor = routeStatusColor;
    }

    /**
     * isShowCameOnRoute and isOnRouteCameShow both return onRouteCameShow, so they always agree,
     * and setOnRouteCameShow changes what both report.
     */
    public boolean isShowCameOnRoute() {
        return onRouteCameShow;
    }

    public boolean isOnRouteCameShow() {
        return onRouteCameShow;
    }

    public void setOnRouteCameShow(boolean onRouteCameShow) {
        this.onRouteCameShow = onRouteCameShow;
    }
}

/*
 * Draws a planned route on an AMap map as one polyline that runs from the start point through the
 * coordinates of a navigation path to the end point, adds optional start and end markers, and
 * moves the camera to show the route. The colour, width and path setters only store values, and
 * addToNaviMap applies them when it rebuilds the line, so call the setters first. mAllPolyLines
 * holds what addToNaviMap drew, and zoomToMapSpan reads those points for its bounds, so zoom after
 * drawing. With onlyShowStart set, the end marker is left out and the camera centres on the start
 * point alone.
 */
package com.lorvonix.map.mapsdk.impls.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;

import java.util.ArrayList;
import java.util.List;

/**
 * 货车导航线路规划结果
 */

public class TruckRouteOverlay extends RouteOverLay {
    private AMap mAmap;
    private LatLng mStart;
    private LatLng mEnd;
    private PolylineOptions mPolylineOptions;
    private AMapNaviPath mNaviPath;
    private boolean mOnlyShowStart;
    /**
     * Polylines that this overlay has put on the map: addToNaviMap clears and refills the list on
     * each call, and getMapLatLngBounds reads it.
     */
    private List<Polyline> mAllPolyLines = new ArrayList<>();

    /**
     * An ARGB colour int that stays 0, which is fully transparent, until setLineColor parses a
     * valid string.
     */
    private int mLineColor;
    /**
     * Stays 0 until setLineWidth is called.
     */
    private float mLineWidth;

    public TruckRouteOverlay(AMap amap, Context context, LatLng start,
                             LatLng end, boolean onlyShowStart) {
        // The superclass gets a null path; the path used for drawing comes from setNaviPath
        // instead.
        super(amap, null, context);
        mStart = start;
        mEnd = end;
        mAmap = amap;
        mOnlyShowStart = onlyShowStart;
    }

    /**
     * Reuses the options object if one exists and always reapplies the current colour and width,
     * so values changed by the setters take effect on the next draw.
     */
    private void initPolylineOptions() {
        if (mPolylineOptions == null) {
            mPolylineOptions = new PolylineOptions();
        }
        mPolylineOptions.color(mLineColor).width(mLineWidth);
    }

    /**
     * Returns an empty list when no path was set. Null coordinates are skipped.
     */
    private List<LatLng> getLatLngList() {
        if (mNaviPath == null) {
            return new ArrayList<>();
        }
        List<LatLng> latLngList = new ArrayList<LatLng>();
        List<NaviLatLng> naviLatLngList = mNaviPath.getCoordList();
        for (NaviLatLng naviLatLng : naviLatLngList) {
            // Skipping null entries keeps a gap in the path from throwing when its latitude is
            // read.
            if (naviLatLng == null) {
                continue;
            }
            latLngList.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));

        }
        return latLngList;
    }

    public void setNaviPath(AMapNaviPath naviPath) {
        mNaviPath = naviPath;
    }

    /**
     * 设置线路颜色
     *
     * @param hex 颜色值 eg:#FF36CAF8
     */
    public void setLineColor(String hex) {
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as "FF36CAF8" without the leading "#"; the catch keeps the colour set before.
            mLineColor = Color.parseColor(hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置线路的宽度
     */
    public void setLineWidth(float lineWidth) {
        this.mLineWidth = lineWidth;
    }

    /**
     * 添加起终点标注点
     */
    public void addStartAndEndMarker(View markerStart, View markerEnd) {
        BitmapDescriptor startDescriptor = BitmapDescriptorFactory.fromView(markerStart);
        // An anchor of (0, 1) puts the bottom-left corner of the icon on the start point.
        mAmap.addMarker((new MarkerOptions())
                .position(mStart)
                .anchor(0.0F, 1.0F)
                .icon(startDescriptor));

        // In start-only mode markerEnd is never read.
        if (mOnlyShowStart) {
            return;
        }
        BitmapDescriptor endDescriptor = BitmapDescriptorFactory.fromView(markerEnd);
        // An anchor of (0, 0.5) puts the middle of the icon's left edge on the end point.
        mAmap.addMarker((new MarkerOptions())
                .position(mEnd)
                .anchor(0.0F, 0.5F)
                .icon(endDescriptor));
    }

    public void addToNaviMap() {
        if (mAmap == null) {
            return;
        }
        // Each call replaces the line drawn before it with one of the start, the path and the end.
        for (Polyline polyline : mAllPolyLines) {
            polyline.remove();
        }
        mAllPolyLines.clear();
        // PolylineOptions keeps adding to its points, so dropping the old object stops the new
        // route from being added onto the previous one.
        mPolylineOptions = null;
        initPolylineOptions();
        // Start and end are added on each side of the path points, so a line is drawn even with no
        // path set: a straight segment from start to end.
        mPolylineOptions.add(mStart);
        mPolylineOptions.addAll(getLatLngList());
        mPolylineOptions.add(mEnd);
        mAllPolyLines.add(mAmap.addPolyline(mPolylineOptions));
    }

    /**
     * 调整可视区域为规划路线
     */
    public void zoomToMapSpan() {
        if (mAmap == null) {
            return;
        }
        try {
            // newLatLng only moves the centre and keeps the current zoom.
            if (mOnlyShowStart) {
                mAmap.animateCamera(CameraUpdateFactory.newLatLng(mStart));
            } else {
                LatLngBounds bounds = getMapLatLngBounds();
                // The 100 is padding in pixels around the route bounds.
                mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The bounds cover start, end and every point of the drawn polylines; before addToNaviMap has
     * run, only start and end count.
     */
    private LatLngBounds getMapLatLngBounds() {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        boundsBuilder.include(new LatLng(mStart.latitude, mStart.longitude));
        boundsBuilder.include(new LatLng(mEnd.latitude, mEnd.longitude));
        for (Polyline polyline : mAllPolyLines) {
            for (LatLng latLng : polyline.getPoints()) {
                boundsBuilder.include(latLng);
            }
        }
        return boundsBuilder.build();
    }
}

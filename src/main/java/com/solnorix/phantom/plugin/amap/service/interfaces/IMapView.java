/*
 * Wraps one map view. getMapView gives the Android View to place in a layout, and onCreate through
 * onDestroy mirror an Android screen's lifecycle for the host to forward. Gesture and control
 * switches come in set and is pairs. Camera changes go through MBCameraUpdate, either at once with
 * moveCamera or animated with animateCamera. Overlays are added from option objects and return
 * handles the caller keeps to change or remove them later.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition;
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate;
import com.solnorix.phantom.plugin.amap.service.bean.MBCircleOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBHeatMapProvider;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationStyle;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBPolygonOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBVisibleRegion;
import com.solnorix.phantom.plugin.amap.service.bean.bridge.IndependentRouteInfoModel;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup;

import java.util.List;

// Map view: camera, gestures, overlays, listeners and lifecycle.
public interface IMapView {
    /**
     * Returns the Android View that holds the map, for the host to add to its layout.
     */
    View getMapView();

    void setGestureScaleByMapCenter(boolean isScaleByMapCenter);

    void setRotateGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setZoomControlsEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    /**
     * One switch for all gestures, alongside the separate scroll, zoom, rotate and tilt switches.
     */
    void setAllGesturesEnabled(boolean enabled);

    void setScaleControlsEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setMyLocationEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    boolean isTrafficEnabled();

    boolean isZoomControlsEnabled();

    boolean isCompassEnabled();

    boolean isMyLocationButtonEnabled();

    boolean isScrollGesturesEnabled();

    boolean isZoomGesturesEnabled();

    boolean isTiltGesturesEnabled();

    boolean isRotateGesturesEnabled();

    /**
     * moveCamera applies the update at once. animateCamera moves over time, and its callback
     * overload reports the end through OnCancelableCallback.
     */
    void moveCamera(MBCameraUpdate mbCameraUpdate);

    void animateCamera(MBCameraUpdate mbCameraUpdate);

    void animateCamera(MBCameraUpdate mbCameraUpdate, OnCancelableCallback callback);

    void moveCameraBound(int padding, MBCameraUpdate mbCameraUpdate1, MBCameraUpdate mbCameraUpdate2);

    /**
     * Fits the camera to a list of points with one padding on every side. The four-int overload
     * pads left, right, top and bottom separately.
     */
    void newLatLngBoundsRect(int padding, List<MBLatLng> latLngList);

    void newLatLngBoundsRect(int left, int right, int top, int bottom, List<MBLatLng> latLngList);

    /**
     * The WithCenter variants also take a centre point along with the points to fit.
     */
    void newLatLngBoundsRectWithCenter(int padding, List<MBLatLng> latLngList, MBLatLng center);

    void newLatLngBoundsRectWithCenter(int left, int right, int top, int bottom, List<MBLatLng> latLngList, MBLatLng center);

    /**
     * The no-argument zoomIn and zoomOut sit beside overloads that take an animate flag.
     */
    void zoomIn();

    void zoomIn(boolean animate);

    void zoomOut();

    void zoomOut(boolean animate);

    /**
     * Sets an absolute level; getMinZoomLevel and getMaxZoomLevel give the bounds that level can
     * take.
     */
    void setZoom(float zoom);

    void setZoom(float level, boolean animate);

    float getMaxZoomLevel();

    float getMinZoomLevel();

    float getZoomLevel();

    /**
     * Map distance covered by one screen pixel at the current view, as a float.
     */
    float getScalePerPixel();

    MBCameraPosition getCameraPosition();

    MBVisibleRegion getVisibleRegion();

    void setPointToCenter(int x, int y);

    /**
     * Converts screen pixel coordinates to a map coordinate; toScreenLocation goes the other way
     * and returns an Android Point.
     */
    MBLatLng getMBLatLngFromScreenLocation(int x, int y);

    Point toScreenLocation(MBLatLng latLng);

    /**
     * Takes an owner Context as well as the options; the next overload takes options alone.
     */
    IMapMarker addMarker(MBMarkerOptions mbMarkerOptions, Context owner);

    IMapMarker addMarker(MBMarkerOptions mbMarkerOptions);

    /**
     * Adds many markers in one call and returns their handles as a list.
     */
    List<IMapMarker> addMarkers(List<MBMarkerOptions> mbMarkerOptions, Context context);

    List<IMapMarker> getMapScreenMarkers();

    void removeMarker(IMapMarker mapMarker);

    IMBMovingPointOverlay addSmoothMarker(Context context, MBMarkerOptions mbMarkerOptions);

    /**
     * Returns an IMBCircle handle for later changes and removal.
     */
    IMBCircle addCircleV2(MBCircleOptions mbCircleOptions);

    IMapPolyline addPolyline(MBPolylineOptions options);

    IMapPolygon addPolygon(MBPolygonOptions options);

    /**
     * Returns no handle, and removeHeatMap takes no argument, so the heat map is removed as a
     * whole.
     */
    void addHeatMap(MBHeatMapProvider mbHeatMapProvider);

    void removeHeatMap();

    void clear();

    void reloadMap();

    /**
     * Cache removal reports later, passing success as a boolean to OnCacheRemoveListener.
     */
    void removeCache(OnCacheRemoveListener listener);

    String getVersion();

    /**
     * Exposes the raw AMap object beneath this wrapper, outside the MB types.
     */
    AMap getMap();

    MBLocationStyle getMyLocationStyle();

    void setMyLocationStyle(MBLocationStyle myLocationStyle);

    void setMapBackground(int types, Context context);

    void setLogoBottomMargin(int marginBottom);

    /**
     * routeId is a String here, while IMBAMapNav.selectRouteWithIndex takes an int routeId.
     */
    MBAMapNaviPathGroup getIndepNaviPathGroup(String routeId);

    IndependentRouteInfoModel getIndepRouteInfoModel(String routeId);

    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void setOnPolylineClickListener(OnPolylineClickListener listener);

    void setOnMyLocationChangeListener(OnMyLocationChangeListener listener);

    void setOnMapLoadedListener(OnMapLoadedListener listener);

    void setInfoWindowAdapter(InfoWindowAdapter adapter);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnMapTouchListener(OnMapTouchListener listener);

    void setOnMapClickListener(OnMapClickListener listener);

    void setOnMapLongClickListener(OnMapLongClickListener listener);

    void setAMapGestureListener(OnAMapGestureListener listener);

    void setOnInfoWindowClickListener(OnInfoWindowClickListener listener);

    /**
     * Android's order is onCreate, onStart, onResume, onPause, onStop, onDestroy, with onRestart
     * and onSaveInstanceState in between. The host passes its own Bundle to onCreate and
     * onSaveInstanceState.
     */
    void onCreate(Bundle bundle);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle bundle);

    void onDestroy();

    void setApiKey(MBBizModel mbBizModel);

    void call(String key, String params);

    void call(String key, String params, ICallback callback);

    /**
     * Two endings for an animated camera move: onFinish when it completes, onCancle when it is cut
     * short.
     */
    interface OnCancelableCallback {
        void onFinish();

        void onCancle();
    }

    /**
     * Two stages, a change in progress and a finished change, each given the camera position.
     */
    interface OnCameraChangeListener {
        void onCameraChange(MBCameraPosition position);

        void onCameraChangeFinish(MBCameraPosition position);
    }

    interface OnPolylineClickListener {
        void onPolylineClick(IMapPolyline polyline);
    }

    interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    interface OnCacheRemoveListener {
        void onRemoveCacheFinish(boolean success);
    }

    interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /**
     * getInfoWindow supplies a whole window view; getInfoContents supplies only its contents.
     */
    interface InfoWindowAdapter {
        View getInfoWindow(IMapMarker marker);

        View getInfoContents(IMapMarker marker);
    }

    /**
     * The only click listener here that returns a value, so the handler can report a result back.
     */
    interface OnMarkerClickListener {
        boolean onMarkerClick(IMapMarker marker);
    }

    interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    interface OnMapClickListener {
        void onMapClick(MBLatLng latLng);
    }

    interface OnMapLongClickListener {
        void onMapLongClick(MBLatLng latLng);
    }

    /**
     * Raw gesture callbacks in screen coordinates or velocities, plus onMapStable with no
     * arguments.
     */
    interface OnAMapGestureListener {
        void onDoubleTap(float x, float y);

        void onSingleTap(float x, float y);

        void onFling(float velocityX, float velocityY);

        void onScroll(float distanceX, float distanceY);

        void onLongPress(float x, float y);

        void onDown(float x, float y);

        void onUp(float x, float y);

        void onMapStable();
    }

    interface OnInfoWindowClickListener {
        void onInfoWindowClick(IMapMarker marker);
    }
}

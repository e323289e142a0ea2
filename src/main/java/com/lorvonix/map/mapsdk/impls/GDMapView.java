/*
 * Adapts an AMap SDK map to the plugin's IMapView interface. It builds either a MapView or a
 * TextureMapView, keeps that view's AMap controller, turns the plugin's MB* beans into SDK
 * options, and wraps SDK objects and callbacks back into GD* wrappers and MB* beans. Most calls go
 * through the shared aMap or the cached uiSettings, and log through log(), which passes whichever
 * of the two views is active. The host forwards lifecycle events to the view; onCreate and
 * onDestroy also raise and lower the map count that MBAmapViewManager keeps per business model.
 * The three-argument call runs its body inside AspectPV advice through GDMapViewCallClosure.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.communication.PhantomUtils;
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
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCircle;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBMovingPointOverlay;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolygon;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView;
import com.solnorix.phantom.plugin.ymm.map.aspect.AspectPV;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.interfaces.ITracker;
import com.lorvonix.map.mapsdk.manager.MBAmapViewManager;
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil;
import com.lorvonix.map.mapsdk.tracker.TrackerPV;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.MapUtils;
import com.lorvonix.map.mapsdk.util.MbMarkerOptionUtil;
import com.lorvonix.map.mapsdk.util.ext.AnyExtKt;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;
import com.lorvonix.map.mapsdk.util.log.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance owns one SDK view whose kind is fixed at construction. It also serves as the
 * ITracker whose MBBizModel labels tracking and map-count calls. Each method pairs an
 * AppMethodBeat.i call with an AppMethodBeat.o call using the same id, and repeats the exit call
 * before every early return so the pairs stay balanced.
 */
public class GDMapView implements IMapView, ITracker {
    // Join point describing the execution of call(String, String, ICallback)
    private static JoinPoint.StaticPart callStaticPart;
    /**
     * Controller taken from whichever view init() built. It is public and is also handed out by
     * getMap(), so code outside this class can drive the SDK directly. Some methods check it for
     * null first; others call it straight away.
     */
    public AMap aMap;
    /**
     * Cached from aMap in init(). The gesture setters and setLogoBottomMargin use this copy, while
     * the later setters and getters fetch aMap.getUiSettings() again.
     */
    private UiSettings uiSettings;
    /**
     * Set only when textureMapFlag is false; otherwise it stays null.
     */
    private MapView mapView;
    /**
     * Set only when textureMapFlag is true; otherwise it stays null.
     */
    private TextureMapView textureMapView;
    /**
     * Holds the caller's context weakly, so this object does not keep it alive; the SDK views
     * themselves are built on the host context.
     */
    private WeakReference<Context> mContext;
    /**
     * Keeps only the overlay from the most recent addHeatMap, so removeHeatMap acts on that one
     * alone.
     */
    private TileOverlay tileOverlay;
    /**
     * The last non-null bean given to setMyLocationStyle, returned as-is by getMyLocationStyle; it
     * is null until then.
     */
    private MBLocationStyle myLocationStyle;
    /**
     * Assigned once in the constructor. It decides the view type in init(), the branch in every
     * lifecycle forward and the view passed by log().
     */
    private boolean textureMapFlag;
    /**
     * Business model reported to MBAmapViewManager in onCreate and onDestroy and to tracking;
     * setApiKey can replace it at any time.
     */
    private MBBizModel mBizModel;

    static {
        // Builds callStaticPart once, before any instance can run call(key, params, callback).
        initJoinPoints();
    }

    /**
     * Describes call(String, String, ICallback) to the AspectJ Factory: its name, owner, parameter
     * types and names, and void return. Factory.makeJP then reuses this one static part for every
     * call instead of describing the method again each time.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GDMapView.java", GDMapView.class);
        callStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.lorvonix.map.mapsdk.impls.GDMapView",
                        "java.lang.String:java.lang.String:com.solnorix.phantom.plugin.amap.service.interfaces.ICallback",
                        "key:params:iCallback", "", "void"), 0);
    }

    /**
     * @deprecated Use {@link GDMapView#GDMapView(Context, MBBizModel)} instead
     */
    @Deprecated
    public GDMapView(Context context) {
        // Passes no business model, so onCreate and onDestroy report a null MBBizModel unless
        // setApiKey runs first.
        this(context, null);
    }

    public GDMapView(Context context, MBBizModel mbBizModel) {
        // Defaults to a plain MapView rather than a TextureMapView.
        this(context, mbBizModel, false);
    }

    /**
     * Builds the view at once, so aMap is ready as soon as the constructor returns. The SDK view
     * still needs onCreate forwarded by the host.
     */
    public GDMapView(Context context, MBBizModel mbBizModel, boolean isTextureMapView) {
        AppMethodBeat.i(950447);
        // Must be set before init(), which branches on it.
        textureMapFlag = isTextureMapView;
        mBizModel = mbBizModel;
        init(context);
        // Logged only after init(), because log() passes the view that init() created.
        log("constructor", "mbBizModel = " + JsonUtil.toJson(mbBizModel) + " , isTextureMapView = " + isTextureMapView, null);
        // Records one tracking event per construction, tagged with the chosen view kind and the
        // business model.
        TrackerUtil.trackerHubble("GDMapView_constructor", "isTextureMapView_" + isTextureMapView, 1.0,null,mbBizModel);
        AppMethodBeat.o(950447);
    }

    /**
     * Builds the SDK view on the host context returned by PhantomUtils rather than on the given
     * context, then takes the view's AMap and UiSettings. Only the original context goes into the
     * weak reference.
     */
    private void init(Context context) {
        AppMethodBeat.i(950449);
        if (textureMapFlag) {
            textureMapView = new TextureMapView(PhantomUtils.getHostContext(context));
            aMap = textureMapView.getMap();
        } else {
            mapView = new MapView(PhantomUtils.getHostContext(context));
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        mContext = new WeakReference<>(context);
        AppMethodBeat.o(950449);
    }

    /**
     * Returns the single view init() created; the other view field stays null. Repeated calls
     * return the same instance.
     */
    @Override
    public View getMapView() {
        AppMethodBeat.i(950451);
        log("getMapView", null, null);
        if (textureMapFlag) {
            AppMethodBeat.o(950451);
            return textureMapView;
        }
        AppMethodBeat.o(950451);
        return mapView;
    }

    /**
     * Like the next five setters, it only logs and passes the flag to the cached UiSettings.
     */
    @Override
    public void setGestureScaleByMapCenter(boolean isScaleByMapCenter) {
        AppMethodBeat.i(950453);
        log("setGestureScaleByMapCenter", "" + isScaleByMapCenter, null);
        uiSettings.setGestureScaleByMapCenter(isScaleByMapCenter);
        AppMethodBeat.o(950453);
    }

    @Override
    public void setRotateGesturesEnabled(boolean isRotateGesturesEnabled) {
        AppMethodBeat.i(950455);
        log("setRotateGesturesEnabled", "" + isRotateGesturesEnabled, null);
        uiSettings.setRotateGesturesEnabled(isRotateGesturesEnabled);
        AppMethodBeat.o(950455);
    }

    @Override
    public void setTiltGesturesEnabled(boolean isTiltGesturesEnabled) {
        AppMethodBeat.i(950507);
        log("setTiltGesturesEnabled", "" + isTiltGesturesEnabled, null);
        uiSettings.setTiltGesturesEnabled(isTiltGesturesEnabled);
        AppMethodBeat.o(950507);
    }

    @Override
    public void setZoomControlsEnabled(boolean isZoomControlsEnabled) {
        AppMethodBeat.i(950510);
        log("setZoomControlsEnabled", "" + isZoomControlsEnabled, null);
        uiSettings.setZoomControlsEnabled(isZoomControlsEnabled);
        AppMethodBeat.o(950510);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean isMyLocationButtonEnabled) {
        AppMethodBeat.i(950512);
        log("setMyLocationButtonEnabled", "" + isMyLocationButtonEnabled, null);
        uiSettings.setMyLocationButtonEnabled(isMyLocationButtonEnabled);
        AppMethodBeat.o(950512);
    }

    @Override
    public void setScrollGesturesEnabled(boolean isScrollEnabled) {
        AppMethodBeat.i(950513);
        log("setScrollGesturesEnabled", "" + isScrollEnabled, null);
        uiSettings.setScrollGesturesEnabled(isScrollEnabled);
        AppMethodBeat.o(950513);
    }

    /**
     * Does nothing for a null update or a null target. With isNewPosition false it moves to the
     * target only and keeps the current zoom, bearing and tilt. With isNewPosition true it jumps
     * to a full position built from target, zoom, bearing and tilt. Example: isNewPosition false,
     * target (30, 120), zoom 5 recentres on (30, 120) and leaves the zoom unchanged.
     */
    @Override
    public void moveCamera(MBCameraUpdate mbCameraUpdate) {
        AppMethodBeat.i(950515);
        log("moveCamera",JsonUtil.toJson(mbCameraUpdate),null);
        // The target must be present even in full-position mode, since both branches read it.
        if (mbCameraUpdate == null || mbCameraUpdate.target == null) {
            AppMethodBeat.o(950515);
            return;
        }
        if (!mbCameraUpdate.isNewPosition) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(MapUtils.parseLatLngObj(mbCameraUpdate.target)));
        } else {
            // Every camera field is taken as given, so a bean whose zoom, bearing or tilt was
            // never set passes its default values to the SDK.
            CameraPosition cp = CameraPosition.builder().target(new LatLng(mbCameraUpdate.target.latitude, mbCameraUpdate.target.longitude)).zoom(mbCameraUpdate.zoom).bearing(mbCameraUpdate.bearing).tilt(mbCameraUpdate.tilt).build();
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
        }
        AppMethodBeat.o(950515);
    }

    /**
     * Animated version of moveCamera with an extra scroll mode. Trace: isNewPosition true, scorllX
     * 0, scrollY 100 runs scrollBy(0, 100) and ignores target, zoom, bearing and tilt. The target
     * must still be non-null to get past the first check.
     */
    @Override
    public void animateCamera(MBCameraUpdate mbCameraUpdate) {
        AppMethodBeat.i(950516);
        log("animateCamera", JsonUtil.toJson(mbCameraUpdate), null);
        if (mbCameraUpdate == null || mbCameraUpdate.target == null) {
            AppMethodBeat.o(950516);
            return;
        }
        if (!mbCameraUpdate.isNewPosition) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(MapUtils.parseLatLngObj(mbCameraUpdate.target)));
        } else {
            // Any non-zero scroll offset takes priority over the camera fields; only when both
            // offsets are 0 is the full position used.
            if(mbCameraUpdate.scrollY != 0 || mbCameraUpdate.scorllX != 0){
                aMap.animateCamera(CameraUpdateFactory.scrollBy(mbCameraUpdate.scorllX,mbCameraUpdate.scrollY));
                AppMethodBeat.o(950516);
                return;
            }
            CameraPosition cp = CameraPosition.builder().target(new LatLng(mbCameraUpdate.target.latitude, mbCameraUpdate.target.longitude)).zoom(mbCameraUpdate.zoom).bearing(mbCameraUpdate.bearing).tilt(mbCameraUpdate.tilt).build();
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
        }
        AppMethodBeat.o(950516);
    }

    /**
     * Steps in by one level with no animation.
     */
    @Override
    public void zoomIn() {
        AppMethodBeat.i(950517);
        log("zoomIn",null,null);
        zoomIn(false);
        AppMethodBeat.o(950517);
    }

    /**
     * The same relative one-level step, animated or immediate. Unlike setZoom, it does not go to
     * an absolute level.
     */
    @Override
    public void zoomIn(boolean animate) {
        AppMethodBeat.i(950518);
        log("zoomIn", "" + animate, null);
        if (animate) {
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        }
        AppMethodBeat.o(950518);
    }

    /**
     * Steps out by one level with no animation.
     */
    @Override
    public void zoomOut() {
        AppMethodBeat.i(950519);
        log("zoomOut",null,null);
        zoomOut(false);
        AppMethodBeat.o(950519);
    }

    /**
     * Mirror of zoomIn(boolean): one level out, animated or immediate.
     */
    @Override
    public void zoomOut(boolean animate) {
        AppMethodBeat.i(950520);
        log("zoomOut", "" + animate, null);
        if (animate) {
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
        }
        AppMethodBeat.o(950520);
    }

    /**
     * Unlike the one-argument form, it always animates to a full position built from target, zoom,
     * bearing and tilt, and ignores isNewPosition and the scroll offsets. When the input is
     * rejected, the callback is never called. SDK finish and cancel events reach the plugin
     * callback only if it is non-null.
     */
    @Override
    public void animateCamera(MBCameraUpdate mbCameraUpdate, OnCancelableCallback callback) {
        AppMethodBeat.i(950521);
        log("animateCamera", JsonUtil.toJson(mbCameraUpdate) + " , " + AnyExtKt.extSimpleName(callback), null);
        if (mbCameraUpdate == null || mbCameraUpdate.target == null) {
            AppMethodBeat.o(950521);
            return;
        }
        CameraPosition cp = CameraPosition.builder().target(new LatLng(mbCameraUpdate.target.latitude, mbCameraUpdate.target.longitude)).zoom(mbCameraUpdate.zoom).bearing(mbCameraUpdate.bearing).tilt(mbCameraUpdate.tilt).build();
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                AppMethodBeat.i(950337);
                if (callback != null) {
                    callback.onFinish();
                }
                AppMethodBeat.o(950337);
            }

            @Override
            public void onCancel() {
                AppMethodBeat.i(950340);
                if (callback != null) {
                    // The plugin interface spells its cancel method onCancle, and the SDK's
                    // onCancel maps onto it.
                    callback.onCancle();
                }
                AppMethodBeat.o(950340);
            }
        });
        AppMethodBeat.o(950521);
    }

    /**
     * Converts each SDK CameraPosition into a new MBCameraPosition, both while the camera moves
     * and when it settles. Null positions are dropped without notice. The wrapper is registered
     * even when listener is null; it then converts and discards each event.
     */
    @Override
    public void setOnCameraChangeListener(final OnCameraChangeListener listener) {
        AppMethodBeat.i(950522);
        log("setOnCameraChangeListener", AnyExtKt.extSimpleName(listener), null);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                AppMethodBeat.i(950382);
                if (cameraPosition == null) {
                    AppMethodBeat.o(950382);
                    return;
                }
                MBCameraPosition mbCameraPosition = new MBCameraPosition();
                mbCameraPosition.bearing = cameraPosition.bearing;
                mbCameraPosition.isAbroad = cameraPosition.isAbroad;
                // A null SDK target leaves the bean's target null, so listeners must allow for
                // that.
                if (cameraPosition.target != null) {
                    mbCameraPosition.target = new MBLatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
                mbCameraPosition.tilt = cameraPosition.tilt;
                mbCameraPosition.zoom = cameraPosition.zoom;
                if (listener != null) {
                    listener.onCameraChange(mbCameraPosition);
                }
                AppMethodBeat.o(950382);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                AppMethodBeat.i(950385);
                if (cameraPosition == null) {
                    AppMethodBeat.o(950385);
                    return;
                }
                MBCameraPosition mbCameraPosition = new MBCameraPosition();
                mbCameraPosition.bearing = cameraPosition.bearing;
                mbCameraPosition.isAbroad = cameraPosition.isAbroad;
                if (cameraPosition.target != null) {
                    mbCameraPosition.target = new MBLatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
                mbCameraPosition.tilt = cameraPosition.tilt;
                mbCameraPosition.zoom = cameraPosition.zoom;
                if (listener != null) {
                    listener.onCameraChangeFinish(mbCameraPosition);
                }
                AppMethodBeat.o(950385);
            }
        });
        AppMethodBeat.o(950522);
    }

    /**
     * Behaves like the one-argument addMarker; the owner argument plays no part in building the
     * marker.
     */
    @Override
    public IMapMarker addMarker(MBMarkerOptions mbMarkerOptions, Context owner) {
        AppMethodBeat.i(950523);
        log("addMarker",null,null);
        Marker marker = aMap.addMarker(MbMarkerOptionUtil.createMarkerOptions(mbMarkerOptions));
        // This wrapper keeps the original options next to the SDK marker. Markers wrapped by
        // parseMapMarker or by the click and info-window callbacks carry the marker only.
        GDMapMarker markerModel = new GDMapMarker(marker, mbMarkerOptions);
        AppMethodBeat.o(950523);
        return markerModel;
    }

    @Override
    public IMapMarker addMarker(MBMarkerOptions mbMarkerOptions) {
        AppMethodBeat.i(950524);
        log("addMarker",null,null);
        Marker marker = aMap.addMarker(MbMarkerOptionUtil.createMarkerOptions(mbMarkerOptions));
        GDMapMarker markerModel = new GDMapMarker(marker, mbMarkerOptions);
        AppMethodBeat.o(950524);
        return markerModel;
    }

    /**
     * Returns null if the context, the options or aMap is missing. Otherwise it adds an ordinary
     * marker, gives it to an SDK MovingPointOverlay that moves it along a path, and returns both
     * inside a GDMovingPointOverlay.
     */
    @Override
    public IMBMovingPointOverlay addSmoothMarker(Context context, MBMarkerOptions mbMarkerOptions) {
        AppMethodBeat.i(950526);
        if (context == null) {
            AppMethodBeat.o(950526);
            return null;
        }
        if (mbMarkerOptions == null) {
            AppMethodBeat.o(950526);
            return null;
        }
        if (aMap == null) {
            AppMethodBeat.o(950526);
            return null;
        }
        Marker marker = aMap.addMarker(MbMarkerOptionUtil.createMarkerOptions(mbMarkerOptions));
        MovingPointOverlay moveMarker = new MovingPointOverlay(aMap, marker);
        GDMovingPointOverlay mbCarOverlay = new GDMovingPointOverlay(marker, moveMarker);
        AppMethodBeat.o(950526);
        return mbCarOverlay;
    }

    /**
     * Returns a new bean copied from the SDK's current camera, or null only when aMap is null.
     * Changing the returned bean does not move the map.
     */
    @Override
    public MBCameraPosition getCameraPosition() {
        AppMethodBeat.i(950528);
        log("getCameraPosition",null,null);
        MBCameraPosition mbCameraPosition = null;
        if (aMap != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            mbCameraPosition = new MBCameraPosition();
            mbCameraPosition.bearing = cameraPosition.bearing;
            // Unlike the camera-change listener, this copies the target without checking it for
            // null.
            mbCameraPosition.target = new MBLatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            mbCameraPosition.isAbroad = cameraPosition.isAbroad;
            mbCameraPosition.tilt = cameraPosition.tilt;
            mbCameraPosition.zoom = cameraPosition.zoom;
        }
        AppMethodBeat.o(950528);
        return mbCameraPosition;
    }

    /**
     * Returns null when the options or their center are missing, or when the SDK returns no
     * circle; otherwise it wraps the circle in a GDCircle. Every style value is copied unchanged,
     * so a zero stroke width or colour reaches the SDK, unlike addPolyline, which skips zero width
     * and colour.
     */
    @Override
    public IMBCircle addCircleV2(MBCircleOptions mbCircleOptions) {
        AppMethodBeat.i(950532);
        log("addCircleV2",null,null);
        IMBCircle mbCircle = null;
        if (mbCircleOptions == null || mbCircleOptions.centerTarget == null) {
            AppMethodBeat.o(950532);
            return null;
        }
        Circle circle = null;
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.fillColor(mbCircleOptions.fillColor);
        circleOptions.strokeWidth(mbCircleOptions.strokeWidth);
        circleOptions.zIndex(mbCircleOptions.zIndex);
        circleOptions.center(new LatLng(mbCircleOptions.centerTarget.latitude, mbCircleOptions.centerTarget.longitude));
        circleOptions.radius(mbCircleOptions.radius);
        circleOptions.strokeColor(mbCircleOptions.strokeColor);
        // lineType is passed straight through as the SDK's dotted-stroke type.
        circleOptions.setStrokeDottedLineType(mbCircleOptions.lineType);
        circle = aMap.addCircle(circleOptions);
        if (circle != null) {
            mbCircle = new GDCircle(circle);
            AppMethodBeat.o(950532);
            return mbCircle;
        }
        AppMethodBeat.o(950532);
        return mbCircle;
    }

    /**
     * Each click wraps the SDK polyline in a new GDMapPolyLines, so the object handed to the
     * listener is not the one addPolyline returned. Nothing is registered when aMap is null.
     */
    @Override
    public void setOnPolylineClickListener(final OnPolylineClickListener onPolylineClickListener) {
        AppMethodBeat.i(950534);
        log("setOnPolylineClickListener",null,null);
        if (aMap != null) {
            aMap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
                @Override
                public void onPolylineClick(Polyline polyline) {
                    AppMethodBeat.i(950389);
                    if (onPolylineClickListener != null) {
                        onPolylineClickListener.onPolylineClick(new GDMapPolyLines(polyline));
                    }
                    AppMethodBeat.o(950389);
                }
            });
        }
        AppMethodBeat.o(950534);
    }

    /**
     * Goes to the absolute level without animation.
     */
    @Override
    public void setZoom(float zoom) {
        AppMethodBeat.i(950536);
        log("setZoom", "zoom = " + zoom, null);
        setZoom(zoom, false);
        AppMethodBeat.o(950536);
    }

    /**
     * Does nothing when aMap is null. zoomTo sets an absolute level, so setZoom(15f, true)
     * animates to level 15 whatever the current zoom is.
     */
    @Override
    public void setZoom(float level, boolean animate) {
        AppMethodBeat.i(950538);
        log("setZoom", "zoom = " + level + " , animated = " + animate, null);
        if (aMap == null) {
            AppMethodBeat.o(950538);
            return;
        }
        if (animate) {
            aMap.animateCamera(CameraUpdateFactory.zoomTo(level));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(level));
        }
        AppMethodBeat.o(950538);
    }

    /**
     * Returns null when there is no map or no projection; otherwise MapUtils converts the SDK
     * region into the plugin bean.
     */
    @Override
    public MBVisibleRegion getVisibleRegion() {
        AppMethodBeat.i(950540);
        log("getVisibleRegion",null,null);
        MBVisibleRegion mbVisibleRegion = null;
        if (aMap != null && aMap.getProjection() != null) {
            mbVisibleRegion = MapUtils.parseVisibleRegion(aMap.getProjection().getVisibleRegion());
        }
        AppMethodBeat.o(950540);
        return mbVisibleRegion;
    }

    /**
     * Looks up the route in the process-wide IndepCalculateRouteUtil store rather than in this
     * map, so any map instance returns the same group for a given routeId. The result is whatever
     * the store holds for it, possibly null.
     */
    @Override
    public MBAMapNaviPathGroup getIndepNaviPathGroup(String routeId) {
        AppMethodBeat.i(950543);
        MBAMapNaviPathGroup group = IndepCalculateRouteUtil.INSTANCE.getBridgePathGroupMap().get(routeId);
        AppMethodBeat.o(950543);
        return group;
    }

    /**
     * Same shared lookup as getIndepNaviPathGroup, but in the route-info store.
     */
    @Override
    public IndependentRouteInfoModel getIndepRouteInfoModel(String routeId) {
        AppMethodBeat.i(950545);
        IndependentRouteInfoModel model = IndepCalculateRouteUtil.INSTANCE.getBrideRouteInfoModelMap().get(routeId);
        AppMethodBeat.o(950545);
        return model;
    }

    /**
     * Only logs; this form acts on no key.
     */
    public void call(String key, String params) {
        AppMethodBeat.i(950547);
        log("call",null,null);
        AppMethodBeat.o(950547);
    }

    // The body runs inside the AspectPV advice through GDMapViewCallClosure.
    @TrackerPV(content = "IMapView.call_plugin")
    @Override
    public void call(final String key, final String params, final ICallback callback) {
        // Packs the receiver, the arguments and a new join point into the state array in the exact
        // order GDMapViewCallClosure.run reads them: this, key, params, callback, joinPoint.
        // AspectPV.autoCostTome then runs the advice, which runs callBody through the closure. Any
        // change to callBody's parameters has to keep this order in step.
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this, new Object[]{key, params, callback});
            AspectPV aspect = AspectPV.aspectOf();
            Object[] state = {this, key, params, callback, joinPoint};
            aspect.autoCostTome(new GDMapViewCallClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes anything thrown by the advice, checked or not, out of call unchanged and
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and taking the view as its first argument, so the closure can call it from outside an
     * instance. Only the key "removeCache" is acted on. It asks the SDK to clear its cache and
     * sends the outcome to the callback as the text "true" or "false". Other keys are only logged.
     * When aMap is null, or the callback is null, the caller hears nothing.
     */
    static final void callBody(GDMapView view, String key, String params, ICallback callback, JoinPoint joinPoint) {
        AppMethodBeat.i(950551);
        view.log("call", "key = " + key + " , params = " + params, null);
        if ("removeCache".equals(key)) {
            AMap map = view.aMap;
            if (map != null) {
                map.removecache(success -> {
                    AppMethodBeat.i(950646);
                    if (callback != null) {
                        callback.onCall("" + success);
                    }
                    AppMethodBeat.o(950646);
                });
            }
        }
        AppMethodBeat.o(950551);
    }

    /**
     * Skipped when aMap is null.
     */
    @Override
    public void reloadMap() {
        AppMethodBeat.i(950553);
        log("reloadMap",null,null);
        if (aMap != null) {
            aMap.reloadMap();
        }
        AppMethodBeat.o(950553);
    }

    /**
     * Returns the stored bean, not a value read back from the SDK, so it is null until
     * setMyLocationStyle accepts a style.
     */
    @Override
    public MBLocationStyle getMyLocationStyle() {
        AppMethodBeat.i(950555);
        log("getMyLocationStyle",null,null);
        MBLocationStyle style = myLocationStyle;
        AppMethodBeat.o(950555);
        return style;
    }

    /**
     * Passes SDK Location objects through unconverted. A null listener still registers a wrapper
     * that drops each update.
     */
    @Override
    public void setOnMyLocationChangeListener(final OnMyLocationChangeListener listener) {
        AppMethodBeat.i(950556);
        log("setOnMyLocationChangeListener",null,null);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                AppMethodBeat.i(950392);
                if (listener != null) {
                    listener.onMyLocationChange(location);
                }
                AppMethodBeat.o(950392);
            }
        });
        AppMethodBeat.o(950556);
    }

    /**
     * The listener must be non-null, because the method reference is evaluated here. The SDK's
     * result goes to it unconverted, unlike callBody, which turns it into a string.
     */
    @Override
    public void removeCache(final OnCacheRemoveListener listener) {
        AppMethodBeat.i(950557);
        if (aMap != null) {
            aMap.removecache(listener::onRemoveCacheFinish);
        }
        AppMethodBeat.o(950557);
    }

    /**
     * Returns null, not an empty list, for null or empty input or when the SDK adds nothing. Null
     * entries, and entries the util turns into null options, are skipped, so the result can be
     * shorter than the input. Example: [A, null, B] sends two options to the SDK and returns at
     * most two wrappers.
     */
    @Override
    public List<IMapMarker> addMarkers(List<MBMarkerOptions> mbMarkerOptions, Context context) {
        AppMethodBeat.i(950558);
        log("addMarkers",null,null);
        if (MapUtils.isCollectionsEmpty(mbMarkerOptions)) {
            AppMethodBeat.o(950558);
            return null;
        }
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        for (MBMarkerOptions item : mbMarkerOptions) {
            if (item == null) {
                continue;
            }
            MarkerOptions options = MbMarkerOptionUtil.createMarkerOptions(item);
            if (options != null) {
                markerOptionsList.add(options);
            }
        }
        List<IMapMarker> markers = parseMapMarker(aMap.addMarkers(markerOptionsList, false));
        AppMethodBeat.o(950558);
        return markers;
    }

    /**
     * Wraps the markers the SDK reports on screen; null when it reports none.
     */
    @Override
    public List<IMapMarker> getMapScreenMarkers() {
        AppMethodBeat.i(950559);
        log("getMapScreenMarkers",null,null);
        List<IMapMarker> markers = parseMapMarker(aMap.getMapScreenMarkers());
        AppMethodBeat.o(950559);
        return markers;
    }

    /**
     * Returns null for a null or empty list. Otherwise it wraps each non-null marker in a new
     * GDMapMarker without options, in the same order.
     */
    private List<IMapMarker> parseMapMarker(List<Marker> markers) {
        AppMethodBeat.i(950560);
        if (MapUtils.isCollectionsEmpty(markers)) {
            AppMethodBeat.o(950560);
            return null;
        }
        List<IMapMarker> listIMapMarker = new ArrayList<>();
        for (Marker item : markers) {
            if (item == null) {
                continue;
            }
            listIMapMarker.add(new GDMapMarker(item));
        }
        AppMethodBeat.o(950560);
        return listIMapMarker;
    }

    /**
     * These zoom-limit readers call aMap without a null check.
     */
    @Override
    public float getMaxZoomLevel() {
        AppMethodBeat.i(950561);
        log("getMaxZoomLevel",null,null);
        float maxZoomLevel = aMap.getMaxZoomLevel();
        AppMethodBeat.o(950561);
        return maxZoomLevel;
    }

    @Override
    public float getMinZoomLevel() {
        AppMethodBeat.i(950562);
        log("getMinZoomLevel",null,null);
        float minZoomLevel = aMap.getMinZoomLevel();
        AppMethodBeat.o(950562);
        return minZoomLevel;
    }

    /**
     * Reads the zoom from a new camera snapshot on each call.
     */
    @Override
    public float getZoomLevel() {
        AppMethodBeat.i(950563);
        log("getZoomLevel",null,null);
        float zoom = aMap.getCameraPosition().zoom;
        AppMethodBeat.o(950563);
        return zoom;
    }

    /**
     * Clears the SDK map. Neither tileOverlay nor myLocationStyle is reset here.
     */
    @Override
    public void clear() {
        AppMethodBeat.i(950565);
        log("clear",null,null);
        aMap.clear();
        AppMethodBeat.o(950565);
    }

    @Override
    public boolean isTrafficEnabled() {
        AppMethodBeat.i(950567);
        log("isTrafficEnabled",null,null);
        boolean trafficEnabled = aMap.isTrafficEnabled();
        AppMethodBeat.o(950567);
        return trafficEnabled;
    }

    @Override
    public void setTrafficEnabled(boolean trafficEnabled) {
        AppMethodBeat.i(950569);
        log("setTrafficEnabled",""+trafficEnabled,null);
        aMap.setTrafficEnabled(trafficEnabled);
        AppMethodBeat.o(950569);
    }

    /**
     * setMyLocationStyle also turns this on, so a later style call undoes
     * setMyLocationEnabled(false).
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        AppMethodBeat.i(950571);
        log("setMyLocationEnabled",""+enabled,null);
        aMap.setMyLocationEnabled(enabled);
        AppMethodBeat.o(950571);
    }

    /**
     * This setter and the ones after it fetch UiSettings from aMap again instead of using the
     * cached field.
     */
    @Override
    public void setScaleControlsEnabled(boolean enabled) {
        AppMethodBeat.i(950573);
        log("setScaleControlsEnabled",""+enabled,null);
        aMap.getUiSettings().setScaleControlsEnabled(enabled);
        AppMethodBeat.o(950573);
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        AppMethodBeat.i(950575);
        log("setCompassEnabled",""+enabled,null);
        aMap.getUiSettings().setCompassEnabled(enabled);
        AppMethodBeat.o(950575);
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(950577);
        log("setAllGesturesEnabled",""+enabled,null);
        aMap.getUiSettings().setAllGesturesEnabled(enabled);
        AppMethodBeat.o(950577);
    }

    /**
     * The getters read first and log afterwards, passing the value as the result argument and no
     * parameter.
     */
    @Override
    public boolean isZoomControlsEnabled() {
        AppMethodBeat.i(950579);
        boolean enabled = aMap.getUiSettings().isZoomControlsEnabled();
        log("isZoomControlsEnabled",null,enabled+"");
        AppMethodBeat.o(950579);
        return enabled;
    }

    @Override
    public boolean isCompassEnabled() {
        AppMethodBeat.i(950581);
        boolean enabled = aMap.getUiSettings().isCompassEnabled();
        log("isCompassEnabled",null,enabled+"");
        AppMethodBeat.o(950581);
        return enabled;
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        AppMethodBeat.i(950582);
        boolean enabled = aMap.getUiSettings().isMyLocationButtonEnabled();
        log("isMyLocationButtonEnabled",null,enabled+"");
        AppMethodBeat.o(950582);
        return enabled;
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        AppMethodBeat.i(950584);
        boolean enabled = aMap.getUiSettings().isScrollGesturesEnabled();
        log("isScrollGesturesEnabled",null,enabled+"");
        AppMethodBeat.o(950584);
        return enabled;
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        AppMethodBeat.i(950586);
        boolean enabled = aMap.getUiSettings().isZoomGesturesEnabled();
        log("isZoomGesturesEnabled",null,enabled+"");
        AppMethodBeat.o(950586);
        return enabled;
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        AppMethodBeat.i(950588);
        boolean enabled = aMap.getUiSettings().isTiltGesturesEnabled();
        log("isTiltGesturesEnabled",null,enabled+"");
        AppMethodBeat.o(950588);
        return enabled;
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        AppMethodBeat.i(950589);
        boolean enabled = aMap.getUiSettings().isRotateGesturesEnabled();
        log("isRotateGesturesEnabled",null,enabled+"");
        AppMethodBeat.o(950589);
        return enabled;
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(950591);
        log("setZoomGesturesEnabled",enabled+"",null);
        aMap.getUiSettings().setZoomGesturesEnabled(enabled);
        AppMethodBeat.o(950591);
    }

    /**
     * Returns null only for null options. Points go in this order: the optional start, then
     * points, then the optional end; start S, points [P1, P2] and end E give S, P1, P2, E. A width
     * or colour of 0 leaves the SDK default in place. Cap and join types fall back to round when
     * null or not matched.
     */
    @Override
    public IMapPolyline addPolyline(MBPolylineOptions options) {
        AppMethodBeat.i(950595);
        log("addPolyline",null,null);
        if (options == null) {
            AppMethodBeat.o(950595);
            return null;
        }
        PolylineOptions polylineOptions = new PolylineOptions();

        if (options.start != null) {
            polylineOptions.add(MapUtils.parseLatLngObj(options.start));
        }
        polylineOptions.addAll(MapUtils.parseLatLngList(options.points));

        if (options.end != null) {
            polylineOptions.add(MapUtils.parseLatLngObj(options.end));
        }

        // The texture flag is always set; a custom texture is applied only when a bitmap is given.
        polylineOptions.setUseTexture(options.isUseTexture);
        if (options.bitmap != null) {
            polylineOptions.setCustomTexture(MapUtils.parseTexture(options.bitmap));
        }

        if (options.width != 0) {
            polylineOptions.width(options.width);
        }

        if (options.color != 0) {
            polylineOptions.color(options.color);
        }

        polylineOptions.setDottedLine(options.dottedLine);

        // Converts each bitmap in list order. The index list is passed separately, and only when
        // it is non-empty.
        if (options.customTextureList != null) {
            List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
            for (Bitmap bitmap : options.customTextureList) {
                bitmapDescriptors.add(MapUtils.parseTexture(bitmap));
            }
            polylineOptions.setCustomTextureList(bitmapDescriptors);
        }

        if (!CollectionsUtil.isEmpty(options.custemTextureIndexs)) {
            polylineOptions.setCustomTextureIndex(options.custemTextureIndexs);
        }

        // LineCapRound and any other value not listed end up in the default branch, so round is
        // the fallback.
        if (options.capType != null) {
            switch (options.capType) {
                case LineCapArrow:
                    polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapArrow);
                    break;
                case LineCapButt:
                    polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapButt);
                    break;
                case LineCapSquare:
                    polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapSquare);
                    break;
                default:
                    polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
                    break;
            }
        } else {
            polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        }

        // LineJoinRound reaches the SDK through the default branch.
        if (options.joinType != null) {
            switch (options.joinType) {
                case LineJoinBevel:
                    polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinBevel);
                    break;
                case LineJoinMiter:
                    polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinMiter);
                    break;
                default:
                    polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
                    break;
            }
        } else {
            polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        }

        // zIndex is always applied, including 0.
        polylineOptions.zIndex(options.zIndex);
        Polyline polyline = aMap.addPolyline(polylineOptions);
        GDMapPolyLines mbPolyLines = new GDMapPolyLines(polyline);
        AppMethodBeat.o(950595);
        return mbPolyLines;
    }

    /**
     * Returns null for null options. Every style value, visibility included, is copied without
     * checking, and the points keep their list order.
     */
    @Override
    public IMapPolygon addPolygon(MBPolygonOptions options) {
        AppMethodBeat.i(950596);
        log("addPolygon",null,null);
        if (options == null) {
            AppMethodBeat.o(950596);
            return null;
        }

        Polygon polygon = aMap.addPolygon(new PolygonOptions().
                addAll(MapUtils.parseLatLngList(options.points)).
                strokeColor(options.strokeColor).fillColor(options.fillColor).
                strokeWidth(options.strokeWidth).zIndex(options.zIndex)
                .visible(options.isVisible));
        GDMapPolygon mbPolygon = new GDMapPolygon(polygon);
        AppMethodBeat.o(950596);
        return mbPolygon;
    }

    /**
     * A fixed string, whatever the SDK underneath.
     */
    @Override
    public String getVersion() {
        AppMethodBeat.i(950597);
        log("getVersion", null, null);
        AppMethodBeat.o(950597);
        return "1.0.0";
    }

    /**
     * Builds a heat-map tile provider from the bean's weighted points, radius, gradient and
     * opacity, and adds it as a tile overlay. Storing it in tileOverlay replaces the reference to
     * any earlier heat map. Null input adds nothing and leaves tileOverlay as it was.
     */
    @Override
    public void addHeatMap(MBHeatMapProvider mbHeatMapProvider) {
        AppMethodBeat.i(950598);
        log("addHeatMap", null, null);
        if (mbHeatMapProvider == null) {
            AppMethodBeat.o(950598);
            return;
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.weightedData(MapUtils.parseWeightedLatLngList(mbHeatMapProvider.getData())).radius(mbHeatMapProvider.getRadius()).gradient(MapUtils.parseMBGradient(mbHeatMapProvider.getGradient())).transparency(mbHeatMapProvider.getOpacity());
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(builder.build());
        tileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        AppMethodBeat.o(950598);
    }

    /**
     * Drops the overlay's cached tiles before removing it. This is a no-op if addHeatMap never
     * succeeded. The field still points at the removed overlay afterwards.
     */
    @Override
    public void removeHeatMap() {
        AppMethodBeat.i(950599);
        log("removeHeatMap", null, null);
        if (tileOverlay != null) {
            tileOverlay.clearTileCache();
            tileOverlay.remove();
        }
        AppMethodBeat.o(950599);
    }

    /**
     * x and y are screen pixel coordinates, passed unchanged to the SDK.
     */
    @Override
    public void setPointToCenter(int x, int y) {
        AppMethodBeat.i(950600);
        log("setPointToCenter", "x = " + x + " , y =" + y, null);
        aMap.setPointToCenter(x, y);
        AppMethodBeat.o(950600);
    }

    @Override
    public float getScalePerPixel() {
        AppMethodBeat.i(950602);
        float scalePerPixel = aMap.getScalePerPixel();
        log("getScalePerPixel", null, "scalePerPixel =" + scalePerPixel);
        AppMethodBeat.o(950602);
        return scalePerPixel;
    }

    /**
     * A null listener still registers a wrapper, which then ignores the load event.
     */
    @Override
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        AppMethodBeat.i(950604);
        log("setOnMapLoadedListener", AnyExtKt.extSimpleName(listener), null);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppMethodBeat.i(950402);
                if (listener != null) {
                    listener.onMapLoaded();
                }
                AppMethodBeat.o(950402);
            }
        });
        AppMethodBeat.o(950604);
    }

    /**
     * A null adapter returns early and leaves any earlier SDK adapter in place. Each SDK request
     * wraps the marker in a new GDMapMarker. When the plugin adapter returns null, an empty View
     * built on MapContextUtil's context is returned instead; null goes back only if building that
     * View throws.
     */
    @Override
    public void setInfoWindowAdapter(final InfoWindowAdapter adapter) {
        AppMethodBeat.i(950605);
        log("setInfoWindowAdapter2",null,null);
        if (adapter == null) {
            AppMethodBeat.o(950605);
            return;
        }
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                AppMethodBeat.i(950411);
                // The window view comes first; getInfoContents below follows the same fallback
                // rule.
                View infoWindow = adapter.getInfoWindow(new GDMapMarker(marker));
                if (infoWindow != null) {
                    AppMethodBeat.o(950411);
                    return infoWindow;
                }
                View mMarkerPane;
                try {
                    mMarkerPane = new View(MapContextUtil.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    AppMethodBeat.o(950411);
                    return null;
                }
                AppMethodBeat.o(950411);
                return mMarkerPane;
            }

            @Override
            public View getInfoContents(Marker marker) {
                AppMethodBeat.i(950413);
                View infoContents = adapter.getInfoContents(new GDMapMarker(marker));
                if (infoContents != null) {
                    AppMethodBeat.o(950413);
                    return infoContents;
                }
                View mMarkerPane;
                try {
                    mMarkerPane = new View(MapContextUtil.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    AppMethodBeat.o(950413);
                    return null;
                }

                AppMethodBeat.o(950413);
                return mMarkerPane;
            }
        });
        AppMethodBeat.o(950605);
    }

    /**
     * The SDK receives the listener's return value; with no listener it receives false.
     */
    @Override
    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        AppMethodBeat.i(950606);
        log("setOnMarkerClickListener1",null,null);
        aMap.setOnMarkerClickListener(marker -> {
            AppMethodBeat.i(950645);
            boolean handled = false;
            if (listener != null) {
                handled = listener.onMarkerClick(new GDMapMarker(marker));
            }
            AppMethodBeat.o(950645);
            return handled;
        });
        AppMethodBeat.o(950606);
    }

    /**
     * Passes the raw MotionEvent through; a null listener gives a wrapper that does nothing.
     */
    @Override
    public void setOnMapTouchListener(final OnMapTouchListener touchListener) {
        AppMethodBeat.i(950607);
        log("setOnMapTouchListener", null, null);
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                AppMethodBeat.i(950417);
                if (touchListener != null) {
                    touchListener.onTouch(event);
                }
                AppMethodBeat.o(950417);
            }
        });
        AppMethodBeat.o(950607);
    }

    /**
     * Also registers a POI click listener that feeds the same onMapClick with the POI's
     * coordinate, so the listener cannot tell POI taps from plain taps. Taps with a null position
     * or null POI coordinate are dropped.
     */
    @Override
    public void setOnMapClickListener(final OnMapClickListener listener) {
        AppMethodBeat.i(950608);
        log("setOnMapClickListener",null,null);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                AppMethodBeat.i(950426);
                if (listener != null && latLng != null) {
                    listener.onMapClick(new MBLatLng(latLng.latitude, latLng.longitude));
                }
                AppMethodBeat.o(950426);
            }
        });
        aMap.setOnPOIClickListener(new AMap.OnPOIClickListener() {
            @Override
            public void onPOIClick(Poi poi) {
                AppMethodBeat.i(950431);
                if (listener != null && poi != null && poi.getCoordinate() != null) {
                    listener.onMapClick(new MBLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude));
                }
                AppMethodBeat.o(950431);
            }
        });
        AppMethodBeat.o(950608);
    }

    /**
     * Long presses with a null position are dropped; the others are converted to MBLatLng.
     */
    @Override
    public void setOnMapLongClickListener(final OnMapLongClickListener listener) {
        AppMethodBeat.i(950609);
        log("setOnMapLongClickListener",null,null);
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                AppMethodBeat.i(950349);
                if (listener != null && latLng != null) {
                    listener.onMapLongClick(new MBLatLng(latLng.latitude, latLng.longitude));
                }
                AppMethodBeat.o(950349);
            }
        });
        AppMethodBeat.o(950609);
    }

    /**
     * A null style is ignored and the stored bean is kept. Otherwise the bean is stored and a new
     * SDK style is built from it. Only positive type and stroke width values are applied, the icon
     * only when a bitmap is given, and the radius fill is always transparent. The style is then
     * applied and location display is switched on.
     */
    @Override
    public void setMyLocationStyle(MBLocationStyle myLocationStyle) {
        AppMethodBeat.i(950610);
        log("setMyLocationStyle",null,null);
        if (myLocationStyle == null) {
            AppMethodBeat.o(950610);
            return;
        }
        this.myLocationStyle = myLocationStyle;
        MyLocationStyle locationStyle = new MyLocationStyle();
        if (myLocationStyle.locationType > 0) {
            locationStyle.myLocationType(myLocationStyle.locationType);
        }
        if (myLocationStyle.strokeWidth > 0) {
            locationStyle.strokeWidth(myLocationStyle.strokeWidth);
        }
        if (myLocationStyle.bitmap != null) {
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(myLocationStyle.bitmap));
        }
        // The anchor is set when either value is positive: anchorU 0.5 and anchorV 0 give
        // anchor(0.5, 0.0). When both are 0, the SDK's own anchor is used.
        if (myLocationStyle.anchorU > 0 || myLocationStyle.anchorV > 0) {
            locationStyle.anchor(myLocationStyle.anchorU, myLocationStyle.anchorV);
        }
        // A stroke colour of zero or less is replaced by transparent.
        if (myLocationStyle.strokeColor > 0) {
            locationStyle.strokeColor(myLocationStyle.strokeColor);
        } else {
            locationStyle.strokeColor(Color.TRANSPARENT);
        }
        locationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(locationStyle);
        // Applying a style always turns location display on.
        aMap.setMyLocationEnabled(true);
        AppMethodBeat.o(950610);
    }

    /**
     * 0 turns custom styling off. Each of 1 to 4 picks a pair of style files, writes them out with
     * MapUtils.writeFie and points the custom style at their cached paths. Any other value leaves
     * the current style as it is. Files are written with MapContextUtil's context, not the context
     * argument.
     */
    @Override
    public void setMapBackground(int types, Context context) {
        AppMethodBeat.i(950611);
        log("setMapBackground", "type = " + types, null);
        switch (types) {
            case 0:
                aMap.setCustomMapStyle((new CustomMapStyleOptions()).setEnable(false));
                break;
            case 1:
                // Each pair is written before setCustomMapStyle reads its paths. The names must
                // match those given to getAssetsCacheFile below, which adds a leading slash.
                MapUtils.writeFie("style.data", MapContextUtil.getContext());
                MapUtils.writeFie("style_extra.data", MapContextUtil.getContext());
                aMap.setCustomMapStyle((new CustomMapStyleOptions()).setEnable(true).setStyleDataPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style.data")).setStyleExtraPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_extra.data")));
                break;
            case 2:
                MapUtils.writeFie("style_blue.data", MapContextUtil.getContext());
                MapUtils.writeFie("style_extra_blue.data", MapContextUtil.getContext());
                aMap.setCustomMapStyle((new CustomMapStyleOptions()).setEnable(true).setStyleDataPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_blue.data")).setStyleExtraPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_extra_blue.data")));
                break;
            case 3:
                MapUtils.writeFie("style_short_nav_preview.data", MapContextUtil.getContext());
                MapUtils.writeFie("style_extra_short_nav_preview.data", MapContextUtil.getContext());
                aMap.setCustomMapStyle((new CustomMapStyleOptions()).setEnable(true).setStyleDataPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_short_nav_preview.data")).setStyleExtraPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_extra_short_nav_preview.data")));
                break;
            case 4:
                MapUtils.writeFie("style_trade.data", MapContextUtil.getContext());
                MapUtils.writeFie("style_extra_trade.data", MapContextUtil.getContext());
                aMap.setCustomMapStyle((new CustomMapStyleOptions()).setEnable(true).setStyleDataPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_trade.data")).setStyleExtraPath(MapUtils.getAssetsCacheFile(MapContextUtil.getContext(), "/style_extra_trade.data")));
                break;
            default:
                break;
        }
        AppMethodBeat.o(950611);
    }

    /**
     * All eight gesture callbacks forward raw screen coordinates or velocities unchanged. The
     * final onMapStable carries no values.
     */
    @Override
    public void setAMapGestureListener(final OnAMapGestureListener listener) {
        AppMethodBeat.i(950613);
        log("setAMapGestureListener",null,null);
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float x, float y) {
                AppMethodBeat.i(950350);
                if (listener != null) {
                    listener.onDoubleTap(x, y);
                }
                AppMethodBeat.o(950350);
            }

            @Override
            public void onSingleTap(float x, float y) {
                AppMethodBeat.i(950351);
                if (listener != null) {
                    listener.onSingleTap(x, y);
                }
                AppMethodBeat.o(950351);
            }

            @Override
            public void onFling(float velocityX, float velocityY) {
                AppMethodBeat.i(950352);
                if (listener != null) {
                    listener.onFling(velocityX, velocityY);
                }
                AppMethodBeat.o(950352);
            }

            @Override
            public void onScroll(float distanceX, float distanceY) {
                AppMethodBeat.i(950353);
                if (listener != null) {
                    listener.onScroll(distanceX, distanceY);
                }
                AppMethodBeat.o(950353);
            }

            @Override
            public void onLongPress(float x, float y) {
                AppMethodBeat.i(950354);
                if (listener != null) {
                    listener.onLongPress(x, y);
                }
                AppMethodBeat.o(950354);
            }

            @Override
            public void onDown(float x, float y) {
                AppMethodBeat.i(950355);
                if (listener != null) {
                    listener.onDown(x, y);
                }
                AppMethodBeat.o(950355);
            }

            @Override
            public void onUp(float x, float y) {
                AppMethodBeat.i(950360);
                if (listener != null) {
                    listener.onUp(x, y);
                }
                AppMethodBeat.o(950360);
            }

            @Override
            public void onMapStable() {
                AppMethodBeat.i(950363);
                if (listener != null) {
                    listener.onMapStable();
                }
                AppMethodBeat.o(950363);
            }
        });
        AppMethodBeat.o(950613);
    }

    /**
     * Wraps the clicked marker in a new GDMapMarker, without its options.
     */
    @Override
    public void setOnInfoWindowClickListener(final OnInfoWindowClickListener listener) {
        AppMethodBeat.i(950615);
        log("setOnInfoWindowClickListener",null,null);
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                AppMethodBeat.i(950370);
                if (listener != null) {
                    listener.onInfoWindowClick(new GDMapMarker(marker));
                }
                AppMethodBeat.o(950370);
            }
        });
        AppMethodBeat.o(950615);
    }

    /**
     * Converts a screen pixel to a map coordinate through the current projection; null when there
     * is no projection.
     */
    @Override
    public MBLatLng getMBLatLngFromScreenLocation(int x, int y) {
        AppMethodBeat.i(950618);
        log("getMBLatLngFromScreenLocation",null,null);
        Projection projection = aMap.getProjection();
        if (projection == null) {
            AppMethodBeat.o(950618);
            return null;
        }
        MBLatLng mbLatLng = MapUtils.parseLatLng(projection.fromScreenLocation(new Point(x, y)));
        AppMethodBeat.o(950618);
        return mbLatLng;
    }

    /**
     * The reverse of getMBLatLngFromScreenLocation; null when there is no projection or no
     * coordinate.
     */
    @Override
    public Point toScreenLocation(MBLatLng latLng) {
        AppMethodBeat.i(950621);
        log("toScreenLocation",null,null);
        Projection projection = aMap.getProjection();
        if (projection == null) {
            AppMethodBeat.o(950621);
            return null;
        }
        if (latLng == null) {
            AppMethodBeat.o(950621);
            return null;
        }
        Point point = projection.toScreenLocation(new LatLng(latLng.latitude, latLng.longitude));
        AppMethodBeat.o(950621);
        return point;
    }

    /**
     * onRestart, onStart and onStop are accepted and ignored; only create, save, pause, resume and
     * destroy reach the SDK view.
     */
    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Forwards the saved state to the active view, then counts this map under the current business
     * model. onDestroy removes it under whatever mBizModel is by then.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(950622);
        log("onCreate",null,null);
        if (textureMapFlag) {
            textureMapView.onCreate(bundle);
        } else {
            mapView.onCreate(bundle);
        }
        MBAmapViewManager.INSTANCE.addMapAmount(mBizModel);
        AppMethodBeat.o(950622);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(950623);
        log("onSaveInstanceState",null,null);
        if (textureMapFlag) {
            textureMapView.onSaveInstanceState(bundle);
        } else {
            mapView.onSaveInstanceState(bundle);
        }
        AppMethodBeat.o(950623);
    }

    /**
     * Forwards to the active view only; the map count is untouched.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(950624);
        log("onPause",null,null);
        if (textureMapFlag) {
            textureMapView.onPause();
        } else {
            mapView.onPause();
        }
        AppMethodBeat.o(950624);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(950625);
        log("onResume",null,null);
        if (textureMapFlag) {
            textureMapView.onResume();
        } else {
            mapView.onResume();
        }
        AppMethodBeat.o(950625);
    }

    /**
     * Destroys the active view, then removes this map from the count using mBizModel as it is now.
     * If setApiKey has replaced the model since onCreate, that is the newer model.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(950626);
        log("onDestroy",null,null);
        if (textureMapFlag) {
            textureMapView.onDestroy();
        } else {
            mapView.onDestroy();
        }
        MBAmapViewManager.INSTANCE.removeMapAmount(mBizModel);
        AppMethodBeat.o(950626);
    }

    @Override
    public void setLogoBottomMargin(int marginBottom) {
        AppMethodBeat.i(950627);
        log("setLogoBottomMargin", "margin =" + marginBottom, null);
        // Uses the cached UiSettings from init().
        uiSettings.setLogoBottomMargin(marginBottom);
        AppMethodBeat.o(950627);
    }

    /**
     * Animates to the smallest bounds that hold both targets, with the same padding on all four
     * sides. Zoom, bearing and tilt in the updates are not used. If either update or its target is
     * null, nothing happens.
     */
    @Override
    public void moveCameraBound(int padding, MBCameraUpdate mbCameraUpdate1, MBCameraUpdate mbCameraUpdate2) {
        AppMethodBeat.i(950629);
        log("moveCameraBound",null,null);
        if (mbCameraUpdate1 == null || mbCameraUpdate1.target == null || mbCameraUpdate2 == null || mbCameraUpdate2.target == null) {
            AppMethodBeat.o(950629);
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(mbCameraUpdate1.target.latitude, mbCameraUpdate1.target.longitude));
        builder.include(new LatLng(mbCameraUpdate2.target.latitude, mbCameraUpdate2.target.longitude));
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, padding, padding));
        AppMethodBeat.o(950629);
    }

    /**
     * Animates to fit every point in the list with equal padding on all sides; a null or empty
     * list does nothing.
     */
    @Override
    public void newLatLngBoundsRect(int padding, List<MBLatLng> latLngList) {
        AppMethodBeat.i(950632);
        log("newLatLngBoundsRect",null,null);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (CollectionsUtil.isEmpty(latLngList)) {
            AppMethodBeat.o(950632);
            return;
        }
        for (MBLatLng item : latLngList) {
            builder.include(new LatLng(item.latitude, item.longitude));
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, padding, padding));
        AppMethodBeat.o(950632);
    }

    /**
     * Does nothing for an empty list or a null center. Each point and its mirror image through the
     * center are added, so the bounds stay centered on mbLatLng. Unlike the four-margin form, this
     * one moves without animation.
     */
    @Override
    public void newLatLngBoundsRectWithCenter(int padding, List<MBLatLng> latLngList, MBLatLng mbLatLng) {
        AppMethodBeat.i(950633);
        log("newLatLngBoundsRectWithCenter",null,null);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (CollectionsUtil.isEmpty(latLngList)) {
            AppMethodBeat.o(950633);
            return;
        }
        if (mbLatLng != null) {
            for (int i = 0; i < latLngList.size(); i++) {
                LatLng latLng = new LatLng(latLngList.get(i).latitude, latLngList.get(i).longitude);
                // Mirror each point around the center so the bounds stay centered on it
                LatLng mirrored = new LatLng(mbLatLng.latitude * 2 - latLng.latitude, mbLatLng.longitude * 2 - latLng.longitude);
                builder.include(latLng);
                builder.include(mirrored);
            }
            // Example: center (30.0, 120.0) and point (31.0, 121.5) give the mirror (29.0, 118.5).
            // The bounds span 29 to 31 in latitude and 118.5 to 121.5 in longitude, centered on
            // (30.0, 120.0).
            LatLngBounds bounds = builder.build();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,padding));
        }
        AppMethodBeat.o(950633);
    }

    /**
     * The same fit as the padding form, but with a separate margin for each side, in the order
     * left, right, top, bottom.
     */
    @Override
    public void newLatLngBoundsRect(int left, int right, int top, int bottom, List<MBLatLng> latLngList) {
        AppMethodBeat.i(950634);
        log("newLatLngBoundsRect",null,null);
        if (CollectionsUtil.isEmpty(latLngList)) {
            AppMethodBeat.o(950634);
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MBLatLng item : latLngList) {
            builder.include(new LatLng(item.latitude, item.longitude));
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom));
        AppMethodBeat.o(950634);
    }

    /**
     * The same mirroring as the padding version, but animated and with a separate margin for each
     * side.
     */
    @Override
    public void newLatLngBoundsRectWithCenter(int left, int right, int top, int bottom, List<MBLatLng> latLngList, MBLatLng mbLatLng) {
        AppMethodBeat.i(950637);
        log("newLatLngBoundsRectWithCenter",null,null);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (CollectionsUtil.isEmpty(latLngList)) {
            AppMethodBeat.o(950637);
            return;
        }
        if (mbLatLng != null) {
            for (int i = 0; i < latLngList.size(); i++) {
                LatLng latLng = new LatLng(latLngList.get(i).latitude, latLngList.get(i).longitude);
                LatLng mirrored = new LatLng(mbLatLng.latitude * 2 - latLng.latitude, mbLatLng.longitude * 2 - latLng.longitude);
                builder.include(latLng);
                builder.include(mirrored);
            }
            LatLngBounds bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom));
        }
        AppMethodBeat.o(950637);
    }

    @Override
    public void removeMarker(IMapMarker mapMarker) {
        // mapMarker must be non-null; the marker removes itself, and aMap is not touched.
        AppMethodBeat.i(950638);
        log("removeMarker",null,null);
        mapMarker.remove();
        AppMethodBeat.o(950638);
    }

    /**
     * Returns the live controller, not a copy; anything done through it bypasses this wrapper's
     * logging.
     */
    @Override
    public AMap getMap() {
        AppMethodBeat.i(950639);
        log("getMap",null,null);
        AppMethodBeat.o(950639);
        return aMap;
    }

    /**
     * Replaces the business model and records a tracking event with its JSON. The map count kept
     * by MBAmapViewManager is not moved, so onDestroy later decrements under the new model.
     */
    @Override
    public void setApiKey(MBBizModel mbBizModel) {
        AppMethodBeat.i(950640);
        log("setApiKey", "mbBizModel = " + JsonUtil.toJson(mbBizModel), null);
        mBizModel = mbBizModel;
        TrackerUtil.trackerPV("QPS__setQpsKey", JsonUtil.toJson(mbBizModel));
        AppMethodBeat.o(950640);
    }

    @Override
    public void trackQpsKey(String key, Map<String, String> params) {
        AppMethodBeat.i(950642);
        // Delegates to ITracker's default implementation, passing this object as the tracker.
        ITracker.DefaultImpls.trackQpsKey(this, key, params);
        AppMethodBeat.o(950642);
    }

    /**
     * Passes the active view, with the method name, parameter text and result text, to
     * LogUtil.logAB; null parameter or result means none was given.
     */
    private void log(String methodName, String param, String result) {
        AppMethodBeat.i(950643);
        if (textureMapFlag) {
            LogUtil.logAB(this, textureMapView, methodName, param, result);
        } else {
            LogUtil.logAB(this, mapView, methodName, param, result);
        }
        AppMethodBeat.o(950643);
    }

    @Override
    public MBBizModel getBizModel() {
        return mBizModel;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(...)"; no value is
        // ever returned.
        throw (T) thrown;
    }
}

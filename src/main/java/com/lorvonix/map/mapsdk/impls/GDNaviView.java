/*
 * Adapts an AMapNaviView to the INaviView interface, so callers work only with the MB* beans and
 * I* wrappers. The view is created once in init and held in mMapNaviView. Most methods forward to
 * it, converting options, points and textures through MapUtils and MbMarkerOptionUtil on the way
 * in. Returned polylines and markers are wrapped in GDMapPolyLines and GDMapMarker on the way out.
 * The host forwards its lifecycle calls to this object, and onCreate and onDestroy also register
 * and unregister the view with MBAmapViewManager. Listener events pass through a weak reference,
 * so this object does not keep the caller's listener alive.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.view.TrafficProgressBar;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviViewOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline;
import com.solnorix.phantom.plugin.amap.service.interfaces.INaviView;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.manager.MBAmapViewManager;
import com.lorvonix.map.mapsdk.util.MapUtils;
import com.lorvonix.map.mapsdk.util.MbMarkerOptionUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GDNaviView implements INaviView {
    private Context mContext;
    /**
     * Both constructors set this through init and nothing reassigns it, so the forwarding methods
     * use it without a null check; getNaviView hands out this same instance.
     */
    private AMapNaviView mMapNaviView;

    @Deprecated
    public GDNaviView(Context context) {
        init(context);
    }

    public GDNaviView(Context context, MBBizModel bizModel) {
        init(context);
    }

    @Override
    public View getNaviView() {
        return mMapNaviView;
    }

    private void init(Context context) {
        this.mContext = context;
        // The view is built on the context returned by PhantomUtils.getHostContext rather than on
        // the one passed in, which is only kept in mContext.
        mMapNaviView = new AMapNaviView(PhantomUtils.getHostContext(context));
    }

    @Override
    public void setApiKey(MBBizModel bizModel) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mMapNaviView.onCreate(savedInstanceState);
        // removeMapAmount in onDestroy undoes this registration, so each view should get exactly
        // one onCreate and one onDestroy to keep the two balanced.
        MBAmapViewManager.INSTANCE.addMapAmount(null);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        mMapNaviView.onSaveInstanceState(bundle);
    }

    @Override
    public void onResume() {
        mMapNaviView.onResume();
    }

    @Override
    public void onPause() {
        mMapNaviView.onPause();
    }

    @Override
    public void onDestroy() {
        mMapNaviView.onDestroy();
        MBAmapViewManager.INSTANCE.removeMapAmount(null);
    }

    @Override
    public MBMapNaviViewOptions getViewOptions() {
        // Reads the view's current options and converts them to the bean form through MapUtils;
        // setViewOptions runs the reverse conversion.
        AMapNaviViewOptions options = mMapNaviView.getViewOptions();
        return MapUtils.parseMapNaviViewOptions(options);
    }

    @Override
    public void setViewOptions(MBMapNaviViewOptions mbMapNaviViewOptions) {
        AMapNaviViewOptions aMapNaviViewOptions = MapUtils.parseMBMapNaviViewOptions(mbMapNaviViewOptions);
        mMapNaviView.setViewOptions(aMapNaviViewOptions);
    }

    @Override
    public void setNaviMode(int naviMode) {
        mMapNaviView.setNaviMode(naviMode);
    }

    @Override
    public void setLockZoom(int lockZoom) {
        mMapNaviView.setLockZoom(lockZoom);
    }

    @Override
    public int getLockZoom() {
        return mMapNaviView.getLockZoom();
    }

    @Override
    public IMapPolyline addPolyline(MBPolylineOptions polyline) {
        // A null request adds nothing and returns null, so callers must handle a null wrapper.
        if (polyline == null) {
            return null;
        }
        // Points are added in the order start, points, end; for example start A, points [B, C] and
        // end D give the line A-B-C-D, and a null start or end is simply left out.
        PolylineOptions polylineOptions = new PolylineOptions();
        if (polyline.start != null) {
            polylineOptions.add(MapUtils.parseLatLngObj(polyline.start));
        }
        polylineOptions.addAll(MapUtils.parseLatLngList(polyline.points));
        if (polyline.end != null) {
            polylineOptions.add(MapUtils.parseLatLngObj(polyline.end));
        }
        polylineOptions.setUseTexture(polyline.isUseTexture);
        if (polyline.bitmap != null) {
            polylineOptions.setCustomTexture(MapUtils.parseTexture(polyline.bitmap));
        }
        // Zero counts as unset for both width and color, so the library defaults stay in place.
        if (polyline.width != 0) {
            polylineOptions.width(polyline.width);
        }
        if (polyline.color != 0) {
            polylineOptions.color(polyline.color);
        }
        // Each bitmap is converted in list order, and the texture indexes refer to this list by
        // position; the indexes are only applied when the list is non-empty.
        if (polyline.customTextureList != null) {
            List<BitmapDescriptor> backTextureList = new ArrayList<>();
            for (Bitmap back : polyline.customTextureList) {
                backTextureList.add(MapUtils.parseTexture(back));
            }
            polylineOptions.setCustomTextureList(backTextureList);
        }
        if (!CollectionsUtil.isEmpty(polyline.custemTextureIndexs)) {
            polylineOptions.setCustomTextureIndex(polyline.custemTextureIndexs);
        }
        if (polyline.joinType != null) {
            polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        }
        // The polyline is drawn at once on the navi view's own map, and the returned
        // GDMapPolyLines is built around the resulting Polyline.
        Polyline aMapPolyline = mMapNaviView.getMap().addPolyline(polylineOptions);
        return new GDMapPolyLines(aMapPolyline);
    }

    @Override
    public void displayOverview() {
        mMapNaviView.displayOverview();
    }

    @Override
    public boolean isRouteOverviewNow() {
        return mMapNaviView.isRouteOverviewNow();
    }

    @Override
    public void recoverLockMode() {
        mMapNaviView.recoverLockMode();
    }

    @Override
    public boolean isTrafficLine() {
        return mMapNaviView.isTrafficLine();
    }

    @Override
    public void setTrafficLine(boolean enable) {
        mMapNaviView.setTrafficLine(enable);
    }

    @Override
    public void zoomIn() {
        mMapNaviView.zoomIn();
    }

    @Override
    public void zoomOut() {
        mMapNaviView.zoomOut();
    }

    @Override
    public void setListener(final MbMapNaviViewListener mbMapNaviViewListener) {
        // A null listener returns early and leaves any listener set earlier still installed.
        if (mbMapNaviViewListener == null) {
            return;
        }
        // Only this weak reference is captured by the adapter below. Once the listener is
        // collected, each callback finds null and drops the event, so the caller must hold its own
        // strong reference for as long as it wants events.
        final WeakReference<MbMapNaviViewListener> weakListener = new WeakReference<MbMapNaviViewListener>(mbMapNaviViewListener);
        mMapNaviView.setAMapNaviViewListener(new AMapNaviViewListener() {
            @Override
            public void onNaviSetting() {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNaviSetting();
                }
            }

            @Override
            public void onNaviCancel() {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNaviCancel();
                }
            }

            @Override
            public void onNaviMapMode(int mode) {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNaviMapMode(mode);
                }
            }

            @Override
            public void onNaviTurnClick() {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNaviTurnClick();
                }
            }

            @Override
            public void onNextRoadClick() {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNextRoadClick();
                }
            }

            @Override
            public void onScanViewButtonClick() {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onScanViewButtonClick();
                }
            }

            @Override
            public void onLockMap(boolean isLock) {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onLockMap(isLock);
                }
            }

            @Override
            public boolean onNaviBackClick() {
                return false;
            }

            @Override
            public void onNaviViewLoaded() {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }

            @Override
            public void onMapTypeChanged(int type) {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onMapTypeChanged(type);
                }
            }

            @Override
            public void onNaviViewShowMode(int mode) {
                MbMapNaviViewListener listener = weakListener.get();
                if (listener != null) {
                    listener.onNaviViewShowMode(mode);
                }
            }
        });
    }

    @Override
    public void setLazyTrafficProgressBarView(ITrafficProgressBar iTrafficProgressBar) {
        // iTrafficProgressBar must be non-null; a view that is not a TrafficProgressBar is ignored
        // without error.
        View iTrafficView = iTrafficProgressBar.getView();
        if (iTrafficView instanceof TrafficProgressBar) {
            TrafficProgressBar trafficProgressBar = (TrafficProgressBar) iTrafficView;
            mMapNaviView.setLazyTrafficProgressBarView(trafficProgressBar);
        }
    }

    @Override
    public List<IMapMarker> addMarkers(Context context, List<MBMarkerOptions> markerOptionsList) {
        // Returns null when context is null, when the list is empty, or when the map is
        // unavailable; beyond this check, context is not used.
        if (context == null) {
            return null;
        }
        if (!MapUtils.isCollectionsEmpty(markerOptionsList) && mMapNaviView != null) {
            AMap aMap = mMapNaviView.getMap();
            if (aMap == null) {
                return null;
            }
            ArrayList<MarkerOptions> options = new ArrayList<MarkerOptions>();
            MBMarkerOptions mbOptions = null;
            Iterator<MBMarkerOptions> iterator = markerOptionsList.iterator();
            while (iterator.hasNext()) {
                mbOptions = iterator.next();
                // Null entries, and entries for which createMarkerOptions returns null, are
                // skipped. The result can therefore be shorter than the input, and positions need
                // not line up; for example [a, null, b] yields two markers.
                if (mbOptions == null) {
                    continue;
                } else {
                    MarkerOptions markerOptions = MbMarkerOptionUtil.createMarkerOptions(mbOptions);
                    if (markerOptions != null) {
                        options.add(markerOptions);
                    }
                }
            }
            // All collected options are added to the map in a single call.
            List<Marker> markers = aMap.addMarkers(options, false);
            return parseMapMarker(markers);
        }
        return null;
    }

    private List<IMapMarker> parseMapMarker(List<Marker> markers) {
        // An empty or null list gives null rather than an empty list, matching the other null
        // returns of addMarkers; null markers are dropped from the result.
        if (MapUtils.isCollectionsEmpty(markers)) {
            return null;
        }
        List<IMapMarker> mapMarker = new ArrayList<IMapMarker>();
        Iterator<Marker> iterator = markers.iterator();
        Marker marker = null;
        while (iterator.hasNext()) {
            marker = iterator.next();
            if (marker != null) {
                mapMarker.add(new GDMapMarker(marker));
            }
        }
        return mapMarker;
    }
}

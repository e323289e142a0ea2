/*
 * Wraps an AMap MovingPointOverlay together with a Marker behind IMBMovingPointOverlay. Two
 * separate references serve different calls. The marker handles position, visibility, removal and
 * destruction and backs the IMapMarker handed out. The overlay handles the path, move listener,
 * duration and starting or stopping the smooth move. Incoming MBLatLng lists are converted locally
 * by convertLaLn instead of through MapUtils. Each method checks only the field it uses for null
 * and brackets its body with AppMethodBeat calls.
 */
package com.lorvonix.map.mapsdk.impls;

import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBMovingPointOverlay;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class GDMovingPointOverlay implements IMBMovingPointOverlay {

    /**
     * Drives the animation. When null, calls for path, listener, duration and movement do nothing.
     */
    private MovingPointOverlay movingPointOverlay;

    /**
     * Read directly for position and visibility instead of through the overlay, and wrapped by
     * getMarker.
     */
    private Marker marker;

    public GDMovingPointOverlay(Marker marker, MovingPointOverlay movingPointOverlay) {
        this.movingPointOverlay = movingPointOverlay;
        this.marker = marker;
    }

    @Override
    public void destroy() {
        AppMethodBeat.i(950653);
        if (marker != null) {
            // Only the marker is destroyed here. The overlay field is not touched, and any later
            // overlay calls still go to it.
            marker.destroy();
        }
        AppMethodBeat.o(950653);
    }

    @Override
    public MBLatLng getPosition() {
        AppMethodBeat.i(950654);
        // Copies the marker's latitude and longitude into a new MBLatLng, so the returned value
        // does not follow later moves. It is null when no marker is held.
        MBLatLng mbLatLng = marker == null ? null : new MBLatLng(marker.getPosition().latitude,
                marker.getPosition().longitude);
        AppMethodBeat.o(950654);
        return mbLatLng;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(950655);
        if (marker != null) {
            marker.remove();
        }
        AppMethodBeat.o(950655);
    }

    @Override
    public void setVisible(boolean isVisible) {
        AppMethodBeat.i(950656);
        if (marker != null) {
            marker.setVisible(isVisible);
        }
        AppMethodBeat.o(950656);
    }

    @Override
    public void setPoints(List<MBLatLng> points) {
        AppMethodBeat.i(950657);
        if (movingPointOverlay != null) {
            // convertLaLn returns null for an empty list, so an empty input passes null to the
            // overlay's setPoints.
            movingPointOverlay.setPoints(convertLaLn(points));
        }
        AppMethodBeat.o(950657);
    }

    public void setMoveListener(final IMBMovingPointOverlay.MBMoveListener moveListener) {
        AppMethodBeat.i(950658);
        if (movingPointOverlay != null) {
            // Adapts the SDK listener to MBMoveListener by forwarding each distance value
            // unchanged. A null moveListener still installs an adapter, which then ignores the
            // callbacks.
            movingPointOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
                @Override
                public void move(double distance) {
                    AppMethodBeat.i(950648);
                    if (moveListener != null) {
                        moveListener.move(distance);
                    }
                    AppMethodBeat.o(950648);
                }
            });
        }
        AppMethodBeat.o(950658);
    }

    @Override
    public void resetIndex() {
    }

    public void setTotalDuration(int time) {
        AppMethodBeat.i(950660);
        if (movingPointOverlay != null) {
            // The duration value is passed to the overlay as given, without conversion.
            movingPointOverlay.setTotalDuration(time);
        }
        AppMethodBeat.o(950660);
    }

    @Override
    public void startSmoothMove() {
        AppMethodBeat.i(950661);
        if (movingPointOverlay != null) {
            movingPointOverlay.startSmoothMove();
        }
        AppMethodBeat.o(950661);
    }

    @Override
    public void stopMove() {
        AppMethodBeat.i(950662);
        if (movingPointOverlay != null) {
            movingPointOverlay.stopMove();
        }
        AppMethodBeat.o(950662);
    }

    @Override
    public IMapMarker getMarker() {
        AppMethodBeat.i(950663);
        // Returns null only when movingPointOverlay is null. Otherwise a new GDMapMarker around
        // the held marker is built on every call, so two calls give distinct wrapper objects.
        if (movingPointOverlay != null) {
            IMapMarker iMapMarker = new GDMapMarker(marker);
            AppMethodBeat.o(950663);
            return iMapMarker;
        }
        AppMethodBeat.o(950663);
        return null;
    }

    private BitmapDescriptor createDescriptor(MBMarkerOptions markerOptions) {
        AppMethodBeat.i(950664);
        BitmapDescriptor bitmapDescriptor = null;
        if (markerOptions == null) {
            AppMethodBeat.o(950664);
            return null;
        }
        View view = markerOptions.customView;
        // A bitmap takes priority over customView. With neither set, or with null options, the
        // result is null.
        if (markerOptions.bitmap != null) {
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerOptions.bitmap);
        } else if (view != null) {
            bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        }
        AppMethodBeat.o(950664);
        return bitmapDescriptor;
    }

    private List<LatLng> convertLaLn(List<MBLatLng> latLngList) {
        AppMethodBeat.i(950665);
        // Empty input gives null rather than an empty list, and callers pass that null on.
        if (CollectionsUtil.isEmpty(latLngList)) {
            AppMethodBeat.o(950665);
            return null;
        }
        List<LatLng> arrayList = new ArrayList<>();
        for (MBLatLng latLng : latLngList) {
            // Null entries are skipped, so [A, null, B] becomes a two-element LatLng list built
            // from A and B in the same order.
            if (latLng == null) {
                continue;
            }
            arrayList.add(new LatLng(latLng.latitude, latLng.longitude));
        }
        AppMethodBeat.o(950665);
        return arrayList;
    }
}

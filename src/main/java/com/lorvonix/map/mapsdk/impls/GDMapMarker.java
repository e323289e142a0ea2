/*
 * Wraps an AMap Marker behind the plugin's IMapMarker interface, forwarding each call to the
 * marker and converting between the plugin's beans and AMap types. Every method tolerates a null
 * marker: setters do nothing, and getters fall back to null, false or 0f. setAnimation maps the
 * plugin's animation beans to AMap animations through MapUtils and relays their start and end
 * events back to the bean's listener. setIcon builds a BitmapDescriptor from an options bean. The
 * options passed at construction are kept only so getOptions can hand them back.
 */
package com.lorvonix.map.mapsdk.impls;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBAlphaAnimation;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBRotateAnimation;
import com.solnorix.phantom.plugin.amap.service.bean.MBScaleAnimaiton;
import com.solnorix.phantom.plugin.amap.service.bean.MBTranslateAnimation;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBAnimation;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;
import com.lorvonix.map.mapsdk.util.MapUtils;

public class GDMapMarker implements IMapMarker {
    /**
     * Set only by the constructors and may be null; every forwarding method checks it first.
     */
    private Marker marker;
    /**
     * Null when the single-argument constructor was used. setIcon does not replace it, so
     * getOptions keeps returning the options given at construction.
     */
    private MBMarkerOptions mbMarkerOptions;

    public GDMapMarker(Marker marker) {
        this.marker = marker;
    }

    public GDMapMarker(Marker marker, MBMarkerOptions mbMarkerOptions) {
        this.marker = marker;
        this.mbMarkerOptions = mbMarkerOptions;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(950024);
        if (marker != null) marker.remove();
        AppMethodBeat.o(950024);
    }

    @Override
    public void destroy() {
        AppMethodBeat.i(950025);
        if (marker != null) marker.destroy();
        AppMethodBeat.o(950025);
    }

    @Override
    public String getId() {
        AppMethodBeat.i(950026);
        // Null both when there is no marker and when the marker itself reports no id.
        String id = marker == null ? null : marker.getId();
        AppMethodBeat.o(950026);
        return id;
    }

    @Override
    public MBLatLng getPosition() {
        AppMethodBeat.i(950027);
        // AMap's LatLng is copied into a new MBLatLng on each call, so changing the returned
        // object does not move the marker.
        MBLatLng latLng = marker == null ? null : new MBLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        AppMethodBeat.o(950027);
        return latLng;
    }

    @Override
    public void setTitle(String title) {
        AppMethodBeat.i(950029);
        if (marker != null) marker.setTitle(title);
        AppMethodBeat.o(950029);
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(950031);
        String title = marker == null ? null : marker.getTitle();
        AppMethodBeat.o(950031);
        return title;
    }

    @Override
    public void showInfoWindow() {
        AppMethodBeat.i(950032);
        if (marker != null) marker.showInfoWindow();
        AppMethodBeat.o(950032);
    }

    @Override
    public void hideInfoWindow() {
        AppMethodBeat.i(950033);
        if (marker != null) marker.hideInfoWindow();
        AppMethodBeat.o(950033);
    }

    @Override
    public boolean isInfoWindowShown() {
        AppMethodBeat.i(950034);
        boolean shown = marker != null && marker.isInfoWindowShown();
        AppMethodBeat.o(950034);
        return shown;
    }

    @Override
    public void setVisible(boolean isVisible) {
        AppMethodBeat.i(950035);
        if (marker != null) marker.setVisible(isVisible);
        AppMethodBeat.o(950035);
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(950036);
        boolean visible = marker != null && marker.isVisible();
        AppMethodBeat.o(950036);
        return visible;
    }

    @Override
    public void setObject(Object object) {
        AppMethodBeat.i(950037);
        // Stores any caller object on the AMap marker. getObject hands it back, or returns null
        // when there is no marker.
        if (marker != null) marker.setObject(object);
        AppMethodBeat.o(950037);
    }

    @Override
    public Object getObject() {
        AppMethodBeat.i(950038);
        Object object = marker == null ? null : marker.getObject();
        AppMethodBeat.o(950038);
        return object;
    }

    @Override
    public void setZIndex(float zIndex) {
        AppMethodBeat.i(950039);
        if (marker != null) marker.setZIndex(zIndex);
        AppMethodBeat.o(950039);
    }

    @Override
    public float getZIndex() {
        AppMethodBeat.i(950041);
        // With no marker the z-index reads as 0f, which cannot be told apart from a real z-index
        // of zero.
        float index = marker == null ? 0f : marker.getZIndex();
        AppMethodBeat.o(950041);
        return index;
    }

    @Override
    public boolean startAnimation() {
        AppMethodBeat.i(950042);
        // Returns false when there is no marker, otherwise whatever the AMap marker reports.
        boolean started = marker != null && marker.startAnimation();
        AppMethodBeat.o(950042);
        return started;
    }

    @Override
    public void setAlpha(float level) {
        AppMethodBeat.i(950043);
        if (marker != null) marker.setAlpha(level);
        AppMethodBeat.o(950043);
    }

    @Override
    public void setRotateAngle(float rotateAngle) {
        AppMethodBeat.i(950044);
        // The angle is passed straight through; no normalisation happens here.
        if (marker != null) marker.setRotateAngle(rotateAngle);
        AppMethodBeat.o(950044);
    }

    @Override
    public void setAnimation(final IMBAnimation imbAnimation) {
        AppMethodBeat.i(950053);
        // imbAnimation is read only when a marker exists. It must then be non-null, because its
        // type field is read directly.
        if (marker != null) {
            Animation animation = null;
            // 1: scale, 2: rotate, 3: alpha, 4: translate
            switch (imbAnimation.ANIM_TYPE) {
                case 1:
                    animation = MapUtils.convertScaleAnimation((MBScaleAnimaiton) imbAnimation);
                    break;
                case 2:
                    animation = MapUtils.convertRotateAnimation((MBRotateAnimation) imbAnimation);
                    break;
                case 3:
                    animation = MapUtils.convertAlphaAnimation((MBAlphaAnimation) imbAnimation);
                    break;
                case 4:
                    animation = MapUtils.convertTranslateAnimatin((MBTranslateAnimation) imbAnimation);
                    break;
                default:
                    break;
            }
            if (animation != null) {
                // The bean's listener field is read when each event fires, not now. A listener set
                // after this call still receives the events, and clearing it silences them.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        AppMethodBeat.i(950022);
                        if (imbAnimation.animationListener != null)
                            imbAnimation.animationListener.onAnimationStart();
                        AppMethodBeat.o(950022);
                    }

                    @Override
                    public void onAnimationEnd() {
                        AppMethodBeat.i(950023);
                        if (imbAnimation.animationListener != null)
                            imbAnimation.animationListener.onAnimationEnd();

                        AppMethodBeat.o(950023);
                    }
                });
                // This only attaches the animation; this method never calls startAnimation.
                marker.setAnimation(animation);
            }

        }
        AppMethodBeat.o(950053);
    }

    @Override
    public void setPositionByPixels(int x, int y) {
        // The pixel coordinates go to AMap unchanged; no conversion to a LatLng happens here.
        AppMethodBeat.i(950054);
        if (marker != null) marker.setPositionByPixels(x, y);
        AppMethodBeat.o(950054);
    }

    @Override
    public boolean isRemoved() {
        AppMethodBeat.i(950055);
        // A missing marker counts as not removed, so false can also mean there was never a marker.
        if (marker != null) {
            boolean removed = marker.isRemoved();
            AppMethodBeat.o(950055);
            return removed;
        }
        AppMethodBeat.o(950055);
        return false;
    }

    @Override
    public void setClickable(boolean isClickable) {
        AppMethodBeat.i(950057);
        if (marker != null) marker.setClickable(isClickable);
        AppMethodBeat.o(950057);
    }

    @Override
    public void setToTop() {
        AppMethodBeat.i(950059);
        if (marker != null) marker.setToTop();
        AppMethodBeat.o(950059);
    }

    @Override
    public MBMarkerOptions getOptions() {
        return mbMarkerOptions;
    }

    @Override
    public void setIcon(MBMarkerOptions mbMarkerOptions) {
        AppMethodBeat.i(950060);
        // createDescriptor returns null when the options are null or hold neither image source,
        // and that null is passed on to the marker.
        if (marker != null) marker.setIcon(createDescriptor(mbMarkerOptions));
        AppMethodBeat.o(950060);
    }

    private BitmapDescriptor createDescriptor(MBMarkerOptions markerOptions) {
        AppMethodBeat.i(950063);
        if (markerOptions == null) {
            AppMethodBeat.o(950063);
            return null;
        }
        BitmapDescriptor descriptor = null;
        View customView = markerOptions.customView;
        Bitmap bitmap = markerOptions.bitmap;

        // A bitmap wins over a custom view when both are set. With neither, the descriptor stays
        // null.
        if (bitmap != null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } else if (customView != null) {
            descriptor = BitmapDescriptorFactory.fromView(customView);
        }
        AppMethodBeat.o(950063);
        return descriptor;
    }

    @Override
    public void call(String methodName, String data) {

    }

    @Override
    public void call(String methodName, String data, ICallback callback) {
    }
}

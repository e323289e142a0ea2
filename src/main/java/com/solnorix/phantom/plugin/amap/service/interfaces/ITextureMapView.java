/*
 * A reduced map view shaped like parts of IMapView: a View to place, gesture and control switches,
 * markers, one camera move, and clear. Its lifecycle covers onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy, with no onStart or onStop.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;

// Texture map view, a smaller map view for embedding in lists and pages.
public interface ITextureMapView {
    View getMapView();

    void setZoomControlsEnabled(boolean enabled);

    /**
     * Unlike IMapView, the click listener is set together with a specific IMapMarker.
     */
    void setOnMarkerClickListener(IMapView.OnMarkerClickListener listener, IMapMarker iMapMarker);

    IMapMarker addMarker(MBMarkerOptions options, Context context);

    IMapMarker addMarker(MBMarkerOptions options);

    void onSaveInstanceState(Bundle outState);

    void setZoomGesturesEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void moveCamera(MBCameraUpdate update);

    void setScaleControlsEnabled(boolean enabled);

    void setLogoBottomMargin(int margin);

    void setApiKey(MBBizModel mbBizModel);

    void onDestroy();

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void clear();
}

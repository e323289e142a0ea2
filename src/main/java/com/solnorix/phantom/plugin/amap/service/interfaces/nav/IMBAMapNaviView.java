/*
 * Contract for a navigation view wrapper. The host takes the Android View from getNaviView and
 * forwards each Activity or Fragment lifecycle call to the matching method, including
 * onSaveInstanceState and onConfigurationChanged. Display state is set through setters: navi mode,
 * show mode, day/night status, overlay visibility and gestures. View events go to the
 * IMBAMapNaviViewListener passed to setAMapNaviViewListener. The nested interfaces describe
 * map-level callbacks for marker and map clicks, camera changes and map load.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviViewOptions;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar;
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.listener.IMBAMapNaviViewListener;

// Navigation view: lifecycle, display options and overlays.
public interface IMBAMapNaviView {
    View getNaviView();

    void onCreate(Bundle bundle);

    void onStart();

    void onResume();

    void onRestart();

    void onStop();

    void onSaveInstanceState(Bundle bundle);

    void onConfigurationChanged(Configuration configuration);

    void onPause();

    void onDestroy();

    int getNaviMode();

    void setNaviMode(int mode);

    MBAMapNaviViewOptions getViewOptions();

    void setViewOptions(MBAMapNaviViewOptions options);

    void setShowMode(int showMode);

    void setAMapNaviViewListener(IMBAMapNaviViewListener listener);

    void setCarOverlayVisible(boolean isVisible);

    void setDayNightStatus(int status);

    void setLazyTrafficProgressBarView(ITrafficProgressBar lazyTrafficProgressBarView);

    void setTrafficLightsVisible(boolean isVisible);

    /**
     * Three separate flags in one call, so each group of route markers can be shown or hidden on
     * its own.
     */
    void setRouteMarkerVisible(boolean showStartEndVia, boolean showFootFerry, boolean showForbidden);

    IMBAMapModeCrossOverlay getMBAMapModeCrossOverlay();

    void setAllGesturesEnabled(boolean enable);

    void setScaleControlsEnabled(boolean enable);

    /**
     * The boolean return lets the handler report whether it consumed the marker click.
     */
    interface OnMarkerClickListener {
        boolean onMarkerClick(IMapMarker marker);
    }

    interface OnMapClickListener {
        void onMapClick(MBLatLng latLng);
    }

    interface OnCameraChangeListener {
        void onCameraChange(MBCameraPosition position);

        void onCameraChangeFinish(MBCameraPosition position);
    }

    interface OnMapLoadedListener {
        void onMapLoaded();
    }
}

/*
 * Navigation view that the host gets from getNaviView and drives through the Android lifecycle
 * calls onCreate, onSaveInstanceState, onResume, onPause and onDestroy. Its display is set through
 * MBMapNaviViewOptions, the navi mode and the lock zoom. displayOverview and recoverLockMode
 * switch between a route overview and the locked view, and isRouteOverviewNow reports which one is
 * showing. UI events come back through MbMapNaviViewListener.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviViewOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions;

import java.util.List;

// Older navigation view.
public interface INaviView {
    View getNaviView();

    void setApiKey(MBBizModel bizModel);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle bundle);

    void onResume();

    void onPause();

    void onDestroy();

    MBMapNaviViewOptions getViewOptions();

    void setViewOptions(MBMapNaviViewOptions mbMapNaviViewOptions);

    void setNaviMode(int naviMode);

    /**
     * setLockZoom and getLockZoom form an int pair.
     */
    void setLockZoom(int lockZoom);

    int getLockZoom();

    IMapPolyline addPolyline(MBPolylineOptions polyline);

    void displayOverview();

    boolean isRouteOverviewNow();

    void recoverLockMode();

    boolean isTrafficLine();

    void setTrafficLine(boolean enable);

    void zoomIn();

    void zoomOut();

    void setListener(MbMapNaviViewListener mbMapNaviViewListener);

    /**
     * Takes an ITrafficProgressBar built elsewhere, for example from getTrafficProgressView.
     */
    void setLazyTrafficProgressBarView(ITrafficProgressBar iTrafficProgressBar);

    List<IMapMarker> addMarkers(Context context, List<MBMarkerOptions> markerOptionsList);

    /**
     * An implementer must supply all ten callbacks, since the interface has no default methods.
     */
    interface MbMapNaviViewListener {
        void onNaviSetting();

        void onNaviCancel();

        void onNaviMapMode(int mode);

        void onNaviTurnClick();

        void onNextRoadClick();

        void onScanViewButtonClick();

        void onLockMap(boolean isLock);

        void onNaviViewLoaded();

        void onMapTypeChanged(int type);

        void onNaviViewShowMode(int mode);
    }
}

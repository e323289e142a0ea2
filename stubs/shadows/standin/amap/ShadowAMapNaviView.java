// Stand-in for the navigation SDK's map view, whose content the SDK inflates from a resource pack (autonavi_Resource1_1_0.png) that the served jar lacks: onCreate puts a plain MapView inside, and the view keeps its modes, lock zoom, traffic line, traffic bar and listener.
package standin.amap;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.AMapNaviViewShowMode;
import com.amap.api.navi.view.TrafficProgressBar;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = AMapNaviView.class, isInAndroidSdk = false)
public class ShadowAMapNaviView extends ShadowViewGroup {

    @RealObject
    private AMapNaviView view;
    private MapView mapView;
    private int naviMode;
    private int lockZoom = 18;
    private int showMode = AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR;
    private boolean trafficLine = true;
    private AMapNaviViewListener listener;
    private TrafficProgressBar trafficProgressBar;

    @Implementation
    protected void onCreate(Bundle bundle) {
        mapView = new MapView(view.getContext());
        view.addView(mapView);
        mapView.onCreate(bundle);
    }

    /** Null before onCreate, as in the SDK. */
    @Implementation
    protected AMap getMap() {
        return mapView == null ? null : mapView.getMap();
    }

    @Implementation
    protected void onResume() {
        if (mapView != null) mapView.onResume();
    }

    @Implementation
    protected void onPause() {
        if (mapView != null) mapView.onPause();
    }

    @Implementation
    protected void onSaveInstanceState(Bundle bundle) {
        if (mapView != null) mapView.onSaveInstanceState(bundle);
    }

    @Implementation
    protected void onDestroy() {
        if (mapView != null) mapView.onDestroy();
    }

    @Implementation
    protected int getNaviMode() {
        return naviMode;
    }

    @Implementation
    protected void setNaviMode(int naviMode) {
        this.naviMode = naviMode;
    }

    @Implementation
    protected int getLockZoom() {
        return lockZoom;
    }

    @Implementation
    protected void setLockZoom(int lockZoom) {
        this.lockZoom = lockZoom;
    }

    @Implementation
    protected void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    @Implementation
    protected void displayOverview() {
        showMode = AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW;
    }

    @Implementation
    protected void recoverLockMode() {
        showMode = AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR;
    }

    @Implementation
    protected boolean isRouteOverviewNow() {
        return showMode == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW;
    }

    @Implementation
    protected boolean isTrafficLine() {
        return trafficLine;
    }

    @Implementation
    protected void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    @Implementation
    protected void zoomIn() {
        if (mapView != null) mapView.getMap().moveCamera(CameraUpdateFactory.zoomIn());
    }

    @Implementation
    protected void zoomOut() {
        if (mapView != null) mapView.getMap().moveCamera(CameraUpdateFactory.zoomOut());
    }

    @Implementation
    protected void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLazyTrafficProgressBarView(TrafficProgressBar trafficProgressBar) {
        this.trafficProgressBar = trafficProgressBar;
    }

    @Implementation
    protected TrafficProgressBar getLazyTrafficProgressBarView() {
        return trafficProgressBar;
    }

    /** The listener the view would call on its own events. */
    public AMapNaviViewListener getListener() {
        return listener;
    }
}

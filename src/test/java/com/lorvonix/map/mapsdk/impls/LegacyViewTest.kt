/*
 * Exercises the map view service from ApiManager under Robolectric. Each test builds a wrapper
 * view and drives it only through the wrapper, then checks the AMap SDK object underneath. The
 * navigation test also checks the map count kept by MBAmapViewManager and the events a listener
 * receives. The texture test inspects the calls the wrapper made on the SDK map. Lifecycle calls
 * run in Android order: onCreate and onResume before use, onPause and onDestroy at the end.
 */
package com.lorvonix.map.mapsdk.impls

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.view.TrafficProgressBar
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.manager.MBAmapViewManager
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviViewOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import com.solnorix.phantom.plugin.amap.service.interfaces.INaviView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LegacyViewTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * The !! fails every test here at construction when no IMapViewService implementation is
     * registered.
     */
    private val service = ApiManager.getImpl(IMapViewService::class.java)!!

    @Test
    fun legacyMapViewAndTrafficBar() {
        val view = service.getMapView(ctx)
        val bar = service.getTrafficProgressView(ctx)

        assertTrue(view.mapView is MapView)
        // The returned marker keeps the position from its options: a marker at 31.0, 121.0 reports
        // latitude 31.0.
        assertEquals(31.0, view.addMarker(marker(31.0, 121.0)).position.latitude, 1e-9)
        assertTrue(bar.view is TrafficProgressBar)
    }

    @Test
    fun naviViewKeepsModesOverlaysAndListener() {
        val navi = service.getNaviView(ctx)
        val sdk = navi.naviView as AMapNaviView
        // Read after getNaviView returns, so the later rise by one comes from onCreate or a call
        // after it, and onDestroy has to bring the count back to this value.
        val before = MBAmapViewManager.getCurrentMapAmount()
        val got = mutableListOf<String>()
        // Records each callback as its name followed by its argument list, so onNaviMapMode with
        // argument 1 becomes the string onNaviMapMode[1].
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INaviView.MbMapNaviViewListener::class.java)) { _, m, a ->
            got += m.name + a?.toList(); null
        } as INaviView.MbMapNaviViewListener

        navi.onCreate(null)
        navi.onResume()
        // Set after onCreate and onResume, so the expected list holds only events raised by the
        // calls below, in the order they occur.
        navi.setListener(listener)
        navi.setNaviMode(1)
        navi.lockZoom = 16
        navi.displayOverview()
        navi.isTrafficLine = false
        val bar = service.getTrafficProgressView(ctx)
        navi.setLazyTrafficProgressBarView(bar)
        // Start, the middle points and end are joined in that order, giving latitudes 31.0, 31.1
        // and 31.2.
        val line = navi.addPolyline(MBPolylineOptions().apply {
            start = MBLatLng(31.0, 121.0); points = listOf(MBLatLng(31.1, 121.1)); end = MBLatLng(31.2, 121.0)
        })
        // The null entry is skipped, so three entries give two markers.
        val markers = navi.addMarkers(ctx, listOf(marker(31.0, 121.0), null, marker(31.1, 121.1)))!!

        assertEquals(before + 1, MBAmapViewManager.getCurrentMapAmount())
        assertEquals(1, sdk.naviMode)
        assertEquals(16, navi.lockZoom)
        assertTrue(navi.isRouteOverviewNow)
        assertFalse(navi.isTrafficLine)
        assertEquals(listOf(31.0, 31.1, 31.2), line.points.map { it.latitude })
        assertEquals(2, markers.size)
        assertNull(navi.addPolyline(null))
        assertEquals(listOf("onNaviMapMode[1]", "onLockMap[false]", "onNaviViewShowMode[2]"), got)
        // The options are checked on the SDK view, to see they were passed down, and again through
        // the wrapper's getter.
        navi.viewOptions = MBMapNaviViewOptions().apply { tilt = 30; zoom = 16 }
        assertEquals(30 to 16, sdk.viewOptions.let { it.tilt to it.zoom })
        assertEquals(30 to 16, navi.viewOptions.let { it.tilt to it.zoom })

        // Leaves the overview entered by displayOverview, so isRouteOverviewNow turns false.
        navi.recoverLockMode()
        assertFalse(navi.isRouteOverviewNow)
        navi.onPause()
        navi.onDestroy()
        assertEquals(before, MBAmapViewManager.getCurrentMapAmount())
    }

    @Test
    fun textureMapViewKeepsGesturesMarkersAndClicks() {
        val texture = service.getTextureMapView(ctx)
        val map = (texture.mapView as TextureMapView).map
        // Read below as pairs whose first element is the name of an SDK method the wrapper called.
        val calls = recordSdkCalls(map)
        var clicked: IMapMarker? = null

        texture.onCreate(null)
        texture.onResume()
        texture.setZoomGesturesEnabled(false)
        texture.setScrollGesturesEnabled(false)
        texture.setRotateGesturesEnabled(false)
        texture.setTiltGesturesEnabled(false)
        texture.setScaleControlsEnabled(true)
        // Only the y of the geo point is compared, within 1e-6, against an SDK update built
        // directly for the same 31.0, 121.0.
        texture.moveCamera(MBCameraUpdate().apply { target = MBLatLng(31.0, 121.0) })
        val a = texture.addMarker(marker(31.0, 121.0))
        texture.addMarker(marker(31.1, 121.1), ctx)
        texture.setOnMarkerClickListener({ clicked = it; true }, a)

        val ui = map.uiSettings
        assertFalse(ui.isZoomGesturesEnabled || ui.isScrollGesturesEnabled || ui.isRotateGesturesEnabled || ui.isTiltGesturesEnabled)
        assertTrue(ui.isScaleControlsEnabled)
        val target = CameraUpdateFactory.newLatLng(LatLng(31.0, 121.0)).cameraUpdateFactoryDelegate.geoPoint
        assertEquals(target.y, calls.arg<CameraUpdate>("moveCamera").cameraUpdateFactoryDelegate.geoPoint.y, 1e-6)
        assertEquals(2, calls.count { it.first == "addMarker" })
        // This marker is added straight on the SDK map after the count above, so the count of two
        // addMarker calls is unaffected. The wrapped listener must still turn this marker, which
        // the wrapper never returned, into an IMapMarker at 31.2 and pass back the callback's
        // true.
        val sdkMarker = map.addMarker(MarkerOptions().position(LatLng(31.2, 121.2)))
        assertTrue(calls.arg<AMap.OnMarkerClickListener>("setOnMarkerClickListener").onMarkerClick(sdkMarker))
        assertEquals(31.2, clicked!!.position.latitude, 1e-9)

        texture.clear()
        assertTrue(calls.any { it.first == "clear" })
        texture.onPause()
        texture.onDestroy()
    }
}

/*
 * Builds the navigation view through GDMapService.getMBNaviView. It checks that options and the
 * navi mode round-trip, and that marker and polyline calls return objects keeping their positions
 * and points. It also checks that routes calculated over the host bridge can be looked up on the
 * view by their request uid. The listener is set before naviMode changes, so the one recorded
 * callback comes from that change.
 */
package com.lorvonix.map.mapsdk.impls.nav

import android.graphics.PointF
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.impls.GDMapService
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviViewOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.listener.IMBAMapNaviViewListener
import com.solnorix.phantom.plugin.ymm.map.Calls
import com.solnorix.phantom.plugin.ymm.map.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GDMapService.getMBNaviView: the navigation view over AMapNaviView. */
@RunWith(RobolectricTestRunner::class)
class MBAMapNaviViewTest {

    /**
     * Anchored at the horizontal centre and bottom edge of the icon.
     */
    private fun marker(lat: Double, lng: Double) = MBMarkerOptions().apply { mbLatLng = MBLatLng(lat, lng); mbAnchor = PointF(0.5f, 1f) }

    @Test
    fun naviViewBuiltAndFilled() {
        val app = RuntimeEnvironment.getApplication()
        val view = (ApiManager.getImpl(IMapService::class.java) as GDMapService).getMBNaviView(app, MBBizModel()) as MBAMapNaviView
        view.onCreate(null)
        view.onResume()
        view.viewOptions = MBAMapNaviViewOptions().apply { zoom = 16; isTrafficBarEnabled = false }
        assertEquals(16, view.viewOptions!!.zoom)

        val calls = Calls()
        val listener = calls.of(IMBAMapNaviViewListener::class.java)
        view.setAMapNaviViewListener(listener)
        view.naviMode = 1
        assertEquals(1, view.naviMode)
        assertEquals(listOf("onNaviMapMode"), calls.names())

        val marker = view.addMarker(app, marker(31.2304, 121.4737))!!
        assertEquals(31.2304, marker.position.latitude, 1e-9)
        // The null options are skipped, so two entries give one marker.
        assertEquals(1, view.addMarkers(app, listOf(marker(31.2415, 121.5058), null))!!.size)
        val line = view.addPolyline(MBPolylineOptions().apply { points = listOf(MBLatLng(31.2304, 121.4737), MBLatLng(31.2415, 121.5058)) })!!
        assertEquals(2, line.points.size)

        // The route is calculated over the bridge, not through the view, with independentReqUid
        // v1; the view then finds the result by that uid alone.
        Host.bridge("navi.independentCalculateRouteV2", """{"startPoi":{"coordinate":{"latitude":31.2304,"longitude":121.4737}},
            "endPoi":{"coordinate":{"latitude":31.2,"longitude":121.6}},"independentReqUid":"v1"}""")
        assertEquals(12L, view.getIndepNaviPathGroup("v1")!!.naviPaths.single().pathId)
        // The path group and the route info model share one path list instance rather than copies.
        assertSame(view.getIndepNaviPathGroup("v1")!!.naviPaths, view.getIndepRouteInfoModel("v1")!!.pathArray)
        // A uid with no calculation behind it gives null.
        assertNull(view.getIndepNaviPathGroup("zz"))
        view.onPause()
        view.onDestroy()
    }
}

/*
 * Robolectric tests for GDMapView, the AMap-backed map view obtained from IMapService. Each test
 * drives the wrapper's public methods and then checks what reached the AMap SDK. recordSdkCalls
 * swaps AMap's private delegate for a reflection proxy that logs each call's name and arguments
 * and then forwards it to the real delegate, so tests can inspect calls while map state keeps
 * working. arg fetches an argument from the latest recorded call with a given name. The tests
 * cover lifecycle counting, camera updates, UI settings, markers, overlays, styles, listener
 * bridging, stored independent routes and business-key tracking.
 */
package com.lorvonix.map.mapsdk.impls

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.location.Location
import android.os.Bundle
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.PolylineOptions
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.lib.tracker.service.MBTracker
import com.lorvonix.map.mapsdk.manager.MBAmapViewManager
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavIndependentV2
import com.solnorix.phantom.plugin.amap.service.bean.MBAlphaAnimation
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate
import com.solnorix.phantom.plugin.amap.service.bean.MBCircleOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBHeatMapProvider
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationStyle
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolygonOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBWeightedLatLng
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView
import com.solnorix.phantom.plugin.ymm.map.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/** Calls that reached AMap's map core (its delegate), in order; the real core still answers them. */
internal fun recordSdkCalls(map: AMap): MutableList<Pair<String, Array<Any?>>> {
    val calls = mutableListOf<Pair<String, Array<Any?>>>()
    // Looks up the mapDelegate field by reflection; setting isAccessible lets the test read and
    // replace it whatever its visibility.
    val field = AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }
    val core = field.get(map)
    // java.lang.reflect.Proxy can only implement interfaces, so this works only while the field's
    // declared type is an interface. The proxy uses that type's class loader so it can be stored
    // back into the same field.
    field.set(map, Proxy.newProxyInstance(field.type.classLoader, arrayOf(field.type)) { _, m, args ->
        calls += m.name to (args ?: emptyArray())
        // Unwraps InvocationTargetException, so the real delegate's own exception reaches the
        // caller just as it would without the proxy.
        try { m.invoke(core, *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
    })
    return calls
}

/**
 * Takes the most recent call with that name and throws NoSuchElementException if none was
 * recorded. The cast to T is unchecked, so a wrong type fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> List<Pair<String, Array<Any?>>>.arg(name: String, i: Int = 0): T = last { it.first == name }.second[i] as T

/**
 * Anchor (0.5, 1) places the icon's bottom centre on the point; the marker test checks it as
 * anchorV 1.
 */
internal fun marker(lat: Double, lng: Double) = MBMarkerOptions().apply {
    mbLatLng = MBLatLng(lat, lng); mbAnchor = PointF(0.5f, 1f)
}

@RunWith(RobolectricTestRunner::class)
class GDMapViewTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val biz = MBBizModel().apply { bizName = "waybill"; moduleName = "trade"; pageName = "detail" }
    /**
     * The view is obtained through ApiManager and IMapService and then cast, so every test fails
     * at construction if another IMapView implementation is returned.
     */
    private val view = ApiManager.getImpl(IMapService::class.java)!!.getMapView(ctx, biz) as GDMapView
    /**
     * A getter rather than a stored value, so each use reads the view's current map.
     */
    private val map: AMap get() = view.map

    @Test
    fun lifecycleCountsTheMapView() {
        // Compares against the count taken here rather than an absolute number, so map views
        // created elsewhere do not affect the result.
        val before = MBAmapViewManager.getCurrentMapAmount()
        assertSame((view.mapView as MapView).map, map)

        view.onCreate(null)
        view.onResume()
        // After onCreate and onResume the manager counts one more map, and onDestroy brings it
        // back to the starting number.
        assertEquals(before + 1, MBAmapViewManager.getCurrentMapAmount())
        view.onPause()
        view.onSaveInstanceState(Bundle())
        view.onDestroy()

        assertEquals(before, MBAmapViewManager.getCurrentMapAmount())
    }

    @Test
    fun cameraCallsReachTheMap() {
        val calls = recordSdkCalls(map)
        var cancelled = false

        view.moveCamera(MBCameraUpdate().apply { target = MBLatLng(31.0, 121.0); isNewPosition = true; zoom = 12f })
        view.animateCamera(MBCameraUpdate().apply { target = MBLatLng(31.0, 121.0); isNewPosition = true; scorllX = 100f })
        // A null update, an empty MBCameraUpdate and an empty bounds list are expected to send no
        // camera call with arguments. Only four of the seven camera calls yield a recorded update.
        view.moveCamera(null)
        view.animateCamera(MBCameraUpdate())
        view.animateCamera(MBCameraUpdate().apply { target = MBLatLng(30.0, 120.0) }, object : IMapView.OnCancelableCallback {
            override fun onFinish() {}
            override fun onCancle() { cancelled = true }
        })
        view.newLatLngBoundsRectWithCenter(10, listOf(MBLatLng(31.0, 121.0)), MBLatLng(30.0, 120.0))
        view.newLatLngBoundsRect(10, emptyList())

        // Keeps calls whose name contains Camera and that carry arguments. It then reads the
        // factory delegate of each first-argument CameraUpdate to see the values the wrapper
        // built.
        val updates = calls.filter { it.first.contains("Camera") && it.second.isNotEmpty() }
            .map { (it.second[0] as CameraUpdate).cameraUpdateFactoryDelegate }
        assertEquals(4, updates.size)
        assertEquals(12f, updates[0].cameraPosition.zoom)
        assertEquals(31.0, updates[0].cameraPosition.target.latitude, 1e-9)
        assertEquals(100f, updates[1].xPixel)
        assertEquals(30.0, updates[2].cameraPosition.target.latitude, 1e-9)
        // One point at (31, 121) with centre (30, 120): the bounds are mirrored around the centre
        // to include both, so the south-west corner is (29, 119).
        assertEquals(LatLng(29.0, 119.0), updates[3].bounds.southwest)
        // Fires the SDK's cancel on the callback recorded as the second argument of
        // animateCameraWithCallback; the next assertion expects it to reach the host's onCancle.
        calls.arg<AMap.CancelableCallback>("animateCameraWithCallback", 1).onCancel()
        assertTrue(cancelled)
        // The wrapper's camera position is read from the same map, so both zoom values agree.
        assertEquals(map.cameraPosition.zoom, view.cameraPosition.zoom)
    }

    @Test
    fun uiSettingsAndGestures() {
        view.setRotateGesturesEnabled(false)
        view.setTiltGesturesEnabled(false)
        view.setZoomGesturesEnabled(false)
        view.setScrollGesturesEnabled(false)
        view.setZoomControlsEnabled(false)
        view.setCompassEnabled(true)
        view.setMyLocationButtonEnabled(true)
        view.setScaleControlsEnabled(true)
        // The disabled gestures and zoom controls are read back through the wrapper's getters,
        // while scale controls are read from map.uiSettings directly.
        assertFalse(view.isRotateGesturesEnabled || view.isTiltGesturesEnabled || view.isZoomGesturesEnabled
                || view.isScrollGesturesEnabled || view.isZoomControlsEnabled)
        assertTrue(view.isCompassEnabled && view.isMyLocationButtonEnabled && map.uiSettings.isScaleControlsEnabled)

        // A single call re-enables all four gestures that were just disabled one by one.
        view.setAllGesturesEnabled(true)
        assertTrue(view.isRotateGesturesEnabled && view.isTiltGesturesEnabled && view.isZoomGesturesEnabled && view.isScrollGesturesEnabled)
    }

    @Test
    fun markersAreAddedConvertedAndRemoved() {
        // a carries a 4x4 bitmap and zIndex 3 and b carries a custom TextView, so both icon
        // sources go through conversion.
        val a = marker(31.0, 121.0).apply { zIndex = 3f; bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888) }
        val b = marker(31.1, 121.1).apply { customView = TextView(ctx) }

        // The null in the middle is skipped, so two markers come back at latitudes 31.0 and 31.1.
        val two = view.addMarkers(listOf(a, null, b), ctx)!!
        val one = view.addMarker(a)
        one.title = "A"
        one.isVisible = false
        one.setAnimation(MBAlphaAnimation().apply { fromAlpha = 0f; toAlpha = 1f; duration = 10 })

        assertEquals(listOf(31.0, 31.1), two.map { it.position.latitude })
        // Reaches the SDK marker inside the wrapper, so the checks below read what the SDK
        // actually received.
        val sdk = marker(one)
        assertEquals(1f, sdk.anchorV)
        assertEquals(3f, sdk.zIndex)
        // The single bitmap becomes exactly one icon.
        assertEquals(1, sdk.icons.size)
        assertEquals("A", sdk.title)
        assertFalse(sdk.isVisible)
        // The wrapper keeps the very options object it was created from.
        assertSame(a, one.options)

        view.removeMarker(one)
        assertTrue(one.isRemoved)
        // Null options still yield a marker wrapper whose position is null, while a list holding
        // only null yields null.
        assertNull(view.addMarker(null).position)
        assertNull(view.addMarkers(listOf(null), ctx))
    }

    @Test
    fun smoothMarkerMovesAlongItsPoints() {
        // Null options give no smooth marker at all.
        assertNull(view.addSmoothMarker(ctx, null))
        val smooth = view.addSmoothMarker(ctx, marker(31.0, 121.0))!!
        var moved = false

        smooth.setPoints(listOf(MBLatLng(31.0, 121.0), MBLatLng(31.01, 121.01)))
        // Uses a very short total duration; the wait below polls for up to 5000 ms until the
        // listener has fired and the latitude has passed 31.0099, near the end point 31.01.
        smooth.setTotalDuration(1)
        smooth.setMoveListener { moved = true }
        smooth.startSmoothMove()

        assertTrue(Host.waitUntil(5_000) { moved && smooth.position.latitude > 31.0099 })
        smooth.remove()
        // Removing the smooth marker also removes the SDK marker it wraps.
        assertTrue(smooth.marker.isRemoved)
    }

    @Test
    fun overlaysHoldWhatWasAsked() {
        val line = view.addPolyline(MBPolylineOptions().apply {
            points = listOf(MBLatLng(31.0, 121.0), MBLatLng(31.1, 121.1), MBLatLng(31.2, 121.0)); width = 8f; color = Color.RED
        })!!
        val square = view.addPolygon(MBPolygonOptions().apply {
            points = listOf(MBLatLng(30.0, 120.0), MBLatLng(30.0, 121.0), MBLatLng(31.0, 121.0), MBLatLng(31.0, 120.0)); isVisible = true
        })!!
        val circle = view.addCircleV2(MBCircleOptions().apply { centerTarget = MBLatLng(31.0, 121.0); radius = 500.0 })

        assertEquals(3, line.points.size)
        assertEquals(Color.RED, line.color)
        // (30.5, 120.5) is the centre of the square spanning latitudes 30 to 31 and longitudes 120
        // to 121, and (32.0, 120.5) lies north of it.
        assertTrue(square.contains(MBLatLng(30.5, 120.5)))
        assertFalse(square.contains(MBLatLng(32.0, 120.5)))
        // A polygon wrapper built around null answers false rather than throwing.
        assertFalse(GDMapPolygon(null).contains(MBLatLng(30.5, 120.5)))
        assertTrue(circle is GDCircle)
        assertNull(view.addPolyline(null))
        assertNull(view.addPolygon(null))
        assertNull(view.addCircleV2(null))

        val calls = recordSdkCalls(map)
        view.addHeatMap(MBHeatMapProvider().apply {
            data = listOf(MBWeightedLatLng().apply { mMbLatLng = MBLatLng(31.0, 121.0); mIntensity = 1.0 }); radius = 20; opacity = 0.6
        })
        view.removeHeatMap()
        // The heat map is drawn as exactly one tile overlay, and removing it adds none.
        assertEquals(1, calls.count { it.first == "addTileOverlay" })
    }

    @Test
    fun layersStyleAndCache() {
        val calls = recordSdkCalls(map)
        val style = MBLocationStyle().apply { locationType = 2 }

        view.setTrafficEnabled(true)
        view.setMyLocationStyle(style)
        // The recorded CustomMapStyleOptions must be enabled and point at two real files, whose
        // text the test then reads from disk.
        view.setMapBackground(1, ctx)

        assertEquals(true, calls.arg<Boolean>("setTrafficEnabled"))
        assertEquals(2, map.myLocationStyle.myLocationType)
        assertSame(style, view.myLocationStyle)
        // Setting a location style is expected to switch the my-location layer on as well.
        assertEquals(true, calls.arg<Boolean>("setMyLocationEnabled"))
        val options = calls.arg<CustomMapStyleOptions>("setCustomMapStyle")
        assertTrue(options.isEnable)
        assertEquals("placeholder style.data", File(options.styleDataPath).readText().trim())
        assertEquals("placeholder style_extra.data", File(options.styleExtraPath).readText().trim())

        // Clears tracker events so the count below covers only the removeCache call.
        MBTracker.events.clear()
        var removed: String? = null
        // removeCache answers through the callback; the test polls for up to 5000 ms for a reply
        // and expects the string true.
        view.call("removeCache", null) { removed = it }
        assertTrue(Host.waitUntil(5_000) { removed != null })
        assertEquals("true", removed)
        assertEquals(1, MBTracker.events.count { "IMapView.call_plugin" in it.toString() })
    }

    @Test
    fun hostListenersReceiveSdkEvents() {
        val calls = recordSdkCalls(map)
        val got = mutableListOf<Any?>()
        view.setOnCameraChangeListener(object : IMapView.OnCameraChangeListener {
            override fun onCameraChange(position: MBCameraPosition) {}
            override fun onCameraChangeFinish(position: MBCameraPosition) { got += position.zoom }
        })
        view.setOnMapClickListener { got += it.latitude }
        view.setOnMapLongClickListener { got += it.longitude }
        view.setOnMarkerClickListener { got += it.title; true }
        view.setOnInfoWindowClickListener { got += it.position.latitude }
        view.setOnPolylineClickListener { got += it.points.size }
        view.setOnMapLoadedListener { got += "loaded" }
        view.setOnMyLocationChangeListener { got += it.provider }
        // SDK marker and polyline are added straight to AMap, so they can be handed to the
        // captured SDK listeners.
        val sdkMarker = map.addMarker(MarkerOptions().position(LatLng(31.0, 121.0)).title("M"))
        val sdkLine = map.addPolyline(PolylineOptions().add(LatLng(1.0, 1.0), LatLng(2.0, 2.0)))

        // Each line takes the SDK listener the wrapper registered, found as the latest recorded
        // setter call, and fires it directly as the SDK would.
        calls.arg<AMap.OnCameraChangeListener>("setOnCameraChangeListener").onCameraChangeFinish(CameraPosition(LatLng(31.0, 121.0), 12f, 0f, 0f))
        calls.arg<AMap.OnMapClickListener>("setOnMapClickListener").onMapClick(LatLng(31.5, 121.5))
        // A POI click is expected to reach the host's map-click listener, adding 31.6 between the
        // map click and the long click.
        calls.arg<AMap.OnPOIClickListener>("setOnPOIClickListener").onPOIClick(Poi("poi", LatLng(31.6, 121.6), "id"))
        calls.arg<AMap.OnMapLongClickListener>("setOnMapLongClickListener").onMapLongClick(LatLng(31.7, 121.7))
        val handled = calls.arg<AMap.OnMarkerClickListener>("setOnMarkerClickListener").onMarkerClick(sdkMarker)
        calls.arg<AMap.OnInfoWindowClickListener>("setOnInfoWindowClickListener").onInfoWindowClick(sdkMarker)
        calls.arg<AMap.OnPolylineClickListener>("setOnPolylineClickListener").onPolylineClick(sdkLine)
        calls.arg<AMap.OnMapLoadedListener>("setOnMaploadedListener").onMapLoaded()
        calls.arg<AMap.OnMyLocationChangeListener>("setOnMyLocationChangeListener").onMyLocationChange(Location("gps"))

        // The SDK marker click returns true because the host listener returned true.
        assertTrue(handled)
        // Entries follow the firing order; onCameraChange adds nothing, only onCameraChangeFinish
        // does.
        assertEquals(listOf<Any?>(12f, 31.5, 31.6, 121.7, "M", 31.0, 2, "loaded", "gps"), got)
    }

    @Test
    fun storedIndependentRouteIsReadFromTheMapView() {
        // Calculates a route through the bridge under request uid r1, then expects the map view to
        // find the stored path group and route info by that uid.
        val answer = Host.bridge("navi.independentCalculateRouteV2", """{"independentReqUid":"r1",
            "startPoi":{"name":"A","coordinate":{"latitude":31.23,"longitude":121.47}},
            "endPoi":{"name":"B","coordinate":{"latitude":31.30,"longitude":121.50}}}""")!!

        assertEquals(0, answer.code)
        assertEquals("r1", (answer.data as BridgeRspNavIndependentV2).independentReqUid)
        assertTrue(view.getIndepNaviPathGroup("r1") != null && view.getIndepRouteInfoModel("r1") != null)
        // An unknown uid yields null.
        assertNull(view.getIndepNaviPathGroup("none"))
    }

    @Test
    fun businessKeyIsStoredAndTracked() {
        val other = MBBizModel().apply { bizName = "other" }
        MBTracker.events.clear()

        // setApiKey replaces the view's business model; trackQpsKey then reports QPS_map with the
        // new model's bizName as its content.
        view.setApiKey(other)
        view.trackQpsKey("QPS_map", null)

        assertSame(other, view.bizModel)
        // Setting the key is also expected to emit a QPS__setQpsKey event.
        assertTrue(MBTracker.events.any { "QPS__setQpsKey" in it.toString() })
        assertTrue(MBTracker.events.any { "QPS_map" in it.toString() && "content=other" in it.toString() })
    }

    /**
     * Reads GDMapMarker's private marker field to get the SDK marker; it overloads the top-level
     * marker builder by parameter type.
     */
    private fun marker(wrapper: IMapMarker): Marker =
        GDMapMarker::class.java.getDeclaredField("marker").apply { isAccessible = true }.get(wrapper) as Marker
}

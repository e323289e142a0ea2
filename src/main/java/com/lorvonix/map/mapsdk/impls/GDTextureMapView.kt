/*
 * Wraps an AMap TextureMapView behind ITextureMapView. The constructor creates the view, then
 * caches its AMap and UiSettings, and every later method delegates to one of these three objects.
 * The owner must forward onCreate, onResume, onPause, onSaveInstanceState and onDestroy so the
 * view follows the screen's lifecycle. Markers go in as MBMarkerOptions converted by
 * MbMarkerOptionUtil, and they come back, in addMarker and in click callbacks, wrapped in
 * GDMapMarker.
 */
package com.lorvonix.map.mapsdk.impls

import android.content.Context
import android.os.Bundle
import android.view.View

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.communication.PhantomUtils
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView
import com.solnorix.phantom.plugin.amap.service.interfaces.ITextureMapView
import com.lorvonix.map.mapsdk.util.MapUtils
import com.lorvonix.map.mapsdk.util.MbMarkerOptionUtil

class GDTextureMapView(context: Context,mbBizModel:MBBizModel? = null) : ITextureMapView {
    /**
     * These three are assigned in the init block during construction, so they are set before any
     * other member can be called.
     */
    private lateinit var mapView: TextureMapView
    private lateinit var aMap: AMap
    private lateinit var uiSettings: UiSettings

    init {
        AppMethodBeat.i(957160)
        init(context)
        AppMethodBeat.o(957160)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(957141)
        // The view is created on the context returned by PhantomUtils.getHostContext, not on the
        // context passed in; aMap and uiSettings come from this view.
        mapView = TextureMapView(PhantomUtils.getHostContext(context))
        aMap = mapView.map
        uiSettings = aMap.uiSettings
        AppMethodBeat.o(957141)
    }

    override fun getMapView(): View {
        AppMethodBeat.i(957142)
        val result: View = mapView
        AppMethodBeat.o(957142)
        return result
    }

    override fun setZoomControlsEnabled(isEnable: Boolean) {
        AppMethodBeat.i(957143)
        uiSettings.isZoomControlsEnabled = isEnable
        AppMethodBeat.o(957143)
    }

    /**
     * The iMapMarker argument is not used; only listener matters.
     */
    override fun setOnMarkerClickListener(
        listener: IMapView.OnMarkerClickListener?,
        iMapMarker: IMapMarker?
    ) {
        AppMethodBeat.i(957144)
        aMap.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                AppMethodBeat.i(957140)
                // A null listener yields false, so the click counts as not consumed. Each click
                // wraps the SDK Marker in a new GDMapMarker built without options, so it is a
                // different object from the wrapper addMarker returned.
                val result = listener != null && listener.onMarkerClick(
                    GDMapMarker(
                        marker
                    )
                )
                AppMethodBeat.o(957140)
                return result
            }
        })
        AppMethodBeat.o(957144)
    }

    /**
     * The context argument is not used; this overload behaves exactly like addMarker(options).
     */
    override fun addMarker(options: MBMarkerOptions, context: Context): IMapMarker {
        AppMethodBeat.i(957145)
        val marker = aMap.addMarker(MbMarkerOptionUtil.createMarkerOptions(options))
        val result = GDMapMarker(marker, options)
        AppMethodBeat.o(957145)
        return result
    }

    override fun addMarker(options: MBMarkerOptions): IMapMarker {
        AppMethodBeat.i(957146)
        val marker = aMap.addMarker(MbMarkerOptionUtil.createMarkerOptions(options))
        val result = GDMapMarker(marker, options)
        AppMethodBeat.o(957146)
        return result
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppMethodBeat.i(957147)
        mapView.onSaveInstanceState(outState)
        AppMethodBeat.o(957147)
    }

    override fun setZoomGesturesEnabled(isZoom: Boolean) {
        AppMethodBeat.i(957148)
        uiSettings.isZoomGesturesEnabled = isZoom
        AppMethodBeat.o(957148)
    }

    override fun setScrollGesturesEnabled(isEnable: Boolean) {
        AppMethodBeat.i(957149)
        uiSettings.isScrollGesturesEnabled = isEnable
        AppMethodBeat.o(957149)
    }

    override fun setRotateGesturesEnabled(isEnable: Boolean) {
        AppMethodBeat.i(957150)
        uiSettings.isRotateGesturesEnabled = isEnable
        AppMethodBeat.o(957150)
    }

    override fun setTiltGesturesEnabled(isEnable: Boolean) {
        AppMethodBeat.i(957151)
        uiSettings.isTiltGesturesEnabled = isEnable
        AppMethodBeat.o(957151)
    }

    override fun moveCamera(update: MBCameraUpdate?) {
        AppMethodBeat.i(957152)
        // A null update or a null target leaves the camera unchanged; this early return needs its
        // own AppMethodBeat.o because it skips the one at the end.
        if (update == null || update.target == null) {
            AppMethodBeat.o(957152)
            return
        }
        // With isNewPosition false only the centre moves, and the current zoom, bearing and tilt
        // stay. For example, at zoom 15 a new target keeps zoom 15. With it true, all four values
        // are taken from update.
        if (!update.isNewPosition) {
            // This branch converts the target with MapUtils.parseLatLngObj, while the other branch
            // builds LatLng directly from latitude and longitude.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(MapUtils.parseLatLngObj(update.target)))
        } else {
            val builder = CameraPosition
                .builder()
                .target(LatLng(update.target.latitude, update.target.longitude))
                .zoom(update.zoom)
                .bearing(update.bearing)
                .tilt(update.tilt)
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()))
        }
        AppMethodBeat.o(957152)
    }

    override fun setScaleControlsEnabled(isEnable: Boolean) {
        AppMethodBeat.i(957153)
        uiSettings.isScaleControlsEnabled = isEnable
        AppMethodBeat.o(957153)
    }

    override fun setLogoBottomMargin(margin: Int) {
        AppMethodBeat.i(957154)
        uiSettings.setLogoBottomMargin(margin)
        AppMethodBeat.o(957154)
    }

    override fun setApiKey(mbBizModel: MBBizModel) {
    }

    override fun onDestroy() {
        AppMethodBeat.i(957155)
        mapView.onDestroy()
        AppMethodBeat.o(957155)
    }

    /**
     * The lifecycle methods forward straight to the TextureMapView, so the owner should call them
     * from the matching Activity or Fragment callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(957156)
        mapView.onCreate(savedInstanceState)
        AppMethodBeat.o(957156)
    }

    override fun onResume() {
        AppMethodBeat.i(957157)
        mapView.onResume()
        AppMethodBeat.o(957157)
    }

    override fun onPause() {
        AppMethodBeat.i(957158)
        mapView.onPause()
        AppMethodBeat.o(957158)
    }

    override fun clear() {
        AppMethodBeat.i(957159)
        // Clears the map's overlays, including markers added through addMarker; GDMapMarker
        // wrappers handed out earlier then refer to markers no longer on the map.
        aMap.clear()
        AppMethodBeat.o(957159)
    }

}

/*
 * Wraps an AMap navigation view behind the IMBAMapNaviView interface, so callers work only with MB
 * bean types. Each call either forwards straight to the SDK view, or converts MB beans to SDK
 * models or back, covering camera positions, markers, polylines, polygons and view options. The
 * wrapped view and its map are the only shared state. Lifecycle calls must reach the SDK view in
 * the usual Android order, with onCreate before any map use and onDestroy last, because that pair
 * also adds and removes this view from the per-bizModel count in MBAmapViewManager. Listener
 * setters wrap caller callbacks in SDK listener objects that translate each event back into MB
 * types.
 */
package com.lorvonix.map.mapsdk.impls.nav

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.view.AMapModeCrossOverlay
import com.amap.api.navi.view.TrafficProgressBar
import com.solnorix.phantom.communication.PhantomUtils
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolygonOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.bean.bridge.IndependentRouteInfoModel
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviViewOptions
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolygon
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapModeCrossOverlay
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviView
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.listener.IMBAMapNaviViewListener
import com.lorvonix.map.mapsdk.impls.GDMapMarker
import com.lorvonix.map.mapsdk.impls.GDMapPolyLines
import com.lorvonix.map.mapsdk.impls.GDMapPolygon
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.MBAmapViewManager
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.transform.maps.toMBLatLng
import com.lorvonix.map.mapsdk.transform.maps.toMarkerOptions
import com.lorvonix.map.mapsdk.transform.maps.toPolylineOptions
import com.lorvonix.map.mapsdk.transform.navi.toAMapNaviViewOptions
import com.lorvonix.map.mapsdk.transform.navi.toLatLng
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviViewOptions
import com.lorvonix.map.mapsdk.util.MapContextUtil
import com.lorvonix.map.mapsdk.util.MapUtils
import com.lorvonix.map.mapsdk.util.MbMarkerOptionUtil
import com.lorvonix.map.mapsdk.util.ext.extSimpleName
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

/**
 * bizModel is passed to MBAmapViewManager for counting and can be replaced through setApiKey.
 * onDestroy passes whatever bizModel holds at that moment, so replacing it between onCreate and
 * onDestroy means the add and remove calls receive different models.
 */
class MBAMapNaviView(context: Context, override var bizModel: MBBizModel? = null) : IMBAMapNaviView,
    ITracker {
    /**
     * Built on the context returned by PhantomUtils.getHostContext rather than on the given
     * context itself; every SDK call in this class goes through this single view or its map.
     */
    private val mAMapNaviView: AMapNaviView = AMapNaviView(PhantomUtils.getHostContext(context))
    private var crossOverlay: AMapModeCrossOverlay? = null

    /**
     * Only forwards to the ITracker default implementation.
     */
    override fun trackQpsKey(eventType: String, map: Map<String, String>?) {
        super.trackQpsKey(eventType, map)
    }

    override fun getNaviView(): View {
        return mAMapNaviView
    }

    /**
     * Must run before any map access; it also increments the count kept for bizModel, which
     * onDestroy decrements, so the two calls must stay paired.
     */
    override fun onCreate(bundle: Bundle?) {
        log("onCreate")
        mAMapNaviView.onCreate(bundle)
        MBAmapViewManager.addMapAmount(bizModel)
    }

    override fun onStart() = Unit

    override fun onResume() {
        log("onResume")
        mAMapNaviView.onResume()
    }

    override fun onRestart() = Unit

    override fun onStop() = Unit

    override fun onSaveInstanceState(paramBundle: Bundle) {
        log("onSaveInstanceState")
        mAMapNaviView.onSaveInstanceState(paramBundle)
    }

    override fun onConfigurationChanged(configuration: Configuration) = Unit

    override fun onPause() {
        log("onPause")
        mAMapNaviView.onPause()
    }

    /**
     * The SDK view is destroyed first and the count for bizModel is decremented afterwards;
     * nothing should touch the map after this returns.
     */
    override fun onDestroy() {
        log("onDestroy")
        mAMapNaviView.onDestroy()
        MBAmapViewManager.removeMapAmount(bizModel)
    }

    override fun getNaviMode(): Int = mAMapNaviView.naviMode

    /**
     * Returns null when the SDK view reports no options; otherwise it returns those options
     * converted to the MB bean type by toMBAMapNaviViewOptions.
     */
    override fun getViewOptions(): MBAMapNaviViewOptions? {
        var op: MBAMapNaviViewOptions? = null
        mAMapNaviView.viewOptions.let {
            if (it != null) {
                op = it.toMBAMapNaviViewOptions()
            }
        }
        return op
    }

    override fun setShowMode(showMode: Int) {
        mAMapNaviView.setShowMode(showMode)
    }

    /**
     * A null listener is ignored, so this cannot clear a listener set earlier; a non-null one is
     * wrapped in MBAMapNaviViewListener before being handed to the SDK view.
     */
    override fun setAMapNaviViewListener(iMBAMapNaviViewListener: IMBAMapNaviViewListener?) {
        iMBAMapNaviViewListener?.let {
            val listener = MBAMapNaviViewListener(it)
            mAMapNaviView.setAMapNaviViewListener(listener)
        }
    }

    override fun setCarOverlayVisible(isVisible: Boolean) {
        mAMapNaviView.setCarOverlayVisible(isVisible)
    }

    override fun setDayNightStatus(status: Int) {
    }

    /**
     * Only a wrapper whose view is an SDK TrafficProgressBar is passed on; a null wrapper or any
     * other view type is dropped without notice.
     */
    override fun setLazyTrafficProgressBarView(lazyTrafficProgressBarView: ITrafficProgressBar?) {
        var bar: TrafficProgressBar? = null
        if (lazyTrafficProgressBarView?.view is TrafficProgressBar) {
            bar = lazyTrafficProgressBarView?.view as TrafficProgressBar
        }
        bar?.let {
            mAMapNaviView.setLazyTrafficProgressBarView(it)
        }
    }

    /**
     * Takes a snapshot of the current camera as a new MBCameraPosition, copying bearing, target,
     * abroad flag, tilt and zoom. Returns null while the view has no map.
     */
    fun getCameraPosition(): MBCameraPosition? {
        val map = mAMapNaviView.map
        if (map != null) {
            val cp = map.cameraPosition
            val position = MBCameraPosition()
            position.bearing = cp.bearing
            position.target = MBLatLng(cp.target.latitude, cp.target.longitude)
            position.isAbroad = cp.isAbroad
            position.tilt = cp.tilt
            position.zoom = cp.zoom
            return position
        }
        return null
    }

    override fun setNaviMode(mode: Int) {
        mAMapNaviView.naviMode = mode
    }

    override fun setTrafficLightsVisible(isVisible: Boolean) {
        mAMapNaviView.setTrafficLightsVisible(isVisible)
    }

    override fun setRouteMarkerVisible(showStartEndVia: Boolean, showFootFerry: Boolean, showForbidden: Boolean) {
        mAMapNaviView.setRouteMarkerVisible(showStartEndVia, showFootFerry, showForbidden)
    }

    /**
     * A null argument flows through the safe call, so the SDK view's options are set to null.
     */
    override fun setViewOptions(options: MBAMapNaviViewOptions?) {
        mAMapNaviView.viewOptions = options?.toAMapNaviViewOptions()
    }

    fun zoomOut() {
        mAMapNaviView.zoomOut()
    }

    fun zoomIn() {
        mAMapNaviView.zoomIn()
    }

    /**
     * Replaces bizModel and records a tracking page view with the new model serialized to JSON. It
     * does not touch the map count, so the count is charged to whatever model is set when onCreate
     * runs.
     */
    fun setApiKey(bizModel: MBBizModel?) {
        this.bizModel = bizModel
        TrackerUtil.trackerPV("QPS__setQpsKey", JsonUtil.toJson(bizModel))
    }

    /**
     * The context is only checked for null and not otherwise used. SDK options are built by
     * MbMarkerOptionUtil, and the original MB options are kept on the returned GDMapMarker.
     * Returns null when either argument is null or the map is unavailable.
     */
    fun addMarker(context: Context?, options: MBMarkerOptions?): IMapMarker? {
        if (context == null) return null
        if (options == null) return null
        val map = mAMapNaviView.map
        if (map != null) {
            val marker = map.addMarker(MbMarkerOptionUtil.createMarkerOptions(options))
            return GDMapMarker(marker, options)
        }
        return null
    }

    /**
     * Null entries and entries whose conversion yields null are dropped before the batch add, so
     * the result can be shorter than the input; for example, three options with one null give at
     * most two markers. Passing false keeps the camera from moving to fit the new markers. Unlike
     * addMarker, the returned GDMapMarkers wrap only the SDK marker, without the MB options.
     */
    fun addMarkers(context: Context?, options: List<MBMarkerOptions?>?): List<IMapMarker>? {
        if (context == null) return null
        if (options.isNullOrEmpty()) return null
        val map = mAMapNaviView.map
        if (map != null) {
            val list = options.filterNotNull().mapNotNull {
                it.toMarkerOptions()
            }
            val markers =
                map.addMarkers(ArrayList<MarkerOptions>(list), false)?.map { GDMapMarker(it) }
                    ?.toList()
            return markers
        }
        return null
    }


    /**
     * Each call installs a new SDK listener that replaces any earlier one. With a null listener
     * the wrapper still runs and reports every click as not consumed. Each click wraps the SDK
     * marker in a new GDMapMarker, so wrapper identity differs from one click to the next.
     */
    fun setOnMarkerClickListener(listener: IMBAMapNaviView.OnMarkerClickListener?) {
        val map = mAMapNaviView.map
        if (map != null) {
            map.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    return listener?.onMarkerClick(GDMapMarker(marker)) ?: false
                }
            })
        }
    }

    /**
     * A null listener is ignored rather than clearing an earlier one; clicked points are converted
     * with toMBLatLng before delivery.
     */
    fun setOnMapClickListener(listener: IMBAMapNaviView.OnMapClickListener?) {
        if (listener != null) {
            mAMapNaviView.map?.setOnMapClickListener {
                listener.onMapClick(it.toMBLatLng())
            }
        }
    }

    /**
     * A null listener returns early and leaves any earlier listener in place. Otherwise both
     * events build a fresh MBCameraPosition from the SDK position, both while the camera moves and
     * when it settles. The target stays unset when the SDK supplies none.
     */
    fun setOnCameraChangeListener(onCameraChangeListener: IMBAMapNaviView.OnCameraChangeListener?) {
        if (onCameraChangeListener == null) {
            return
        }
        mAMapNaviView.map?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cp: CameraPosition) {
                val position = MBCameraPosition()
                position.bearing = cp.bearing
                position.isAbroad = cp.isAbroad
                cp.target?.let {
                    position.target = MBLatLng(it.latitude, it.longitude)
                }
                position.tilt = cp.tilt
                position.zoom = cp.zoom
                onCameraChangeListener?.onCameraChange(position)
            }

            override fun onCameraChangeFinish(cp: CameraPosition) {
                val position = MBCameraPosition()
                position.bearing = cp.bearing
                position.isAbroad = cp.isAbroad
                cp.target?.let {
                    position.target = MBLatLng(it.latitude, it.longitude)
                }
                position.tilt = cp.tilt
                position.zoom = cp.zoom
                onCameraChangeListener?.onCameraChangeFinish(position)
            }

        })
    }

    /**
     * Reads the shared map filled by IndepCalculateRouteUtil under the request uid; gives null
     * when no result is stored for that uid.
     */
    fun getIndepNaviPathGroup(independentReqUid: String): MBAMapNaviPathGroup? {
        return IndepCalculateRouteUtil.bridgePathGroupMap[independentReqUid]
    }

    /**
     * Same lookup by request uid, against the route info map that IndepCalculateRouteUtil keeps
     * alongside the path groups.
     */
    fun getIndepRouteInfoModel(independentReqUid: String): IndependentRouteInfoModel? {
        return IndepCalculateRouteUtil.brideRouteInfoModelMap[independentReqUid]
    }

    /**
     * 多样化的SDK方法调用入口，当前为空实现
     * key:方法名
     * param:传递参数，Json格式
     */
    fun call(key: String, param: String?) {

    }

    fun call(key: String, params: String?, iCallback: ICallback) {

    }


    /**
     * Null options give null, and so does an SDK call that returns no polyline. The map is used
     * without a null check, so the map must already exist.
     */
    fun addPolyline(options: MBPolylineOptions?): IMapPolyline? {
        if (options == null) return null
        val line = mAMapNaviView.map.addPolyline(options.toPolylineOptions())
        if (line != null) {
            return GDMapPolyLines(line)
        }
        return null
    }

    /**
     * Points are converted by MapUtils.parseLatLngList. Stroke colour, fill colour, stroke width,
     * z-index and visibility are copied onto fresh PolygonOptions. Only null options give null.
     */
    fun addPolygon(options: MBPolygonOptions?): IMapPolygon? {
        if (options == null) {
            return null
        }
        val polygonOptions = PolygonOptions()
        polygonOptions.addAll(MapUtils.parseLatLngList(options.points))
        polygonOptions.strokeColor(options.strokeColor).fillColor(options.fillColor).strokeWidth(options.strokeWidth)
            .zIndex(options.zIndex).visible(options.isVisible)
        val polygon = mAMapNaviView.map.addPolygon(polygonOptions)
        return GDMapPolygon(polygon)
    }

    /**
     * Builds a new overlay wrapper from the view's context and map on every call, so repeated
     * calls never return the same instance.
     */
    override fun getMBAMapModeCrossOverlay(): IMBAMapModeCrossOverlay? {
        LogUtil.logeDebug("getMBAMapModeCrossOverlay")
        return MBAMapModeCrossOverlay(
            mAMapNaviView.context,
            mAMapNaviView.map
        )
    }

    /**
     * Fits the camera to the bounding box of the points, keeping the given pixel paddings from
     * each edge, and animates the move rather than jumping. For example, points at (30, 120) and
     * (31, 121) give bounds with southwest corner (30, 120) and northeast corner (31, 121). Null
     * points return early.
     */
    fun newLatLngBoundsRect(
        paddingLeft: Int,
        paddingRight: Int,
        paddingTop: Int,
        paddingBottom: Int,
        ponits: List<MBNaviLatLng>?
    ) {
        LogUtil.logeDebug("newLatLngBoundsRect points = " + ponits?.size)
        if (ponits == null) {
            return
        }

        val builder = LatLngBounds.Builder()
        for (ponit in ponits) {
            builder.include(ponit.toLatLng())
        }
        val latLngBounds = builder.build()
        val newLatLngBoundsRect =
            CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, paddingLeft, paddingRight, paddingTop, paddingBottom)
        mAMapNaviView.map.animateCamera(newLatLngBoundsRect)
    }

    /**
     * type selects a style: 0 turns the custom style off, and each of 1 to 4 enables it with its
     * own data file and extra file. Any other value changes nothing. The context parameter is not
     * used; MapContextUtil.getContext() supplies the context throughout.
     */
    fun setMapBackground(type: Int, context: Context?) {
        when (type) {
            // 关闭自定义地图样式
            0 -> {
                mAMapNaviView.map.setCustomMapStyle(
                    CustomMapStyleOptions().setEnable(false)
                )
            }
            1 -> {
                // In every branch both writeFie calls come before setCustomMapStyle. Each name
                // written here matches a path passed to getAssetsCacheFile below, minus the
                // leading slash, so a new style needs both spellings kept in step.
                MapUtils.writeFie("style.data", MapContextUtil.getContext())
                MapUtils.writeFie("style_extra.data", MapContextUtil.getContext())
                mAMapNaviView.map
                    .setCustomMapStyle(
                        CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleDataPath(
                                MapUtils.getAssetsCacheFile(MapContextUtil.getContext(),
                                "/style.data"
                            )
                            )
                            .setStyleExtraPath(
                                MapUtils.getAssetsCacheFile(MapContextUtil.getContext(),
                                "/style_extra.data"
                            )
                            )
                    )
            }
            2 -> {
                MapUtils.writeFie("style_blue.data", MapContextUtil.getContext())
                MapUtils.writeFie("style_extra_blue.data", MapContextUtil.getContext())
                mAMapNaviView.map
                    .setCustomMapStyle(
                        CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleDataPath(
                                MapUtils.getAssetsCacheFile(
                                    MapContextUtil.getContext(),
                                    "/style_blue.data"
                                )
                                )
                            .setStyleExtraPath(
                                MapUtils.getAssetsCacheFile(
                                    MapContextUtil.getContext(),
                                "/style_extra_blue.data"
                            )
                            )
                    )
            }
            3 -> {
                MapUtils.writeFie("style_short_nav_preview.data", MapContextUtil.getContext())
                MapUtils.writeFie("style_extra_short_nav_preview.data", MapContextUtil.getContext())
                mAMapNaviView.map
                    .setCustomMapStyle(
                        CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleDataPath(
                                MapUtils.getAssetsCacheFile(
                                    MapContextUtil.getContext(),
                                "/style_short_nav_preview.data"
                            )
                            )
                            .setStyleExtraPath(
                                MapUtils.getAssetsCacheFile(
                                    MapContextUtil.getContext(),
                                "/style_extra_short_nav_preview.data"
                            )
                            )
                    )
            }
            4 -> {
                MapUtils.writeFie("style_trade.data", MapContextUtil.getContext())
                MapUtils.writeFie("style_extra_trade.data", MapContextUtil.getContext())
                mAMapNaviView.map
                    .setCustomMapStyle(
                        CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleDataPath(
                                MapUtils.getAssetsCacheFile(MapContextUtil.getContext(),
                                "/style_trade.data"
                            )
                            )
                            .setStyleExtraPath(
                                MapUtils.getAssetsCacheFile(MapContextUtil.getContext(),
                                "/style_extra_trade.data"
                            )
                            )
                    )
            }
        }
    }

    /**
     * The map is read without a null check, so this needs the map to exist; the single flag
     * switches every gesture type together.
     */
    override fun setAllGesturesEnabled(enable: Boolean) {
        val map = mAMapNaviView.map
        map.uiSettings.setAllGesturesEnabled(enable)
    }

    /**
     * Same precondition as the gesture setter: the map must exist before the scale control can be
     * toggled.
     */
    override fun setScaleControlsEnabled(enable: Boolean) {
        val map = mAMapNaviView.map
        map.uiSettings.isScaleControlsEnabled = enable
    }

    /**
     * Unlike the other listener setters, this one registers on the navi view itself and installs a
     * wrapper even for a null listener, in which case map load events are dropped. The listener's
     * simple class name is logged first.
     */
    fun setOnMapLoadedListener(listener: IMBAMapNaviView.OnMapLoadedListener?) {
        log("setOnMapLoadedListener", listener.extSimpleName())
        mAMapNaviView.setOnMapLoadedListener(object : AMap.OnMapLoadedListener {
            override fun onMapLoaded() {
                listener?.onMapLoaded()
            }

        })
    }

    /**
     * Passes both this wrapper and the SDK view to LogUtil.logAB, together with the method name
     * and the optional params and result.
     */
    private fun log(method: String, params: String? = null, result: String? = null) {
        LogUtil.logAB(this, mAMapNaviView, method, params, result)
    }
}

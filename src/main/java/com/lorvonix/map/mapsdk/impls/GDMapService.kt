/*
 * Hands out the map, navigation, search and track objects behind the IMapService interface,
 * building a new instance from the given Context and MBBizModel on each call. No state is kept
 * between calls, so there is no required call order. Getters that take a nullable Context return
 * null when it is null and otherwise always construct; getters with a non-null Context always
 * construct. Each getter brackets its body with AppMethodBeat.i and o carrying the same id.
 */
package com.lorvonix.map.mapsdk.impls

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculate
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBTrackClient
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtil
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtilV2
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviView
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.INaviDriveManager
import com.solnorix.phantom.plugin.amap.service.interfaces.services.geocoder.IGeocodeSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNav
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNaviView
import com.lorvonix.map.mapsdk.impls.nav.MBNaviDriveManager
import com.lorvonix.map.mapsdk.impls.services.geocoder.MBGeocodeSearch
import com.lorvonix.map.mapsdk.impls.services.route.MBRouteSearch
import com.lorvonix.map.mapsdk.impls.track.GDTrackClient
import com.lorvonix.map.mapsdk.tracker.TrackerPV
import com.lorvonix.map.mapsdk.util.GDMapUtil
import com.lorvonix.map.mapsdk.util.GDMapUtilV2

class GDMapService : IMapService {
    /**
     * Both call overloads ignore key, params and callback, so an ICallback passed here is never
     * invoked by this class.
     */
    override fun call(key: String?, params: String?) {
    }

    override fun call(key: String?, params: String?, iCallback: ICallback?) {
    }

    @TrackerPV(content = "IMapService.getMapUtil")
    override fun getMapUtil(context: Context, mbBizModel: MBBizModel): IMapUtil<*> {
        // AppMethodBeat.i and o mark method entry and exit for Matrix tracing; the id must match
        // in both calls, and o must run before the method returns.
        AppMethodBeat.i(957132)
        val result = GDMapUtil(context, mbBizModel)
        AppMethodBeat.o(957132)
        return result
    }

    override fun getMapView(context: Context?, mbBizModel: MBBizModel): IMapView? {
        AppMethodBeat.i(957129)
        // Starts as null so that a null context gives a null result instead of an exception;
        // callers must null-check the returned view.
        var result: IMapView? = null
        if (context != null) {
            result = GDMapView(
                context,
                mbBizModel
            )
        }
        AppMethodBeat.o(957129)
        return result
    }

    /**
     * Unlike its siblings this is not an override, so callers can reach it only through the
     * concrete GDMapService type, not through IMapService.
     */
    fun getMBNaviView(context: Context?, mbBizModel: MBBizModel): IMBAMapNaviView? {
        AppMethodBeat.i(957130)
        var result: IMBAMapNaviView? = null
        if (context != null) {
            result = MBAMapNaviView(
                context,
                mbBizModel
            )
        }
        AppMethodBeat.o(957130)
        return result
    }

    /**
     * mbBizModel may be null here and is passed to MBAMapNav unchanged.
     */
    override fun getMBAMapNav(context: Context, mbBizModel: MBBizModel?): IMBAMapNav {
        AppMethodBeat.i(957131)
        val result = MBAMapNav(context, mbBizModel)
        AppMethodBeat.o(957131)
        return result
    }

    override fun getMapUtilV2(context: Context, mbBizModel: MBBizModel): IMapUtilV2 {
        AppMethodBeat.i(957133)
        val result = GDMapUtilV2(
            context,
            mbBizModel
        )
        AppMethodBeat.o(957133)
        return result
    }

    override fun getTrafficProgressView(context: Context?, mbBizModel: MBBizModel): ITrafficProgressBar? {
        AppMethodBeat.i(957134)
        var result: ITrafficProgressBar? = null
        if (context != null) {
            result = GDTrafficProgressBar(context, mbBizModel, null)
        }
        AppMethodBeat.o(957134)
        return result
    }

    override fun getRouteSearch(context: Context, mbBizModel: MBBizModel): IMBCalculate {
        AppMethodBeat.i(957135)
        // Builds GDRouteSearch exposed as IMBCalculate; getRouteSearchV2 below builds a different
        // class, MBRouteSearch, exposed as IRouteSearch.
        val result = GDRouteSearch(context, mbBizModel)
        AppMethodBeat.o(957135)
        return result
    }

    override fun getTrackQuery(context: Context?, mbBizModel: MBBizModel): IMBTrackClient? {
        AppMethodBeat.i(957136)
        var result: IMBTrackClient? = null
        if (context != null) {
            result = GDTrackClient(context, mbBizModel)
        }
        AppMethodBeat.o(957136)
        return result
    }

    override fun getGeocodeSearch(context: Context?, mbBizModel: MBBizModel): IGeocodeSearch? {
        AppMethodBeat.i(957137)
        var result: IGeocodeSearch? = null
        if (context != null) {
            result = MBGeocodeSearch(context, mbBizModel)
        }
        AppMethodBeat.o(957137)
        return result
    }

    override fun getRouteSearchV2(context: Context?, mbBizModel: MBBizModel): IRouteSearch? {
        AppMethodBeat.i(957138)
        var result: IRouteSearch? = null
        if (context != null) {
            result = MBRouteSearch(context, mbBizModel)
        }
        AppMethodBeat.o(957138)
        return result
    }

    /**
     * Needs no context or model, and still builds a fresh MBNaviDriveManager on every call, so two
     * calls give two separate managers.
     */
    override fun getNaviDriveManager(): INaviDriveManager {
        AppMethodBeat.i(957139)
        val result = MBNaviDriveManager()
        AppMethodBeat.o(957139)
        return result
    }
}

/*
 * Runs AMap route searches (drive, truck, ride, walk and drive plan) asynchronously and returns
 * each result to a Kotlin callback as a plugin MB result bean. Each entry point follows the same
 * steps. A null context or query is reported to the listener at once with code -1601 or -1602.
 * Otherwise the query is converted by a transform extension, a fresh RouteSearch gets a listener,
 * and the async calculation starts. When the SDK calls back, the result is converted, the request
 * and response JSON are reported through trackerHubble under the error code, and the listener gets
 * the bean, the formatted message and the raw code.
 */
package com.lorvonix.map.mapsdk.manager.services

import android.content.Context
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRoutePlanResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.TruckRouteRestult
import com.amap.api.services.route.WalkRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.services.core.MBAMapException
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRoutePlanResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkRouteResult
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.tracker.TrackerUtil.trackerHubble
import com.lorvonix.map.mapsdk.transform.route.toDrivePlanQuery
import com.lorvonix.map.mapsdk.transform.route.toMBDriveRoutePlanResult
import com.lorvonix.map.mapsdk.transform.route.toDriveRouteQuery
import com.lorvonix.map.mapsdk.transform.route.toMBDriveRouteResult
import com.lorvonix.map.mapsdk.transform.route.toRideRouteQuery
import com.lorvonix.map.mapsdk.transform.route.toMBRideRouteResult
import com.lorvonix.map.mapsdk.transform.route.toTruckRouteQuery
import com.lorvonix.map.mapsdk.transform.route.toMBTruckRouteResult
import com.lorvonix.map.mapsdk.transform.route.toWalkRouteQuery
import com.lorvonix.map.mapsdk.transform.route.toMBWalkRouteResult
import com.lorvonix.map.mapsdk.util.json.toJson
import com.lorvonix.map.mapsdk.util.json.toJsonFilter
import kotlin.jvm.JvmStatic

/**
 * 路线规划搜索
 */
object RouteSearchUtil {
    /**
     * The listener runs synchronously for a null context or query; in every other case it runs
     * later from the SDK callback. It gets a non-null result bean either way, so callers must
     * check rcode rather than test the data for null.
     */
    @JvmStatic
    fun calculateDriveRoute(
        context: Context?,
        driveQuery: IRouteSearch.DriveRouteQuery?,
        bizModel: MBBizModel?,
        listener: (data: MBDriveRouteResult, msg: String, rcode: Int) -> Unit
    ) {
        context ?: run {
            // Unlike the other entry points, the message here is a fixed string rather than
            // MBAMapException.formatCode(-1601); the code -1601 is the same.
            listener(MBDriveRouteResult(), "Context上下文为null", -1601)
            return
        }
        driveQuery ?: run {
            listener(MBDriveRouteResult(), "Query请求参数为null", -1602)
            return
        }

        val query = driveQuery.toDriveRouteQuery()
        // Each call builds its own RouteSearch, so registering a listener here never replaces the
        // listener of another search that is still in progress.
        val routeSearch = RouteSearch(context)
        val searchListener = object : SimpleOnRouteSearchListener() {
            override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
                // The super implementation in SimpleOnRouteSearchListener is empty, so this call
                // has no effect.
                super.onDriveRouteSearched(driveRouteResult, errorCode)
                // Drive and truck converters receive the original plugin query along with the SDK
                // result, while the ride, walk and plan converters take no query. A null SDK
                // result leaves mbResult null.
                val mbResult = driveRouteResult?.toMBDriveRouteResult(driveQuery)

                // Trace上报
                val traceReq = driveQuery.toJson()
                // A failed search with no result is still reported, with an empty response string,
                // so every callback produces exactly one tracker event.
                val traceRes: String = mbResult?.toJsonFilter() ?: ""
                // The second argument groups events by outcome; for example, errorCode 1000 gives
                // the label "errorCode__1000". The numeric value is always 0.0, and the shared
                // bizModel is passed through unchanged.
                trackerHubble(
                    "map_route_search__calculateDriveRoute",
                    "errorCode__$errorCode",
                    0.0,
                    mutableMapOf("mbmap_req" to traceReq, "mbmap_rsp" to traceRes),
                    bizModel
                )
                // An empty MBDriveRouteResult stands in when the SDK gave no result, keeping the
                // data parameter non-null. The message is derived from the same errorCode that is
                // passed as rcode.
                listener(mbResult ?: MBDriveRouteResult(), MBAMapException.formatCode(errorCode), errorCode)
            }
        }
        // The listener must be registered before the async call starts, or the callback would have
        // no handler to reach.
        routeSearch.setRouteSearchListener(searchListener)
        routeSearch.calculateDriveRouteAsyn(query)
    }


    @JvmStatic
    fun calculateTruckRoute(
        context: Context?,
        truckQuery: IRouteSearch.TruckRouteQuery?,
        bizModel: MBBizModel?,
        listener: (data: MBTruckRouteResult, msg: String, rcode: Int) -> Unit
    ) {
        context ?: run {
            listener(MBTruckRouteResult(), MBAMapException.formatCode(-1601), -1601)
            return
        }
        truckQuery ?: run {
            listener(MBTruckRouteResult(), MBAMapException.formatCode(-1602), -1602)
            return
        }

        val query = truckQuery.toTruckRouteQuery()
        val routeSearch = RouteSearch(context)
        // Truck results come through a separate listener interface registered with
        // setOnTruckRouteSearchListener, so this method does not use SimpleOnRouteSearchListener.
        val searchListener = object : RouteSearch.OnTruckRouteSearchListener {
            override fun onTruckRouteSearched(restult: TruckRouteRestult?, errorCode: Int) {
                val mbResult = restult?.toMBTruckRouteResult(truckQuery)

                // Trace上报
                val traceReq = truckQuery.toJson()
                val traceRes: String = mbResult?.toJsonFilter() ?: ""
                trackerHubble(
                    "map_route_search__calculateTruckRoute",
                    "errorCode__$errorCode",
                    0.0,
                    mutableMapOf("mbmap_req" to traceReq, "mbmap_rsp" to traceRes),
                    bizModel
                )
                // As with drive, a missing truck result becomes an empty MBTruckRouteResult and
                // errorCode is passed through as-is.
                listener(mbResult ?: MBTruckRouteResult(), MBAMapException.formatCode(errorCode), errorCode)
            }
        }

        routeSearch.setOnTruckRouteSearchListener(searchListener)
        routeSearch.calculateTruckRouteAsyn(query)
    }


    @JvmStatic
    fun calculateRideRoute(
        context: Context?,
        rideQuery: IRouteSearch.RideRouteQuery?,
        bizModel: MBBizModel?,
        listener: (data: MBRideRouteResult, msg: String, rcode: Int) -> Unit
    ) {
        context ?: run {
            listener(MBRideRouteResult(), MBAMapException.formatCode(-1601), -1601)
            return
        }
        rideQuery ?: run {
            listener(MBRideRouteResult(), MBAMapException.formatCode(-1602), -1602)
            return
        }

        val query = rideQuery.toRideRouteQuery()
        val routeSearch = RouteSearch(context)
        // Only onRideRouteSearched is overridden; the other callbacks keep the empty bodies from
        // SimpleOnRouteSearchListener.
        val searchListener = object : SimpleOnRouteSearchListener() {
            override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
                super.onRideRouteSearched(rideRouteResult, errorCode)
                // The ride converter takes only the SDK result; rideQuery is used solely for the
                // trace request JSON.
                val mbResult = rideRouteResult?.toMBRideRouteResult()
                // Trace上报
                val traceReq = rideQuery.toJson()
                val traceRes: String = mbResult?.toJsonFilter() ?: ""
                trackerHubble(
                    "map_route_search__calculateRideRoute",
                    "errorCode__$errorCode",
                    0.0,
                    mutableMapOf("mbmap_req" to traceReq, "mbmap_rsp" to traceRes),
                    bizModel
                )
                listener(mbResult ?: MBRideRouteResult(), MBAMapException.formatCode(errorCode), errorCode)
            }
        }
        // This uses the same general listener setter as drive and walk, but on this call's own
        // RouteSearch instance.
        routeSearch.setRouteSearchListener(searchListener)
        routeSearch.calculateRideRouteAsyn(query)
    }


    @JvmStatic
    fun calculateWalkRoute(
        context: Context?,
        walkQuery: IRouteSearch.WalkRouteQuery?,
        bizModel: MBBizModel?,
        listener: (data: MBWalkRouteResult, msg: String, rcode: Int) -> Unit
    ) {
        context ?: run {
            listener(MBWalkRouteResult(), MBAMapException.formatCode(-1601), -1601)
            return
        }
        walkQuery ?: run {
            listener(MBWalkRouteResult(), MBAMapException.formatCode(-1602), -1602)
            return
        }
        val query = walkQuery.toWalkRouteQuery()
        val routeSearch = RouteSearch(context)
// 设置搜索完成后的回调监听器，处理步行路线查询的结果
        val searchListener = object : SimpleOnRouteSearchListener() {
            // The walk result follows the same path as ride: convert, trace, then call the
            // listener with an empty bean when the result is null.
            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {
                super.onWalkRouteSearched(walkRouteResult, errorCode)
                val mbResult = walkRouteResult?.toMBWalkRouteResult()
                // Trace上报
                val traceReq = walkQuery.toJson()
                val traceRes: String = mbResult?.toJsonFilter() ?: ""
                trackerHubble(
                    "map_route_search__calculateWalkRoute",
                    "errorCode__$errorCode",
                    0.0,
                    mutableMapOf("mbmap_req" to traceReq, "mbmap_rsp" to traceRes),
                    bizModel
                )
                listener(mbResult ?: MBWalkRouteResult(), MBAMapException.formatCode(errorCode), errorCode)
            }
        }
        // The listener is registered before calculateWalkRouteAsyn, for the same ordering reason
        // as in the drive search.
        routeSearch.setRouteSearchListener(searchListener)
        routeSearch.calculateWalkRouteAsyn(query)
    }


    @JvmStatic
    fun calculateDriveRoutePlan(
        context: Context?,
        planQuery: IRouteSearch.DrivePlanQuery?,
        bizModel: MBBizModel?,
        listener: (data: MBDriveRoutePlanResult, msg: String, rcode: Int) -> Unit
    ) {
        context ?: run {
            listener(MBDriveRoutePlanResult(), MBAMapException.formatCode(-1601), -1601)
            return
        }
        planQuery ?: run {
            listener(MBDriveRoutePlanResult(), MBAMapException.formatCode(-1602), -1602)
            return
        }
        val query = planQuery.toDrivePlanQuery()
        val routeSearch = RouteSearch(context)
        // Plan results use OnRoutePlanSearchListener, which has a single callback, so there is no
        // base class and no super call.
        val searchListener = object : RouteSearch.OnRoutePlanSearchListener {
            override fun onDriveRoutePlanSearched(driveRoutePlanResult: DriveRoutePlanResult?, errorCode: Int) {
                // A null plan result yields null here, and an empty MBDriveRoutePlanResult is sent
                // to the listener below.
                val mbResult = driveRoutePlanResult?.toMBDriveRoutePlanResult()

                // Trace上报
                val traceReq = planQuery.toJson()
                val traceRes: String = mbResult?.toJsonFilter() ?: ""
                trackerHubble(
                    "map_route_search__calculateDriveRoutePlan",
                    "errorCode__$errorCode",
                    0.0,
                    mutableMapOf("mbmap_req" to traceReq, "mbmap_rsp" to traceRes),
                    bizModel
                )
                listener(mbResult ?: MBDriveRoutePlanResult(), MBAMapException.formatCode(errorCode), errorCode)
            }
        }
        // The plan listener is set through its own setter; it does not replace the drive/ride/walk
        // listener slot.
        routeSearch.setOnRoutePlanSearchListener(searchListener)
        routeSearch.calculateDrivePlanAsyn(query)
    }


    /**
     * Gives empty bodies for all four OnRouteSearchListener callbacks, so each anonymous subclass
     * above overrides only the mode it requests.
     */
    private open class SimpleOnRouteSearchListener :
            RouteSearch.OnRouteSearchListener {
        override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
        }

        /**
         * No entry point in this object requests bus routes, so this empty handler is never
         * overridden here.
         */
        override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {
        }

        override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {
        }

        override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
        }
    }
}

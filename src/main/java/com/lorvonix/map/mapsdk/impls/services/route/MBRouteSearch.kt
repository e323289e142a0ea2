/*
 * Wraps route planning for car, truck, ride, walk and drive plans. Each calculate method returns
 * early on a null listener and reports a bizName check. Car and truck also record a QPS key. Each
 * then calls the matching RouteSearchUtil method with the weakly held context, the query and the
 * current bizModel, and relays result, traffic status and code to the listener unchanged.
 */
package com.lorvonix.map.mapsdk.impls.services.route

import android.content.Context
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.DrivePlanQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.DriveRouteQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.OnDrivePlanSearchListener
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.OnDriveRouteSearchListener
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.OnRideRouteSearchListener
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.OnTruckRouteSearchListener
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.OnWalkRouteSearchListener
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.RideRouteQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.TruckRouteQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch.WalkRouteQuery
import com.lorvonix.map.mapsdk.interfaces.trackQpsKey
import com.lorvonix.map.mapsdk.manager.services.RouteSearchUtil
import com.lorvonix.map.mapsdk.util.ext.trackerCheckBizName
import java.lang.ref.WeakReference

/** 路径规划实现类 */
class MBRouteSearch(context: Context, bizModel: MBBizModel? = null) : IRouteSearch {

    override fun getBizModel(): MBBizModel? {
        return this.bizModel
    }

    fun setBizModel(bizModel: MBBizModel?) {
       this.bizModel = bizModel
    }

    /**
     * Holds the business model sent with every request and tracking call; setBizModel can swap it
     * between calls.
     */
    private var bizModel: MBBizModel? = null
    /**
     * Kept weak so this object does not keep a Context alive; get() may yield null, which is
     * passed on to RouteSearchUtil as is.
     */
    private val mWeakContext: WeakReference<Context?>

    /**
     * This block must stay below the bizModel declaration: initializers run in source order, so
     * placing it earlier would let the "= null" initializer overwrite the constructor value.
     */
    init {
        this.bizModel = bizModel
        mWeakContext = WeakReference(context)
    }

    /**
     * 实现[IRouteSearch.calculateDriveRoute]
     * @param query 驾车路径搜索条件
     * @param listener 驾车路径搜索结果回调监听
     */
    fun calculateDriveRoute(
        query: DriveRouteQuery?,
        listener: OnDriveRouteSearchListener?,
    ) {
        // With no listener there is nobody to receive a result, so neither tracking nor the search
        // runs.
        if (listener == null) return
        trackerCheckBizName(bizModel)
        // Car planning counts under its own QPS key, separate from the truck key below.
        trackQpsKey("QPS__routePlan_car_map", bizModel)
        RouteSearchUtil.calculateDriveRoute(
            mWeakContext.get(),
            query,
            bizModel
        ) { result, trafficStatus, rCode ->
            listener.onDriveRouteSearched(
                result,
                trafficStatus,
                rCode
            )
        }
    }


    /**
     * 实现[IRouteSearch.calculateTruckRoute]
     * @param query 货车路径规划搜索条件
     * @param listener 货车路径规划搜索结果查询监听
     */
    fun calculateTruckRoute(
        query: TruckRouteQuery?,
        listener: OnTruckRouteSearchListener?,
    ) {
        if (listener == null) return
        trackerCheckBizName(bizModel)
        // Truck requests are counted under a truck-specific QPS key.
        trackQpsKey("QPS__routePlan_truck_map", bizModel)
        RouteSearchUtil.calculateTruckRoute(
            mWeakContext.get(),
            query,
            bizModel
        ) { result, trafficStatus, rCode ->
            listener.onTruckRouteSearched(
                result,
                trafficStatus,
                rCode
            )
        }
    }

    /**
     * 实现[IRouteSearch.calculateRideRoute]
     * @param query 骑行路径规划搜索条件。
     * @param listener 骑行路径规划结果回调监听。
     */
    fun calculateRideRoute(
        query: RideRouteQuery?,
        listener: OnRideRouteSearchListener?,
    ) {
        // Unlike car and truck, ride planning records no QPS key; the walk and drive-plan methods
        // likewise record none.
        if (listener == null) return
        trackerCheckBizName(bizModel)
        RouteSearchUtil.calculateRideRoute(
            mWeakContext.get(),
            query,
            bizModel
        ) { result, trafficStatus, rCode ->
            listener.onRideRouteSearched(
                result,
                trafficStatus,
                rCode
            )
        }
    }

    /**
     * 实现[IRouteSearch.calculateDrivePlan]
     * @param query 驾车方案查询条件。
     * @param listener 驾车方案查询结果回调监听。
     */
    fun calculateDrivePlan(
        query: DrivePlanQuery?,
        listener: OnDrivePlanSearchListener?,
    ) {
        if (listener == null) return
        trackerCheckBizName(bizModel)
        // Drive plans go through calculateDriveRoutePlan rather than calculateDriveRoute, and the
        // results arrive in onDrivePlanSearched.
        RouteSearchUtil.calculateDriveRoutePlan(
            mWeakContext.get(),
            query,
            bizModel
        ) { result, trafficStatus, rCode ->
            listener.onDrivePlanSearched(
                result,
                trafficStatus,
                rCode
            )
        }
    }


    /**
     * 实现[IRouteSearch.calculateWalkRoute]
     * @param query 步行路径规划搜索条件。
     * @param listener 步行路径规划结果回调监听。
     */
    fun calculateWalkRoute(
        query: WalkRouteQuery?,
        listener: OnWalkRouteSearchListener?,
    ) {
        if (listener == null) return
        trackerCheckBizName(bizModel)
        // Same flow as ride: a bizName check only, then delegation with the current context and
        // bizModel.
        RouteSearchUtil.calculateWalkRoute(
            mWeakContext.get(),
            query,
            bizModel) { result, trafficStatus, rCode ->
                listener.onWalkRouteSearched(
                    result,
                    trafficStatus,
                    rCode
                )
        }
    }

}

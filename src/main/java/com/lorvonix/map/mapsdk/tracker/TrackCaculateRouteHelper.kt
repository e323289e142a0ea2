/*
 * Builds analytics records for route planning and route search, and sends them through
 * TrackerUtil. formatTrackCalculateReq packs a request into GDReqCalculateDriveRoute, the type the
 * calculate track methods accept alongside a navigation result. Each public track method returns
 * without sending anything when a required argument is null. Otherwise it builds a string-to-JSON
 * map through a private builder and reports it under "routePlan", "searchRoute" or
 * "truckSearchRoute". The builders catch serialization errors and print them, so tracking never
 * throws, and any map entries added before the error are still sent.
 */
package com.lorvonix.map.mapsdk.tracker

import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPathGroup
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.TruckRouteRestult
import com.google.gson.GsonBuilder
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDNaviSettingData
import com.lorvonix.map.mapsdk.bean.gaode.route.toGDDriveRouteResult
import com.lorvonix.map.mapsdk.bean.gaode.route.toGDTruckRouteRestult
import com.lorvonix.map.mapsdk.bean.manager.navi.GDReqCalculateDriveRoute
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.util.ext.formatGDMapCalcRouteResult
import com.lorvonix.map.mapsdk.util.ext.formatGDMapNaviPathGroup
import com.lorvonix.map.mapsdk.util.ext.formatGDNaviPoiList

/**
 * Description : 埋点-路径规划请求和结果返回融合封装。
 *          路径规划需要记录mapsdk传给高德的所有参数，以及返回数据
 */

object TrackCaculateRouteHelper {

    /**
     * 创建所有路径规划请求参数
     */
    @JvmStatic
    fun formatTrackCalculateReq(
        from: List<NaviLatLng>?,
        to: List<NaviLatLng>?,
        wayPoints: List<MBLatLng>? = null,
        strategy: Int = 10,
        naviSettingData: GDNaviSettingData? = null
    ): GDReqCalculateDriveRoute? {
        // Only index 0 of from and to is used, so with three origins the last two are dropped, and
        // a null or empty list gives a null endpoint. Any exception during conversion returns
        // null, which makes the calculate track methods skip the record. A missing device id is
        // stored as "".
        return try {
            GDReqCalculateDriveRoute(
                from?.getOrNull(0)?.toGDLatLonPoint(),
                to?.getOrNull(0)?.toGDLatLonPoint(),
                wayPoints.formatGDNaviPoiList(),
                strategy,
                naviSettingData,
                MBAmapNaviManager.deviceId ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * These are the map keys of the tracking payload. MB_REQ_CALCULATE is shared by both calculate
     * builders, and MB_RSP_SEARCH_ROUTE_RESULT is shared by the car and truck search builders.
     */
    private const val MB_REQ_CALCULATE = "mb_req_calculate"
    private const val MB_RSP_INDEPENDENT_CALCULATE_RESULT = "mb_rsp_independent_calculate_result"
    private const val MB_RSP_CALCULATE_RESULT = "mb_rsp_calculate_result"
    private const val MB_VEHICLE_INFO = "mb_vehicle_info"
    private const val MB_RSP_SEARCH_ROUTE_RESULT = "mb_rsp_search_route_result"
    private const val GD_DEVICE_ID = "gd_device_id"

    /**
     * Builds the payload for a path group: the request as JSON, plus the group passed through
     * formatGDMapNaviPathGroup(true).
     */
    private fun getTrackIndependentExtra(
        gdCalculateParams: GDReqCalculateDriveRoute?,
        aMapNaviPathGroup: AMapNaviPathGroup?, vehicleInfo: MBVehicleInfo? = null
    ): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            try {
                // Nulls are serialized, so a null request is stored as the string "null" and null
                // fields stay visible in the JSON instead of being dropped.
                val gson = GsonBuilder().serializeNulls().create()
                put(MB_REQ_CALCULATE, gson.toJson(gdCalculateParams))
                put(
                    MB_RSP_INDEPENDENT_CALCULATE_RESULT,
                    gson.toJson(
                        aMapNaviPathGroup?.formatGDMapNaviPathGroup(true)
                    )
                )
                // Without vehicle info the key is left out entirely, not written as "null".
                if (vehicleInfo != null) {
                    put(MB_VEHICLE_INFO, gson.toJson(vehicleInfo))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does the same as getTrackIndependentExtra, but for an AMapCalcRouteResult, which is
     * formatted with formatGDMapCalcRouteResult and stored under the calculate-result key.
     */
    private fun getTrackCalculateExtra(
        gdCalculateParams: GDReqCalculateDriveRoute?, aMapCalcRouteResult: AMapCalcRouteResult?,
        vehicleInfo: MBVehicleInfo? = null
    ): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            try {
                val gson = GsonBuilder().serializeNulls().create()
                put(MB_REQ_CALCULATE, gson.toJson(gdCalculateParams))
                put(
                    MB_RSP_CALCULATE_RESULT,
                    gson.toJson(
                        aMapCalcRouteResult?.formatGDMapCalcRouteResult()
                    )
                )
                if (vehicleInfo != null) {
                    put(MB_VEHICLE_INFO, gson.toJson(vehicleInfo))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The search builders record the device id in place of a request, because no
     * GDReqCalculateDriveRoute exists for a search.
     */
    private fun getTrackSearchRoutExtra(
        driveRouteResult: DriveRouteResult?, errorCode: Int
    ): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            try {
                val gson = GsonBuilder().serializeNulls().create()
                put(GD_DEVICE_ID, MBAmapNaviManager.deviceId ?: "")
                put(
                    MB_RSP_SEARCH_ROUTE_RESULT,
                    gson.toJson(driveRouteResult?.toGDDriveRouteResult(true)?.apply {
                        this.errorCode = errorCode
                    })
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This mirrors getTrackSearchRoutExtra for truck results, and writes to the same result key.
     */
    private fun getTrackTruckSearchExtra(
        driveRouteResult: TruckRouteRestult?, errorCode: Int
    ): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            try {
                val gson = GsonBuilder().serializeNulls().create()
                put(GD_DEVICE_ID, MBAmapNaviManager.deviceId ?: "")
                put(
                    MB_RSP_SEARCH_ROUTE_RESULT,
                    gson.toJson(driveRouteResult?.toGDTruckRouteRestult(true)?.apply {
                        this.errorCode = errorCode
                    })
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 记录独立算路成功
     */
    @JvmStatic
    fun trackIndependentCalculateSuccess(
        gdCalculateParams: GDReqCalculateDriveRoute?,
        aMapNaviPathGroup: AMapNaviPathGroup?,
        vehicleInfo: MBVehicleInfo? = null
    ) {
        // Both the request and the path group must be present, or nothing is tracked.
        if (gdCalculateParams == null || aMapNaviPathGroup == null) return
        TrackerUtil.trackerPVSuccess(
            "routePlan",
            getTrackIndependentExtra(gdCalculateParams, aMapNaviPathGroup, vehicleInfo)
        )
    }

    /**
     * 记录路径规划成功
     */
    @JvmStatic
    fun trackCalculateSuccess(
        gdCalculateParams: GDReqCalculateDriveRoute?,
        aMapCalcRouteResult: AMapCalcRouteResult?,
        vehicleInfo: MBVehicleInfo? = null
    ) {
        if (gdCalculateParams == null || aMapCalcRouteResult == null) return
        TrackerUtil.trackerPVSuccess(
            "routePlan",
            getTrackCalculateExtra(gdCalculateParams, aMapCalcRouteResult, vehicleInfo)
        )
    }

    /**
     * 记录路径规划失败
     */
    @JvmStatic
    fun trackCalculateFail(
        gdCalculateParams: GDReqCalculateDriveRoute?,
        aMapCalcRouteResult: AMapCalcRouteResult?,
        vehicleInfo: MBVehicleInfo? = null
    ) {
        if (gdCalculateParams == null || aMapCalcRouteResult == null) return
        // A failure carries the same payload as a success, plus the result's getErrorDetail() as
        // the failure reason.
        val trackCalculateExtra = getTrackCalculateExtra(gdCalculateParams, aMapCalcRouteResult, vehicleInfo)
        TrackerUtil.trackerPVFailure(
            "routePlan",
            aMapCalcRouteResult.getErrorDetail(),
            trackCalculateExtra
        )
    }

    /**
     * 记录路搜索路径结果
     */
    @JvmStatic
    fun trackSearchRout(driveRouteResult: DriveRouteResult?, errorCode: Int) {
        // The result is always reported as a success event, and errorCode travels only inside the
        // JSON payload.
        if (driveRouteResult == null) return
        TrackerUtil.trackerPVSuccess(
            "searchRoute",
            getTrackSearchRoutExtra(driveRouteResult, errorCode)
        )
    }

    /**
     * 记录货车路搜索路径结果
     */
    @JvmStatic
    fun trackTruckSearchRout(driveRouteResult: TruckRouteRestult?, errorCode: Int) {
        // Truck searches use their own event name, "truckSearchRoute", but otherwise follow the
        // car search path.
        if (driveRouteResult == null) return
        TrackerUtil.trackerPVSuccess(
            "truckSearchRoute",
            getTrackTruckSearchExtra(driveRouteResult, errorCode)
        )
    }

}

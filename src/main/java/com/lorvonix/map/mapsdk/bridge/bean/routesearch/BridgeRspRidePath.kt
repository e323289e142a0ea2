package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * Both lists are non-null and default to empty, unlike BridgeRspRideStep.polyline, which may be
 * null.
 */
data class BridgeRspRidePath(
        /**
         * 骑行时距离, 单位：米
         */
        var distance: Float = 0F,
        /**
         * 骑行时耗费时间, 单位：秒
         */
        var duration: Long = 0L,

        /**
         *  骑行路面上点坐标集 {@link #BridgeLatLonPoint}
         */
        var polyline: List<BridgeLatLonPoint> = ArrayList(),
        /**
         * 骑行路径中每一段的导航步骤, List: {@link #BridgeRspRideStep}
         */
        var steps: List<BridgeRspRideStep> = ArrayList()
)

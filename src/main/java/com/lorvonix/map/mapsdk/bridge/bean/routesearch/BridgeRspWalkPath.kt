package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * @description : 步行路线
 */
data class BridgeRspWalkPath(

        /**
         * 起终点距离
         */
        var distance: Float = 0f,

        var duration: Long = 0L,

        /**
         * 路线坐标点集合
         */
        var polyline: List<BridgeLatLonPoint> = ArrayList(),

        var steps: List<BridgeRspWalkStep> = ArrayList()
)

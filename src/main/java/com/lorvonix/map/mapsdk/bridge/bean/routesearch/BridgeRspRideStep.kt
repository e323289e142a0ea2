/*
 * Describes one navigation step of a ride path: its main and assistant actions, road, instruction,
 * suggested direction, length in metres, time in seconds and its own point list.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * Unlike the whole-path class, duration is a Float here, and polyline is nullable and defaults to
 * null, so code that reads a step must handle a missing point list.
 */
data class BridgeRspRideStep(
        /**
         * 骑行导航主要动作
         */
        var action: String? = null,
        /**
         * 骑行导航辅助动作
         */
        var assistantAction: String? = null,
        /**
         * 骑行距离,单位：米
         */
        var distance: Float = 0.0F,
        /**
         * 骑行预计时间，单位：秒
         */
        var duration: Float = 0.0F,
        /**
         * 骑行导航道路
         */
        var road: String? = null,
        /**
         * 骑行导航指示
         */
        var instruction: String? = null,
        /**
         * 路段建议行驶方向
         */
        var orientation: String? = null,
        /**
         * 骑行导航路段坐标点串，若值为null，请注意结束化处理。
         */
        var polyline: List<BridgeLatLonPoint>? = null
)

package com.lorvonix.map.mapsdk.bridge.bean.track

/**
 * startPoint and endPoint are BridgeRspTrackPoint, a different type from the BridgeRspPoint used
 * in points.
 */
data class BridgeRspTrack(
    var count: Int = 0, // 轨迹点数目
    var distance: Double = 0.0, // 轨迹距离，单位：米
    var endPoint: BridgeRspTrackPoint? = null, // 结束点
    var points: List<BridgeRspPoint>? = null, // 轨迹点列表
    var startPoint: BridgeRspTrackPoint? = null, // 起始点
    var time: Long = 0, // 轨迹的起始时间，毫秒时间戳
    var trid: Long = 0 // 轨迹 ID
)

/*
 * Request data naming a service, terminal and track, whose startTime opens a one-day query window.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

data class BridgeReqTerminalTrack (
    var serviceId: Long = 0,  // 服务id
    var terminalId: Long = 0, // 终端id
    var terminalName: String? = null, // 终端名称
    var trackId: Long = 0, // 轨迹id
    var startTime: Long = 0
)

/*
 * Response holding a track count and a nullable list of tracks.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

data class BridgeRspTerminalTrack(
    var count: Int = 0,
    var tracks: List<BridgeRspTrack>? = null // 轨迹集合
)

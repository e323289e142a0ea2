/*
 * Turns a bridge track request into Gaode terminal and track query requests, copying its IDs and
 * working out the query end time.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

import com.lorvonix.map.mapsdk.bean.gaode.track.GDQueryTerminalRequest
import com.lorvonix.map.mapsdk.bean.gaode.track.GDQueryTrackRequest

fun BridgeReqTerminalTrack.toGDQueryTerminalRequest() : GDQueryTerminalRequest {
   return GDQueryTerminalRequest(
       this.serviceId,
       this.terminalName
   )
}

fun BridgeReqTerminalTrack.toGDQueryTrackRequest() : GDQueryTrackRequest {
    // End time is startTime plus 86,400,000 ms, so startTime 0 gives end 86400000; the other
    // arguments are fixed constants.
    return GDQueryTrackRequest(
        this.serviceId,
        this.terminalId,
        this.trackId,
        this.startTime,
        this.startTime + 24 * 60 * 60 * 1000, // 开始时间之后一天
        1,
        0,
        0,
        0,
        0,
        5000,
        1,
        1,
        999
    )
}

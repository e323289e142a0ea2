/*
 * Converts a GDTrack into a BridgeRspTrack, copying its scalar fields and converting the start
 * point, end point and point list; any null one of these stays null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.track.GDTrack
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun GDTrack.toBridgeRspTrack(): BridgeRspTrack {
    AppMethodBeat.i(957035);
    // Arguments are positional, so their order must match the BridgeRspTrack constructor's
    // parameters.
    val bridgeRspTrack = BridgeRspTrack(
        count,
        distance,
        endPoint?.toBridgeRspTrackPoint(),
        points?.filterAndMap { it.toBridgeRspPoint() },
        startPoint?.toBridgeRspTrackPoint(),
        time,
        trid
    );
    AppMethodBeat.o(957035);
    return bridgeRspTrack;
}

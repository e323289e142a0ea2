/*
 * Converts a GDTrackPoint into a BridgeRspTrackPoint, copying the locate time as is and converting
 * the location only when it is not null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.track.GDTrackPoint

fun GDTrackPoint.toBridgeRspTrackPoint(): BridgeRspTrackPoint {
    AppMethodBeat.i(957042);
    val bridgeRspTrackPoint = BridgeRspTrackPoint(
        locatetime,
        location?.toBridgeRspPoint()
    )
    AppMethodBeat.o(957042);
    return bridgeRspTrackPoint;
}

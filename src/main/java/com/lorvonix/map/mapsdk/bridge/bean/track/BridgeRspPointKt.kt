/*
 * Maps a Gaode track point to a bridge response point, passing each field in constructor order.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

import com.lorvonix.map.mapsdk.bean.gaode.track.GDPoint

fun GDPoint.toBridgeRspPoint(): BridgeRspPoint {
    return BridgeRspPoint(
        this.accuracy,
        this.direction,
        this.height,
        this.lat,
        this.lng,
        this.props,
        this.time
    )
}

/*
 * Converts a BridgeNaviPoi into a GDPoint by copying its name, address, id and coordinates.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.bridge.BridgeNaviPoi
import com.solnorix.phantom.plugin.amap.service.bean.bridge.GDPoint

fun BridgeNaviPoi.toGDPoint(): GDPoint {
    AppMethodBeat.i(956310);
    var point = GDPoint()

    point.setName(getName())
    // With no coordinate, both latitude and longitude fall back to 0.0 instead of throwing.
    point.setLat(getCoordinate()?.latitude ?: 0.0)
    point.setLon(getCoordinate()?.longitude ?: 0.0)
    point.setAddress(getAddress())
    point.setPodId(getPoiId())
    AppMethodBeat.o(956310);
    return point
}

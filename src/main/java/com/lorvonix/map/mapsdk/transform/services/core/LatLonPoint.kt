/*
 * Copies a latitude/longitude pair between the map library's LatLonPoint, MBLatLng and several
 * bridge and GD point types; each function builds a new object and passes latitude first, then
 * longitude.
 */
package com.lorvonix.map.mapsdk.transform.services.core

import com.amap.api.services.core.LatLonPoint
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * 功能描述：com.amap.api.services.core.LatLonPoint 根据需求进行转换
 *
 */

fun LatLonPoint.toMBLatlng(): MBLatLng {
    // No rounding or datum conversion happens here, so values pass through unchanged.
    return MBLatLng(latitude, longitude);
}

fun MBLatLng.toLatLonPoint(): LatLonPoint {
    return LatLonPoint(latitude, longitude);
}

fun MBLatLng.toBridgeLatLng(): BridgeLatLng {
    return BridgeLatLng(latitude, longitude);
}

fun MBLatLng.toBridgeLatLonPoint(): BridgeLatLonPoint {
    return BridgeLatLonPoint(latitude, longitude);
}

fun MBLatLng.toGDLatLonPoint(): GDLatLonPoint {
    return GDLatLonPoint(latitude, longitude);
}

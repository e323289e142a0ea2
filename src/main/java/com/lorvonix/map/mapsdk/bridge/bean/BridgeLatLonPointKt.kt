/*
 * Maps BridgeLatLonPoint to GDLatLng, GDLatLonPoint, MBLatLng and MBNaviLatLng, and maps a
 * GDLatLonPoint back to it. Each conversion passes latitude and longitude by position, latitude
 * first. The values pass through unchanged, with no validation or rounding.
 */
package com.lorvonix.map.mapsdk.bridge.bean

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLng
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

fun BridgeLatLonPoint.toGDLatLng(): GDLatLng {
    return GDLatLng(this.latitude, this.longitude)
}

fun GDLatLonPoint.toBridgeLatLonPoint(): BridgeLatLonPoint {
    return BridgeLatLonPoint(this.latitude, this.longitude)
}

fun BridgeLatLonPoint.toGDLatLonPoint(): GDLatLonPoint {
    return GDLatLonPoint(this.latitude, this.longitude)
}

fun BridgeLatLonPoint.toMBLatLng(): MBLatLng {
    return MBLatLng(this.latitude, this.longitude)
}

fun BridgeLatLonPoint.toMBNaviLatLng(): MBNaviLatLng {
    return MBNaviLatLng(this.latitude, this.longitude)
}

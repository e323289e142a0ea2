/*
 * Converts BridgeLatLng to the GD coordinate types and to the plugin's MBLatLng, and converts a
 * GDLatLonPoint back to BridgeLatLng. Each conversion copies the fields with latitude passed
 * first.
 */
package com.lorvonix.map.mapsdk.bridge.bean

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLng
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

fun BridgeLatLng.toGDLatLng(): GDLatLng {
    return GDLatLng(this.lat, this.lng)
}

fun GDLatLonPoint.toBridgeLatLng(): BridgeLatLng {
    return BridgeLatLng(this.latitude, this.longitude)
}

fun BridgeLatLng.toGDLatLonPoint():GDLatLonPoint{
    return GDLatLonPoint(this.lat, this.lng)
}

fun BridgeLatLng.toMBLatLng(): MBLatLng {
    return MBLatLng(this.lat, this.lng)
}

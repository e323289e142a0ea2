/*
 * Copies an AMap RegeocodeRoad field by field into an MBRegeocodeRoad, converting the coordinate
 * with toMBLatlng; a null point stays null. The trace exit runs in also, after the object is built
 * and before it is returned.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.RegeocodeRoad
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeRoad
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun RegeocodeRoad.toMBRegeocodeRoad(): MBRegeocodeRoad {
    AppMethodBeat.i(958085);
    return MBRegeocodeRoad().apply {
        direction = this@toMBRegeocodeRoad.direction
        distance = this@toMBRegeocodeRoad.distance
        id = this@toMBRegeocodeRoad.id
        latlng = this@toMBRegeocodeRoad.latLngPoint?.toMBLatlng()
        name = this@toMBRegeocodeRoad.name
    }.also {
        AppMethodBeat.o(958085);
    }
}

/*
 * Copies an AMap StreetNumber into an MBStreetNumber, moving latLonPoint into the latLng field
 * through toMBLatlng, so a null point stays null. The trace exit in also runs once the object is
 * built.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.StreetNumber
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBStreetNumber
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun StreetNumber.toMBStreetNumber(): MBStreetNumber {
    AppMethodBeat.i(958086);
    return MBStreetNumber().apply {
        direction = this@toMBStreetNumber.direction
        distance = this@toMBStreetNumber.distance
        latLng = this@toMBStreetNumber.latLonPoint?.toMBLatlng()
        number = this@toMBStreetNumber.number
        street = this@toMBStreetNumber.street
    }.also {
        AppMethodBeat.o(958086);
    }
}

/*
 * Converts reverse-geocoding queries between the MB and SDK types; the MB-to-SDK direction needs a
 * point, while the other direction copies every field as is.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.RegeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun MBRegeocodeQuery.toRegeocodeQuery(): RegeocodeQuery? {
    val self = this
    // With no point, no query is built and null is returned.
    return point?.let {
        RegeocodeQuery(
            it.toLatLonPoint(),
            radius,
            latLonType ?: "autonavi"
        ).apply {
            poiType = self.poiType
            mode = self.mode
            extensions = self.extensions
        }
    }
}

fun RegeocodeQuery.toMBRegeocodeQuery(): MBRegeocodeQuery {
    val self = this
    val result = MBRegeocodeQuery()
    result.point = self.point?.toMBLatlng()
    result.radius = self.radius
    result.latLonType = self.latLonType
    result.poiType = self.poiType
    result.mode = self.mode
    result.extensions = self.extensions
    return result
}

/*
 * Wraps a forward-geocoding result as an MBGeocodeResult, converting its query and each address
 * with the converters in this package.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.GeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBGeocodeResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun GeocodeResult.toMBGeocodeResult(): MBGeocodeResult {
    val self = this
    val result = MBGeocodeResult()
    result.geocodeQuery = self.geocodeQuery?.toMBGeocodeQuery()
    // A null source list stays null.
    result.geocodeAddressList = self.geocodeAddressList?.filterAndMap {
        it.toMBGeocodeAddress()
    }
    return result
}

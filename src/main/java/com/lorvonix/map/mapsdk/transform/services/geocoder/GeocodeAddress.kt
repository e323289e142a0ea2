/*
 * Builds an MBGeocodeAddress from a forward-geocoding result address, copying each text field
 * unchanged and converting only the coordinate through the shared core converter.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.GeocodeAddress
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBGeocodeAddress
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun GeocodeAddress.toMBGeocodeAddress(): MBGeocodeAddress {
    val self = this
    val result = MBGeocodeAddress()
    result.adcode = self.adcode
    result.building = self.building
    result.city = self.city
    result.country = self.country
    result.district = self.district
    result.formatAddress = self.formatAddress
    // An address without a point gives a null latLonPoint, and the converter is not called.
    result.latLonPoint = self.latLonPoint?.toMBLatlng()
    result.level = self.level
    result.neighborhood = self.neighborhood
    result.postcode = self.postcode
    result.province = self.province
    result.township = self.township
    return result
}

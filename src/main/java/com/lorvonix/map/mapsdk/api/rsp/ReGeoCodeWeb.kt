package com.lorvonix.map.mapsdk.api.rsp

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebResult

/**
 * Returns a new MBRegeocodeWebResult on every call, copying each field directly.
 */
fun ReGeoCodeWeb.toMBRegeocodeWebResult(): MBRegeocodeWebResult {
    val result = MBRegeocodeWebResult()
    // Latitude goes first and longitude second; swapping them would misplace the point.
    result.point = MBLatLng(this.lat, this.lon)
    result.formattedAddress = formattedAddress
    result.provinceName = provinceName
    result.cityName = cityName
    result.districtName = districtName
    result.town = town
    result.street = street
    result.streetNumber = streetNumber
    result.provinceId = provinceId
    result.cityId = cityId
    result.districtId = districtId
    result.poiName = poiName
    return result
}

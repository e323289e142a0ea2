/*
 * Converts the backend's reverse geocode payload into the map plugin's MBRegeocodeWebResult. Each
 * text field is copied one to one, and lat and lon are joined into a single point.
 */
package com.lorvonix.map.mapsdk.api.rsp

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebResult

/**
 * Payload of the backend's reverse geocode answer. The ids are sent only when the request asked
 * for them (wantId).
 */
data class ReGeoCodeWeb(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var formattedAddress: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var districtName: String? = null,
    var town: String? = null,
    var street: String? = null,
    var streetNumber: String? = null,
    var provinceId: String? = null,
    var cityId: String? = null,
    var districtId: String? = null,
    var poiName: String? = null
)

/**
 * Builds a new result on each call. Null strings pass through as null, and a payload without
 * coordinates gives the point (0.0, 0.0) from the defaults.
 */
fun ReGeoCodeWeb.toMBRegeocodeWebResult(): MBRegeocodeWebResult {
    val result = MBRegeocodeWebResult()
    result.point = MBLatLng(this.lat, this.lon)
    result.formattedAddress = formattedAddress
    result.provinceName = provinceName
    result.cityName = cityName
    result.districtName = districtName
    result.town = town
    result.street = street
    result.streetNumber = streetNumber
    /**
     * These ids stay null whenever the answer left them out.
     */
    result.provinceId = provinceId
    result.cityId = cityId
    result.districtId = districtId
    result.poiName = poiName
    return result
}

/*
 * Converts a reverse-geocoding address into an MBRegeocodeAddress. Text fields are copied as they
 * are, while each nested collection (AOIs, business areas, crossroads, POIs, roads) is passed
 * through filterAndMap with the matching per-item converter, and the street number is converted on
 * its own.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.RegeocodeAddress
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeAddress
import com.lorvonix.map.mapsdk.transform.services.core.toMBPoiItem
import com.lorvonix.map.mapsdk.transform.services.road.toMBCrossroad
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RegeocodeAddress.toMBRegeocodeAddress(): MBRegeocodeAddress {
    val self = this
    val result = MBRegeocodeAddress()
    result.adCode = self.adCode
    // Each list stays null when the source list is null, so callers must null-check before
    // iterating.
    result.aois = self.aois?.filterAndMap { it.toMBAoiItem() }
    result.building = self.building
    result.businessAreas = self.businessAreas?.filterAndMap { it.toMBBusinessArea() }
    result.city = self.city
    result.cityCode = self.cityCode
    result.country = self.country
    result.countryCode = self.countryCode
    result.crossroads = self.crossroads?.filterAndMap { it.toMBCrossroad() }
    result.district = self.district
    result.formatAddress = self.formatAddress
    result.neighborhood = self.neighborhood
    result.pois = self.pois?.filterAndMap { it.toMBPoiItem() }
    result.province = self.province
    result.roads = self.roads?.filterAndMap { it.toMBRegeocodeRoad() }
    result.streetNumber = self.streetNumber?.toMBStreetNumber()
    result.towncode = self.towncode
    result.township = self.township
    return result
}

/*
 * Converts geocode queries both ways between the SDK and MB types, carrying location name, city
 * and country.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.GeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBGeocodeQuery

fun GeocodeQuery.toMBGeocodeQuery(): MBGeocodeQuery {
    val self = this
    val result = MBGeocodeQuery()
    result.locationName = self.locationName
    result.city = self.city
    result.country = self.country
    return result
}

fun MBGeocodeQuery.toGeocodeQuery(): GeocodeQuery {
    val self = this
    // Name and city go through the constructor, and country is assigned afterwards.
    val result = GeocodeQuery(locationName, self.city)
    result.country = country
    return result
}

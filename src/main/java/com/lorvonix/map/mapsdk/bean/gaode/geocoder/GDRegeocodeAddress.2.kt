package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.amap.api.services.geocoder.RegeocodeAddress
import com.lorvonix.map.mapsdk.bean.gaode.road.toRspCrossroad
import com.lorvonix.map.mapsdk.bean.gaode.poisearch.toGDPoiItem
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * 备注：高德逆地理编码结果
 */
fun RegeocodeAddress.toRspRegeocodeAddress(): GDRegeocodeAddress = GDRegeocodeAddress(
        adCode = adCode.orEmpty(),
        aois = aois?.filterAndMap { it.toRspAoiItem() },
        building = building.orEmpty(),
        businessAreas = businessAreas?.filterAndMap {
            // List fields stay null when the SDK returns null, so callers must tell a missing list
            // apart from an empty one. String fields never stay null here, because orEmpty turns
            // null into an empty string.
            it.toRspBusinessArea()
        },
        city = city.orEmpty(),
        cityCode = cityCode.orEmpty(),
        country = country.orEmpty(),
        countryCode = countryCode.orEmpty(),
        crossroads = crossroads?.filterAndMap { it.toRspCrossroad() },
        district = district.orEmpty(),
        formatAddress = formatAddress.orEmpty(),
        neighborhood = neighborhood.orEmpty(),
        pois = pois?.filterAndMap { it.toGDPoiItem() },
        province = province.orEmpty(),
        roads = roads?.filterAndMap { it.toRspGDRegeocodeRoad() }
)

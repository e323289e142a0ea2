/*
 * Turns the AMap SDK's reverse-geocoding result into a Kotlin data class. Nullable SDK strings
 * become empty strings through orEmpty. Each SDK list stays null when the source is null;
 * otherwise it goes through filterAndMap with a per-item converter, such as toRspCrossroad or
 * toGDPoiItem.
 */
package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDPoiItem
import com.lorvonix.map.mapsdk.bean.gaode.road.GDCrossroad
import com.amap.api.services.geocoder.RegeocodeAddress
import com.lorvonix.map.mapsdk.bean.gaode.road.toRspCrossroad
import com.lorvonix.map.mapsdk.bean.gaode.poisearch.toGDPoiItem
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * Every property is a var with a default, so an instance can be built with no arguments. The
 * string fields default to empty, and the list fields default to null.
 */
data class GDRegeocodeAddress(
    var adCode: String = "",
    var aois: List<GDAoiItem>? = null,
    var building: String = "",
    var businessAreas: List<GDBusinessArea>? = null,
    var city: String = "",
    var cityCode: String = "",
    var country: String = "",
    var countryCode: String = "",
    var crossroads: List<GDCrossroad>? = null,
    var district: String = "",
    var formatAddress: String = "",
    var neighborhood: String = "",
    var pois: List<GDPoiItem>? = null,
    var roads: List<GDRegeocodeRoad>? = null,
    var province: String = "",
    var towncode: String = "",
    var township: String = ""
)

/**
 * 备注：高德逆地理编码结果
 */
fun RegeocodeAddress.toRspRegeocodeAddress(): GDRegeocodeAddress = GDRegeocodeAddress(
        adCode = adCode.orEmpty(),
        aois = aois?.filterAndMap { it.toRspAoiItem() },
        building = building.orEmpty(),
        businessAreas = businessAreas?.filterAndMap {
            // A null businessAreas stays null rather than becoming an empty list, so callers must
            // still handle null here as well as for the other lists.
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

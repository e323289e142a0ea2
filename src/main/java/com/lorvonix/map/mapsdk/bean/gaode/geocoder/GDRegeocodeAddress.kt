package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDPoiItem
import com.lorvonix.map.mapsdk.bean.gaode.road.GDCrossroad

/**
 * Unset text fields default to an empty string but unset lists to null, so callers must null-check
 * the lists rather than only test emptiness.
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

package com.lorvonix.map.mapsdk.bean.manager.poi

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * Nearby POI request. Radius defaults to 5000, with the first page of 20 and distance sort on.
 */
data class GDReqPoiNearbySearch constructor(
        var keywords: String?,
        var city: String?,
        var location: GDLatLonPoint?,
        var radius: Int = 5000,
        var ctgr: String? = null,
        var isDistanceSort: Boolean = true,
        var pageNum: Int = 1,
        var pageSize: Int = 20,
        var extensions: String = "base", // "base" 或 "all"
        var requireSubPOIs: Boolean = false,
        var isSpecial: Boolean = true
) {
}

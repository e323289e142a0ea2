/*
 * Describes a nearby POI search around a location and turns it into the two AMap objects the
 * search needs: a PoiSearch.Query and a circular SearchBound. The radius defaults to 5000 and,
 * together with the location and sort flag, is used only by the bound.
 */
package com.lorvonix.map.mapsdk.bean.manager.poi

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.lorvonix.map.mapsdk.bean.gaode.toLatLonPoint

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

fun GDReqPoiNearbySearch.toPoiSearchQuery(): PoiSearch.Query =
    PoiSearch.Query(keywords, ctgr, city).apply {
        requireSubPois(requireSubPOIs)
        // The this@toPoiSearchQuery labels make these names refer to the request's fields, not to
        // same-named members of the Query inside apply.
        setDistanceSort(this@toPoiSearchQuery.isDistanceSort)
        setExtensions(this@toPoiSearchQuery.extensions)
        setLocation(this@toPoiSearchQuery.location?.toLatLonPoint())
        pageNum = this@toPoiSearchQuery.pageNum
        pageSize = this@toPoiSearchQuery.pageSize
        setSpecial(this@toPoiSearchQuery.isSpecial)
    }

fun GDReqPoiNearbySearch.toPoiSearchSearchBound(): PoiSearch.SearchBound =
    PoiSearch.SearchBound(location?.toLatLonPoint(), radius, isDistanceSort)

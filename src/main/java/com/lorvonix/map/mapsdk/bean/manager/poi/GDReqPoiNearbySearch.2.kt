package com.lorvonix.map.mapsdk.bean.manager.poi

import com.amap.api.services.poisearch.PoiSearch
import com.lorvonix.map.mapsdk.bean.gaode.toLatLonPoint

/**
 * Inside apply, the receiver qualifier makes pageNum and the other shared names read from the
 * request rather than from the Query being built.
 */
fun GDReqPoiNearbySearch.toPoiSearchQuery(): PoiSearch.Query =
    PoiSearch.Query(keywords, ctgr, city).apply {
        requireSubPois(requireSubPOIs)
        setDistanceSort(this@toPoiSearchQuery.isDistanceSort)
        setExtensions(this@toPoiSearchQuery.extensions)
        setLocation(this@toPoiSearchQuery.location?.toLatLonPoint())
        pageNum = this@toPoiSearchQuery.pageNum
        pageSize = this@toPoiSearchQuery.pageSize
        setSpecial(this@toPoiSearchQuery.isSpecial)
    }

fun GDReqPoiNearbySearch.toPoiSearchSearchBound(): PoiSearch.SearchBound =
    PoiSearch.SearchBound(location?.toLatLonPoint(), radius, isDistanceSort)

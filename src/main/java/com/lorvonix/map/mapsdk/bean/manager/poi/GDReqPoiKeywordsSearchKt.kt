/*
 * Converts keyword search requests between layers: a bridge request becomes a
 * GDReqPoiKeywordsSearch, which then becomes an AMap PoiSearch.Query. Each conversion is wrapped
 * in AppMethodBeat.i/o calls that share one id.
 */
package com.lorvonix.map.mapsdk.bean.manager.poi

import com.amap.api.services.poisearch.PoiSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeReqKeywordsSearch

fun GDReqPoiKeywordsSearch.toPoiSearchQuery(): PoiSearch.Query {
    AppMethodBeat.i(955454);
    val query = PoiSearch.Query(keywords, ctgr, city)
    query.requireSubPois(requireSubPOIs)
    query.setBuilding(building)
    query.setCityLimit(cityLimit)
    query.setDistanceSort(isDistanceSort)
    query.setExtensions(extensions)
    query.setLocation(location?.toLatLonPoint())
    query.setPageNum(pageNum)
    query.setPageSize(pageSize)
    query.setSpecial(isSpecial)
    AppMethodBeat.o(955454);
    return query
}

fun BridgeReqKeywordsSearch.toReqPoiKeywordsSearch(): GDReqPoiKeywordsSearch {
    AppMethodBeat.i(955455);
    val keywords = this.keywords
    val types = this.types
    val city = this.city
    val page = this.page
    val offset = this.offset
    val subpoiRequired = this.requireSubPOIs
    val building = this.building
    val gdLatLonPoint = this.location?.toGDLatLonPoint()
    val cityLimit = this.cityLimit
    // Only a requireExtension of 1 selects "all"; any other value, such as 0 or 2, selects "base".
    val extension = if (requireExtension == 1) "all" else "base"
    // Distance sorting is on only when sortrule is 0.
    val distanceSort = this.sortrule == 0
    // This is a positional call, so page becomes pageNum and offset becomes pageSize; isSpecial is
    // not passed and keeps its default of true.
    val keywordsSearch = GDReqPoiKeywordsSearch(keywords, types, city, cityLimit, gdLatLonPoint, distanceSort, page, offset, building, extension, subpoiRequired)
    AppMethodBeat.o(955455);
    return keywordsSearch
}

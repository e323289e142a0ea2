/*
 * Holds the parameters of a keyword POI search, with defaults of page 1, 20 results per page,
 * distance sorting, "base" extensions and no sub-POIs.
 */
package com.lorvonix.map.mapsdk.bean.manager.poi

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDReqPoiKeywordsSearch constructor(
        var keywords: String?,
        var ctgr: String?,
        var city: String?,
        var cityLimit: Boolean = false,
        var location: GDLatLonPoint? = null,
        var isDistanceSort: Boolean = true,
        var pageNum: Int = 1,
        var pageSize: Int = 20,
        var building: String? = null,
        var extensions: String = "base", // "base" 或 "all"
        var requireSubPOIs: Boolean = false,
        var isSpecial: Boolean = true) {


}

/*
 * Holds a converted sub-POI; strings default to empty and distance to 0, so only the point can be
 * null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDSubPoiItem(
    var distance: Int = 0,
    var latLonPoint: GDLatLonPoint? = null,
    var poiId: String = "",
    var snippet: String = "",
    var subName: String = "",
    var subTypeDes: String = "",
    var title: String = ""
)

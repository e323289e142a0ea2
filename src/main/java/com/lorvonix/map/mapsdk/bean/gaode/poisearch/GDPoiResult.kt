/*
 * Holds a search's converted POIs; the list stays null when the SDK gave none.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

data class GDPoiResult(
    var pois: List<GDPoiItem>? = null,
)

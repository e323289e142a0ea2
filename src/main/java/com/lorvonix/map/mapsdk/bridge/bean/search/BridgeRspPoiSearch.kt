/*
 * Wraps a poi search response as a count plus result items.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

data class BridgeRspPoiSearch(
    var count: Int = 0,
    var pois: List<BridgeRspPoiItem> = mutableListOf(),
)

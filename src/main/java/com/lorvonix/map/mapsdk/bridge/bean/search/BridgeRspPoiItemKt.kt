/*
 * Converts map-SDK poi search items into bridge result items.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.toBridgeLatLng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * Null strings become empty, so callers never see null text; the sensitive-handling fields are not
 * copied and keep their defaults of 0 and null.
 */
fun GDPoiItem.toRspPoiItem(): BridgeRspPoiItem = BridgeRspPoiItem(
    distance = distance,
    uid = poiId.orEmpty(),
    name = title.orEmpty(),
    location = latLonPoint?.toBridgeLatLng(),
    address = snippet.orEmpty(),
    district = adName.orEmpty(),
    city = cityName.orEmpty(),
    province = provinceName.orEmpty(),
    type = typeDes.orEmpty(),
    typecode = typeCode.orEmpty(),
    subPOIs = subPois?.filterAndMap { it.toBridgeSubPoiItem() }
)

/*
 * Converts an AMap SubPoiItem into GDSubPoiItem, replacing each null string with an empty one
 * while distance is copied unchanged.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.amap.api.services.poisearch.SubPoiItem
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint

fun SubPoiItem.toGDSubPoiItem(): GDSubPoiItem {
    AppMethodBeat.i(954173)
    // latLonPoint is the only field that can stay null, because the point converter runs only when
    // the SDK supplies a point.
    val item = GDSubPoiItem(
        distance = this.distance,
        latLonPoint = latLonPoint?.toGDLatLonPoint(),
        poiId = poiId ?: "",
        snippet = snippet ?: "",
        subName = subName ?: "",
        subTypeDes = subTypeDes ?: "",
        title = title ?: "",
    )
    AppMethodBeat.o(954173)
    return item
}

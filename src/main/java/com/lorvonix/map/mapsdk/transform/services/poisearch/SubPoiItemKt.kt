/*
 * Copies every field of an AMap SubPoiItem into an MBSubPoiItem. The latLonPoint field receives
 * the converted toMBLatlng value rather than the SDK point, and stays null when the source has
 * none. The trace exit runs in also, after the copy is done.
 */
package com.lorvonix.map.mapsdk.transform.services.poisearch

import com.amap.api.services.poisearch.SubPoiItem
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBSubPoiItem
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun SubPoiItem.toMBSubPoiItem(): MBSubPoiItem {
    AppMethodBeat.i(958090);
    return MBSubPoiItem().apply {
        distance = this@toMBSubPoiItem.distance
        latLonPoint = this@toMBSubPoiItem.latLonPoint?.toMBLatlng()
        poiId = this@toMBSubPoiItem.poiId
        snippet = this@toMBSubPoiItem.snippet
        subName = this@toMBSubPoiItem.subName
        subTypeDes = this@toMBSubPoiItem.subTypeDes
        title = this@toMBSubPoiItem.title
    }.also {
        AppMethodBeat.o(958090);
    }
}

/*
 * Builds an MBPoiItemExtension from an AMap PoiItemExtension, reading the rating through its
 * getmRating getter and copying the opening time as it is.
 */
package com.lorvonix.map.mapsdk.transform.services.poisearch

import com.amap.api.services.poisearch.PoiItemExtension
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBPoiItemExtension

fun PoiItemExtension.toMBPoiItemExtension(): MBPoiItemExtension {
    AppMethodBeat.i(958089);
    return MBPoiItemExtension().apply {
        rating = this@toMBPoiItemExtension.getmRating()
        opentime = this@toMBPoiItemExtension.opentime
    }.also {
        AppMethodBeat.o(958089);
    }
}

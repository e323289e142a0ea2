/*
 * Converts an AMap PoiResult by dropping null POIs and mapping each remaining one through
 * toGDPoiItem; a null list stays null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.amap.api.services.poisearch.PoiResult
import com.tencent.matrix.trace.core.AppMethodBeat

fun PoiResult.toGDPoiResult(): GDPoiResult {
    AppMethodBeat.i(954127)
    val result = GDPoiResult(
        pois = pois?.filterNotNull()?.map { it.toGDPoiItem() }
    )
    AppMethodBeat.o(954127)
    return result
}

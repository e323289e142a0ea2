/*
 * Converts the AMap SDK's POI extension into the app's GDPoiItemExtension, turning a null opening
 * time or rating into an empty string.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.amap.api.services.poisearch.PoiItemExtension
import com.tencent.matrix.trace.core.AppMethodBeat

fun PoiItemExtension.toGDPoiItemExtension(): GDPoiItemExtension {
    AppMethodBeat.i(954086)
    val extension = GDPoiItemExtension(this.opentime ?: "", this.getmRating() ?: "")
    AppMethodBeat.o(954086)
    return extension
}

/*
 * Copies a POI photo's title and url into a new MBPhoto and closes the trace bracket before
 * returning it.
 */
package com.lorvonix.map.mapsdk.transform.services.poisearch

import com.amap.api.services.poisearch.Photo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBPhoto

fun Photo.toMBPhoto(): MBPhoto {
    AppMethodBeat.i(958088);
    return MBPhoto().apply {
        title = this@toMBPhoto.title
        url = this@toMBPhoto.url
    }.also {
        AppMethodBeat.o(958088);
    }
}

/*
 * Copies an AMap track Point field by field into a GDPoint, wrapped in matching Matrix trace entry
 * and exit markers.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.entity.Point
import com.tencent.matrix.trace.core.AppMethodBeat

fun Point.toGDPoint(): GDPoint {
    AppMethodBeat.i(955041);
    return GDPoint(accuracy, direction, height, lat, lng, props, time).apply {
        AppMethodBeat.o(955041);
    }
}

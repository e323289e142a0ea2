/*
 * Converts a nullable AMap navigation cross image into an MBAMapNaviCross by copying its bitmap,
 * width, height and picture format, with AppMethodBeat entry and exit marks around the copy.
 */
package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.amap.api.navi.model.AMapNaviCross
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviCross

fun AMapNaviCross?.toMBAMapNaviCross() : MBAMapNaviCross? {
    AppMethodBeat.i(953628)
    return this?.let {
        MBAMapNaviCross ().also { cross ->
            cross.bitmap = it.bitmap
            cross.width = it.width
            cross.height = it.height
            cross.picFormat = it.picFormat
        }
    }.also {
        AppMethodBeat.o(953628)
        return it
    }
}

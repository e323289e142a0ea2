package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.amap.api.navi.model.AMapNaviCross
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviCross

fun AMapNaviCross?.toMBAMapNaviCross() : MBAMapNaviCross? {
    AppMethodBeat.i(953628)
    return this?.let {
        MBAMapNaviCross ().also { imp->
            imp.bitmap = it.bitmap
            imp.width = it.width
            imp.height = it.height
            imp.picFormat = it.picFormat
        }
    }.also {
        // This also block is not a safe call, so o runs for a null receiver too.
        AppMethodBeat.o(953628)
        return it
    }
}

/*
 * Copies the floor, floor name and POI id of an AMap IndoorData into a new MBIndoorData, closing
 * the trace bracket in also before returning it.
 */
package com.lorvonix.map.mapsdk.transform.services.poisearch

import com.amap.api.services.poisearch.IndoorData
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBIndoorData

fun IndoorData.toMBIndoorData(): MBIndoorData {
    AppMethodBeat.i(958087);
    return MBIndoorData().apply {
        floor = this@toMBIndoorData.floor
        floorName = this@toMBIndoorData.floorName
        poiId = this@toMBIndoorData.poiId
    }.also { 
        AppMethodBeat.o(958087);
    }
}

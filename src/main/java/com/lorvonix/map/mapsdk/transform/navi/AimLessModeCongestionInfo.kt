/*
 * Converts an SDK cruise-mode congestion record into MBAimLessModeCongestionInfo. It copies
 * status, length, road name and time, and converts the nested congestion links.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAimLessModeCongestionInfo
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun AimLessModeCongestionInfo.toMBAimLessModeCongestionInfo(): MBAimLessModeCongestionInfo {
    val info = MBAimLessModeCongestionInfo()
    // The safe call keeps a null link list null. Otherwise each link is passed through
    // filterAndMap to toMBAMapCongestionLink.
    info.setAMapCongestionLinks(amapCongestionLinks?.filterAndMap {
        it.toMBAMapCongestionLink()
    })
    info.congestionStatus = congestionStatus
    info.length = length
    info.roadName = roadName
    info.time = time
    return info
}

/*
 * Copies an AMap congestion-info object field by field into the plugin's MBNaviCongestionInfo, and
 * passes null through.
 */
@file:JvmName("GDNaviCongestionInfoKt")

package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.amap.api.navi.model.NaviCongestionInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBNaviCongestionInfo

/**
 * A null receiver returns null without creating an object, and the values are copied with no unit
 * or range conversion.
 */
fun NaviCongestionInfo?.toMBNaviCongestionInfo(): MBNaviCongestionInfo? {
    return this?.let {
        // This return exits the whole function from inside let, and it returns the same value that
        // let would.
        return MBNaviCongestionInfo().apply {
            beginLinkIndex = it.beginLinkIndex
            beginSegmentIndex = it.beginSegmentIndex
            endLinkIndex = it.endLinkIndex
            endSegmentIndex = it.endSegmentIndex
            inCongestionArea = it.inCongestionArea
            remainDistance = it.remainDistance
            remainTime = it.remainTime
            status = it.status
        }
    }
}

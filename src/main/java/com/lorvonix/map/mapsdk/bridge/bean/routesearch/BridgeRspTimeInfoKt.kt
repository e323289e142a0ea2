/*
 * Converts an MBTimeInfo by copying startTime and mapping its elements with
 * toBridgeRspTimeInfosElement through filterAndMap; a null element list becomes empty.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTimeInfo
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBTimeInfo.toBridgeRspTimeInfo(): BridgeRspTimeInfo {
    return BridgeRspTimeInfo(
        startTime = startTime,
        elements = elements?.filterAndMap { it.toBridgeRspTimeInfosElement() } ?: arrayListOf()
    )
}

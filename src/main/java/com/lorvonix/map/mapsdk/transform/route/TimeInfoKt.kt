/*
 * Converts an SDK TimeInfo into an MBTimeInfo by copying the start time and converting each
 * element with toMBTimeInfosElement; a null element list becomes an empty list.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TimeInfo
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTimeInfo
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TimeInfo.toMBTimeInfo(): MBTimeInfo {
    return MBTimeInfo().also { timeInfo: MBTimeInfo ->
        timeInfo.elements = elements?.filterAndMap { it.toMBTimeInfosElement() } ?: ArrayList()
        timeInfo.startTime = startTime
    }
}

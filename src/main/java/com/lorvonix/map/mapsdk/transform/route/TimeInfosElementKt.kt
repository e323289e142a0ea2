/*
 * Converts one TimeInfosElement by copying duration, path index, restriction and tolls, and by
 * converting its traffic segments with toMBTMC. A null segment list becomes an empty list.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TimeInfosElement
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTimeInfosElement
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TimeInfosElement.toMBTimeInfosElement(): MBTimeInfosElement {
    return MBTimeInfosElement().also { mbTimeInfosElement: MBTimeInfosElement ->
        mbTimeInfosElement.duration = duration
        mbTimeInfosElement.pathIndex = pathindex
        mbTimeInfosElement.restriction = restriction
        mbTimeInfosElement.tolls = tolls
        mbTimeInfosElement.tmcs = tmCs?.filterAndMap { it.toMBTMC() } ?: ArrayList()
    }
}

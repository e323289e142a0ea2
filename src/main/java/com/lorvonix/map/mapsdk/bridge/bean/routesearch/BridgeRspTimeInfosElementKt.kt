/*
 * Converts a time-info entry from the route service into the bridge data class. Scalar fields are
 * copied as they are, and the traffic segment list is passed through filterAndMap with
 * toBridgeRspTMC.
 */
@file:JvmName("BridgeRspTimeInfosElementKt")

package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTimeInfosElement
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBTimeInfosElement.toBridgeRspTimeInfosElement(): BridgeRspTimeInfosElement {
    val duration = this.duration
    val pathIndex = this.pathIndex
    val restriction = this.restriction
    val tolls = this.tolls
    // A null source list becomes an empty ArrayList, so the result's tmcs is never null even
    // though the field's type allows null.
    val tmcs = this.tmcs?.filterAndMap { it.toBridgeRspTMC() } ?: ArrayList()
    // Arguments are positional, so their order must match the constructor: tmcs comes before
    // tolls.
    return BridgeRspTimeInfosElement(duration, pathIndex, restriction, tmcs, tolls)
}

/*
 * Converts walking paths both ways between MBWalkPath and AMap's WalkPath. Each direction copies
 * distance and duration, then converts the polyline and steps through the matching point and step
 * converters.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.WalkPath
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkPath
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBWalkPath.toWalkPath(): WalkPath {
    return WalkPath().also {
        it.distance = distance
        it.duration = duration
        // Inside these lambdas, it is the element, shadowing the WalkPath that also binds to it. A
        // null polyline or step list becomes an empty list.
        it.polyline = polyline?.filterAndMap {
            it.toLatLonPoint()
        } ?: arrayListOf()
        it.steps = steps?.filterAndMap {
            it.toWalkStep()
        } ?: arrayListOf()
    }
}

fun WalkPath.toMBWalkPath(): MBWalkPath {
    return MBWalkPath().apply {
        distance = this@toMBWalkPath.distance
        duration = this@toMBWalkPath.duration
        polyline = this@toMBWalkPath.polyline?.filterAndMap {
            it.toMBLatlng()
        } ?: arrayListOf()
        steps = this@toMBWalkPath.steps?.filterAndMap {
            it.toMBWalkStep()
        } ?: arrayListOf()
    }
}

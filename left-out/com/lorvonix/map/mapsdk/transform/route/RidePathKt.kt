/*
 * Converts ride paths in both directions between the AMap service type and the MB bean. Distance
 * and duration are copied unchanged. Each polyline point goes through the point converters and
 * each step through the ride step converters, both via filterAndMap. A null polyline or step list
 * becomes an empty mutable list, so the new path never holds null lists.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RidePath
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRidePath
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RidePath.toMBRidePath(): MBRidePath {
    // The trace id opened here is the same one closed just before returning, so the two calls stay
    // paired.
    AppMethodBeat.i(957960)
    val path = MBRidePath().also {
        it.distance = distance
        it.duration = duration
        it.polyline = polyline?.filterAndMap { point ->
            point.toMBLatlng()
        } ?: mutableListOf()
        it.steps = steps?.filterAndMap { step ->
            step.toMBRideStep()
        } ?: mutableListOf()
    }
    AppMethodBeat.o(957960)
    return path
}

fun MBRidePath.toRidePath(): RidePath {
    AppMethodBeat.i(957961)
    val path = RidePath().also {
        it.distance = distance
        it.duration = duration
        it.polyline = polyline?.filterAndMap { latLng ->
            latLng.toLatLonPoint()
        } ?: mutableListOf()
        it.steps = steps?.filterAndMap { step ->
            step.toRideStep()
        } ?: mutableListOf()
    }
    AppMethodBeat.o(957961)
    return path
}

/*
 * Converts a single ride step in both directions between the AMap type and the MB bean. Action,
 * assistant action, distance, duration, instruction, orientation and road are copied unchanged.
 * The step's own polyline is converted point by point through filterAndMap, and a null polyline
 * becomes an empty mutable list. The ride path converters call these functions for each step.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RideStep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideStep
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RideStep.toMBRideStep(): MBRideStep {
    AppMethodBeat.i(957974)
    val step = MBRideStep().also {
        it.action = action
        it.assistantAction = assistantAction
        it.distance = distance
        it.duration = duration
        it.instruction = instruction
        it.orientation = orientation
        // This geometry covers only this step and is separate from the polyline of the whole path.
        it.polyline = polyline?.filterAndMap {
            latLonPoint -> latLonPoint.toMBLatlng()
        } ?: mutableListOf()
        it.road = road
    }
    AppMethodBeat.o(957974)
    return step
}

fun MBRideStep.toRideStep(): RideStep {
    AppMethodBeat.i(957975)
    val step = RideStep().also {
        it.action = action
        it.assistantAction = assistantAction
        it.distance = distance
        it.duration = duration
        it.instruction = instruction
        it.orientation = orientation
        it.polyline = polyline?.filterAndMap {
            latLng -> latLng.toLatLonPoint()
        } ?: mutableListOf()
        it.road = road
    }
    AppMethodBeat.o(957975)
    return step
}

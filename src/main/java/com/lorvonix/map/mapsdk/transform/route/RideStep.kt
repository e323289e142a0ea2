/*
 * Converts a single riding step between the MB bean and the AMap RideStep in both directions, and
 * the RidePath converters call these for each step. Fields such as action, distance, instruction
 * and road are copied directly, while the polyline is converted point by point.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RideStep
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideStep
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBRideStep.toRideStep(): RideStep = this.let { bean ->
    RideStep().also {
        it.action = bean.action
        it.assistantAction = bean.assistantAction
        it.distance = bean.distance
        it.duration = bean.duration
        it.instruction = bean.instruction
        it.orientation = bean.orientation
        // A null polyline becomes an empty ArrayList, which matches how the path converters treat
        // missing lists.
        it.polyline = bean.polyline?.filterAndMap { it.toLatLonPoint() } ?: ArrayList()
        it.road = bean.road
    }
}

fun RideStep.toMBRideStep(): MBRideStep = this.let { step ->
    MBRideStep().also {
        it.action = step.action
        it.assistantAction = step.assistantAction
        it.distance = step.distance
        it.duration = step.duration
        it.instruction = step.instruction
        it.orientation = step.orientation
        it.polyline = step.polyline?.filterAndMap { it.toMBLatlng() } ?: ArrayList()
        it.road = step.road
    }
}

/*
 * Converts a riding path between the MB bean and the AMap RidePath in both directions, copying
 * distance and duration and converting polyline points and steps one element at a time with the
 * point and step converters.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RidePath
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRidePath
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBRidePath.toRidePath(): RidePath = this.let { bean ->
    RidePath().also {
        it.distance = bean.distance
        it.duration = bean.duration
        // A null source list becomes an empty ArrayList rather than null.
        it.polyline = bean.polyline?.filterAndMap { it.toLatLonPoint() } ?: ArrayList()
        it.steps = bean.steps?.filterAndMap { it.toRideStep() } ?: ArrayList()
    }
}

fun RidePath.toMBRidePath(): MBRidePath = this.let { path ->
    MBRidePath().also {
        it.distance = path.distance
        it.duration = path.duration
        it.polyline = path.polyline?.filterAndMap { it.toMBLatlng() } ?: ArrayList()
        it.steps = path.steps?.filterAndMap { it.toMBRideStep() } ?: ArrayList()
    }
}

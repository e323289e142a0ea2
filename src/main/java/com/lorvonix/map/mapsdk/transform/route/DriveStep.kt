/*
 * Converts a drive step between the map service's DriveStep and the plugin's MBDriveStep, in both
 * directions. Each direction builds a new target with apply and copies the scalar fields as they
 * are. The nested lists (polyline points, route search cities and TMC entries) are rebuilt one
 * element at a time through the matching converter. A null source list becomes an empty ArrayList,
 * so the target's lists are never null.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DriveStep
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveStep
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DriveStep.toMBDriveStep(): MBDriveStep {
    return MBDriveStep().apply {
        this.action = this@toMBDriveStep.action
        this.assistantAction = this@toMBDriveStep.assistantAction
        this.distance = this@toMBDriveStep.distance
        this.duration = this@toMBDriveStep.duration
        this.instruction = this@toMBDriveStep.instruction
        this.orientation = this@toMBDriveStep.orientation
        // Each point goes through toMBLatlng inside filterAndMap, and the elvis fallback gives
        // callers of MBDriveStep a non-null polyline.
        this.polyline = this@toMBDriveStep.polyline?.filterAndMap { it.toMBLatlng() } ?: ArrayList()
        this.road = this@toMBDriveStep.road
        this.routeSearchCityList = this@toMBDriveStep.routeSearchCityList?.filterAndMap {
            it.toMBRouteSearchCity()
        } ?: ArrayList()
        // TMCs are read and written through getTMCs and setTMCs instead of property syntax, but
        // they get the same null-to-empty handling as the other lists.
        this.setTMCs(this@toMBDriveStep.getTMCs()?.filterAndMap { it.toMBTMC() } ?: ArrayList())
        this.tollDistance = this@toMBDriveStep.tollDistance
        this.tollRoad = this@toMBDriveStep.tollRoad
        this.tolls = this@toMBDriveStep.tolls
    }
}

/**
 * Copies the same fields back in the other direction, turning points back with toLatLonPoint and
 * cities and TMCs with their reverse converters.
 */
fun MBDriveStep.toDriveStep(): DriveStep {
    return DriveStep().apply {
        this.action = this@toDriveStep.action
        this.assistantAction = this@toDriveStep.assistantAction
        this.distance = this@toDriveStep.distance
        this.duration = this@toDriveStep.duration
        this.instruction = this@toDriveStep.instruction
        this.orientation = this@toDriveStep.orientation
        this.polyline = this@toDriveStep.polyline?.filterAndMap { it.toLatLonPoint() } ?: ArrayList()
        this.road = this@toDriveStep.road
        this.routeSearchCityList = this@toDriveStep.routeSearchCityList?.filterAndMap {
            it.toRouteSearchCity()
        } ?: ArrayList()
        this.setTMCs(this@toDriveStep.getTMCs()?.filterAndMap { it.toTMC() } ?: ArrayList())
        this.tollDistance = this@toDriveStep.tollDistance
        this.tollRoad = this@toDriveStep.tollRoad
        this.tolls = this@toDriveStep.tolls
    }
}

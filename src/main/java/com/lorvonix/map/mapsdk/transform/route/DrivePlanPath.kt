/*
 * Converts drive plan paths between the map SDK and MB types, in both directions. Distance and
 * traffic lights are copied, and each step goes through the DrivePlanStep converters; a null step
 * list becomes an empty list.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DrivePlanPath
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePlanPath
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DrivePlanPath.toMBDrivePlanPath(): MBDrivePlanPath {
    return MBDrivePlanPath().also { path ->
        path.distance = this.distance
        path.steps = this.steps?.filterAndMap { it.toMBDrivePlanStep() } ?: arrayListOf()
        path.trafficLights = this.trafficLights
    }
}

fun MBDrivePlanPath.toDrivePlanPath(): DrivePlanPath {
    return DrivePlanPath().also { path ->
        path.distance = this.distance
        path.steps = this.steps?.filterAndMap { it.toDrivePlanStep() } ?: arrayListOf()
        // The MB value is narrowed with toInt before it is passed to the SDK setter.
        path.setTrafficLights(this.trafficLights.toInt())
    }
}

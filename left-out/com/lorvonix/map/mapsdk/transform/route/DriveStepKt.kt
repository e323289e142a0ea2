/*
 * Copies one AMap driving step field by field into a new MBDriveStep. AppMethodBeat.i and
 * AppMethodBeat.o bracket the work with the same numeric id for method tracing.
 */
@file:JvmName("DriveStepKt")

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DriveStep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveStep
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DriveStep.toMBDriveStep(): MBDriveStep {
    AppMethodBeat.i(957943);
    val mbDriveStep = MBDriveStep()
    mbDriveStep.action = action
    mbDriveStep.assistantAction = assistantAction
    mbDriveStep.distance = distance
    mbDriveStep.duration = duration
    mbDriveStep.instruction = instruction
    mbDriveStep.orientation = orientation
    // A null polyline becomes an empty ArrayList rather than null. Non-null points go through
    // filterAndMap with toMBLatlng.
    mbDriveStep.polyline = polyline?.filterAndMap { it.toMBLatlng() } ?: ArrayList()
    mbDriveStep.road = road
    mbDriveStep.tollDistance = tollDistance
    mbDriveStep.tollRoad = tollRoad
    mbDriveStep.tolls = tolls
    AppMethodBeat.o(957943);
    return mbDriveStep
}

/*
 * Copies an AMap truck step into MBTruckStep, passing scalar fields through unchanged and
 * converting the step's points one by one.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TruckStep
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckStep
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TruckStep.toMBTruckStep(): MBTruckStep {
    return MBTruckStep().apply {
        action = this@toMBTruckStep.action
        assistantAction = this@toMBTruckStep.assistantAction
        distance = this@toMBTruckStep.distance
        instruction = this@toMBTruckStep.instruction
        orientation = this@toMBTruckStep.orientation
        road = this@toMBTruckStep.road
        // The source field is polyline but the target is polylines; a null source becomes an empty
        // list.
        polylines = this@toMBTruckStep.polyline?.filterAndMap {
            it.toMBLatlng()
        } ?: arrayListOf()
    }
}

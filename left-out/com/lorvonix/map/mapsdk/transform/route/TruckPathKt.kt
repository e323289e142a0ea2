/*
 * Converts truck route results between the AMap TruckPath type and the MBTruckPath bean, copying
 * the scalar fields and converting the steps through filterAndMap. Only the AMap-to-bean direction
 * also builds a flat point list, which combinePath assembles from the step polylines. Each
 * function wraps its work in AppMethodBeat.i and AppMethodBeat.o calls that share one id.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TruckPath
import com.amap.api.services.route.TruckStep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckPath
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckStep
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TruckPath.toMBTruckPath(): MBTruckPath {
    AppMethodBeat.i(953403);
    val mbTruckPath = MBTruckPath()
    mbTruckPath.distance = distance
    mbTruckPath.duration = duration
    mbTruckPath.strategy = strategy
    mbTruckPath.tolls = tolls
    mbTruckPath.tollDistance = tollDistance
    mbTruckPath.totalTrafficlights = totalTrafficlights
    mbTruckPath.restriction = restriction
    // Null steps become an empty list, so the bean's steps are never null.
    mbTruckPath.steps = steps?.filterAndMap { it.toMBTruckStep() } ?: ArrayList<MBTruckStep>()
    // Reads the raw AMap steps, so a null step list gives an empty path.
    mbTruckPath.path = combinePath(steps)
    AppMethodBeat.o(953403)
    return mbTruckPath
}

fun MBTruckPath.toTruckPath(): TruckPath {
    AppMethodBeat.i(953404);
    val mbTruckPath = TruckPath()
    mbTruckPath.distance = getDistance();
    mbTruckPath.duration = getDuration();
    mbTruckPath.strategy = getStrategy();
    mbTruckPath.tolls = getTolls();
    mbTruckPath.tollDistance = getTollDistance();
    mbTruckPath.totalTrafficlights = getTotalTrafficlights();
    mbTruckPath.restriction = getRestriction();
    // Nothing is assigned to a path here; only the steps are rebuilt.
    mbTruckPath.steps = getSteps().filterAndMap { it.toTruckStep() };
    AppMethodBeat.o(953404);
    return mbTruckPath
}

// Joins the polylines of all steps into one point list.
private fun combinePath(stepList: List<TruckStep>?): ArrayList<MBLatLng> {
    AppMethodBeat.i(953405);
    val list = ArrayList<MBLatLng>()
    if (stepList != null && !stepList.isEmpty()) {
        for (step in stepList) {
            val polyline = step.polyline
            // Steps whose polyline is null or empty are skipped, and points are added in step
            // order, so polylines of 3 and 2 points give a 5-point list.
            if (polyline != null && !polyline.isEmpty()) {
                list.addAll(step.polyline.filterAndMap { it.toMBLatlng() })
            }
        }
    }
    AppMethodBeat.o(953405);
    return list
}

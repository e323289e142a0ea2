/*
 * Converts walking route steps between the map library's WalkStep and the plugin's MBWalkStep,
 * copying scalar fields one to one and converting each polyline point through the coordinate
 * helpers in services.core. The two functions mirror each other, so a field added to one direction
 * needs adding to the other to keep round trips lossless.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.WalkStep
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkStep
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

import java.util.ArrayList

fun WalkStep.toMBWalkStep(): MBWalkStep {
    val mbWalkStep = MBWalkStep();
    mbWalkStep.action = action;
    mbWalkStep.assistantAction = assistantAction;
    mbWalkStep.distance = distance;
    mbWalkStep.duration = duration;
    mbWalkStep.instruction = instruction;
    mbWalkStep.orientation = orientation;
    // A null source polyline becomes an empty list, so callers never see a null polyline from this
    // converter.
    mbWalkStep.polyline = polyline?.filterAndMap { it.toMBLatlng() } ?: ArrayList<MBLatLng>();
    mbWalkStep.road = road;
    return mbWalkStep;
}
fun MBWalkStep.toWalkStep(): WalkStep {
    val walkStep = WalkStep();
    walkStep.action = action;
    walkStep.assistantAction = assistantAction;
    walkStep.distance = distance;
    walkStep.duration = duration;
    walkStep.instruction = instruction;
    walkStep.orientation = orientation;
    walkStep.polyline = polyline?.filterAndMap { it.toLatLonPoint() } ?: ArrayList<LatLonPoint>();
    walkStep.road = road;
    return walkStep;
}

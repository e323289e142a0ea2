/*
 * Converts one drive plan step between the map SDK and MB forms. Adcode, distance, road and toll
 * are copied, and each polyline point is converted between LatLonPoint and the MB lat/lng type; a
 * null polyline becomes an empty list.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DrivePlanStep
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePlanStep
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DrivePlanStep.toMBDrivePlanStep(): MBDrivePlanStep {
    return MBDrivePlanStep().also {
        it.adCode = adCode
        it.distance = distance
        it.polyline = polyline?.filterAndMap { ll -> ll.toMBLatlng() } ?: arrayListOf()
        it.road = road
        it.toll = toll
    }
}

fun MBDrivePlanStep.toDrivePlanStep(): DrivePlanStep {
    return DrivePlanStep().also {
        it.adCode = adCode
        it.distance = distance
        it.polyline = polyline?.filterAndMap { ll -> ll.toLatLonPoint() } ?: arrayListOf()
        it.road = road
        // On the MB side the toll flag is read through isToll.
        it.toll = this.isToll
    }
}

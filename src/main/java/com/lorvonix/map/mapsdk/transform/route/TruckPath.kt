/*
 * Converts an SDK TruckPath into an MBTruckPath. Totals are copied directly and each step is
 * converted with toMBTruckStep. Three private helpers then walk the same step list again to build
 * route-wide values: one joined polyline, one city list and one traffic-segment list, each in step
 * order. A null step list yields empty lists throughout. The file annotations let Java callers
 * reach these functions through a TruckPathUtil class that can span several files.
 */
@file:JvmName("TruckPathUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TruckPath
import com.amap.api.services.route.TruckStep
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRouteSearchCity
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTMC
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckPath
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TruckPath.toMBTruckPath(): MBTruckPath {
    return MBTruckPath().also { mbTruckPath: MBTruckPath ->
        mbTruckPath.distance = distance
        mbTruckPath.duration = duration
        mbTruckPath.strategy = strategy
        mbTruckPath.tolls = tolls
        mbTruckPath.tollDistance = tollDistance
        mbTruckPath.totalTrafficlights = totalTrafficlights
        mbTruckPath.restriction = restriction
        mbTruckPath.steps = steps?.filterAndMap { it.toMBTruckStep() } ?: ArrayList()
        // The path is rebuilt from the steps, and is not read from a path field.
        mbTruckPath.path = combinePath(steps)
        mbTruckPath.routeSearchCityList = combineRouteSearchCityList(steps)
        mbTruckPath.tmcs = combineTmcs(steps)
    }
}


/**
 * Appends the traffic segments of every step in step order, without merging. Steps with null
 * segments add nothing.
 */
private fun combineTmcs(stepList: List<TruckStep>?): List<MBTMC> {
    val tmcList: MutableList<MBTMC> = ArrayList()
    if (stepList != null) {
        for (step in stepList) {
            val tmcs = step.tmCs
            if (tmcs != null) {
                for (tmc in tmcs) {
                    tmcList.add(tmc.toMBTMC())
                }
            }
        }
    }
    return tmcList
}

/**
 * Collects the cities of every step in step order, so a city shared by two steps appears twice.
 */
private fun combineRouteSearchCityList(stepList: List<TruckStep>?): List<MBRouteSearchCity> {
    val routeSearchCityList: MutableList<MBRouteSearchCity> = ArrayList()
    if (stepList != null) {
        for (step in stepList) {
            val rsclist = step.routeSearchCityList
            if (rsclist != null) {
                for (rsc in rsclist) {
                    routeSearchCityList.add(rsc.toMBRouteSearchCity())
                }
            }
        }
    }
    return routeSearchCityList
}

/**
 * Joins the step polylines: steps with 3 and 2 points give a 5-point path. Null or empty polylines
 * are skipped, so the path never holds null for a step.
 */
private fun combinePath(stepList: List<TruckStep>?): ArrayList<MBLatLng> {
    val path: ArrayList<MBLatLng> = ArrayList<MBLatLng>()
    if (stepList == null || stepList.size <= 0) {
        return path
    }
    for (step in stepList) {
        if (step.polyline == null || step.polyline.size <= 0) {
            continue
        }
        path.addAll(step.polyline.filterAndMap { it.toMBLatlng() })
    }
    return path
}

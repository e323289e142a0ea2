/*
 * Converts a map SDK DrivePath into an MBDrivePath by copying its scalar fields and mapping the
 * polyline points and steps one by one. The step list is read three times: once to map the steps
 * themselves, and twice to flatten each step's TMC entries and route cities into lists on the
 * path. A null polyline or step list gives an empty list, not null.
 */
@file:JvmName("DrivePathUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveStep
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePath
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRouteSearchCity
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTMC
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DrivePath.toMBDrivePath(): MBDrivePath {
    return MBDrivePath().also {
        it.distance = this.distance
        it.duration = this.duration
        it.polyline = this.polyline?.filterAndMap {latLanPoint -> latLanPoint.toMBLatlng() } ?: arrayListOf()
        it.restriction = this.restriction
        it.steps = this.steps?.filterAndMap { step -> step.toMBDriveStep() } ?: arrayListOf()
        it.strategy = this.strategy
        it.tollDistance = this.tollDistance
        it.tolls = this.tolls
        it.totalTrafficlights = this.totalTrafficlights
        it.routeSearchCityList = combineRouteSearchCityList(this.steps)
        it.tmcs = combineTmcs(this.steps)
    }
}

/**
 * Gathers every step's TMC entries, in step order, into one new list. A null step list, or a step
 * whose tmCs is null, adds nothing, so the result is never null.
 */
private fun combineTmcs(stepList: List<DriveStep>?): List<MBTMC> {
    val tmcList = arrayListOf<MBTMC>()
    stepList?.forEach {
        it.tmCs?.forEach { tmc ->
            tmcList.add(tmc.toMBTMC())
        }
    }
    return tmcList
}

/**
 * Flattens each step's route-city list in the same way as combineTmcs.
 */
private fun combineRouteSearchCityList(stepList: List<DriveStep>?): List<MBRouteSearchCity> {
    val routeSearchCityList = arrayListOf<MBRouteSearchCity>()
    stepList?.forEach {
        it.routeSearchCityList?.forEach { city ->
            routeSearchCityList.add(city.toMBRouteSearchCity())
        }
    }
    return routeSearchCityList
}

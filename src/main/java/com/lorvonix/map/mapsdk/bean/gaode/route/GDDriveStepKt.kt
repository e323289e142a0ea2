/*
 * Converts an AMap DriveStep into GDDriveStep, copying the scalar and toll fields in both branches
 * and converting the nested lists only when tracker is false.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.DriveStep
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

// In tracker mode the polyline, city list and traffic segments keep their defaults.
fun DriveStep.toGDDriveStep(tracker: Boolean = false) = if (tracker) {
    // Named arguments are needed once polyline is skipped, so road and toll values reach their own
    // parameters.
    GDDriveStep(
        action, assistantAction, distance, duration, instruction,
        road = road,
        tollDistance = tollDistance, tollRoad = tollRoad, tolls = tolls
    )
} else {
    GDDriveStep(
        action, assistantAction, distance, duration, instruction,
        polyline?.filterAndMap { it.toGDLatLonPoint() }, road,
        routeSearchCityList?.filterAndMap { it.toGDRouteSearchCity() },
        tmCs?.filterAndMap { it.toGDTMC() },
        tollDistance, tollRoad, tolls
    )
}

package com.lorvonix.map.mapsdk.bridge.bean.utils

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceQuery
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * A null requireExtension is sent as "all".
 */
fun BridgeReqCalculateRouteDistances.toReqCalculateRouteDistanceSingleDestination(): GDDistanceQuery {
    // getOrNull keeps an empty destination list from throwing; the query then gets a null point.
    val point: GDLatLonPoint? = destination.getOrNull(0)?.toGDLatLonPoint()
    val starts: List<GDLatLonPoint> = origins.filterAndMap { it.toGDLatLonPoint() }
    // A missing or non-numeric type falls back to 0
    val type: Int = this.type?.toIntOrNull() ?: 0
    // The second and fourth constructor parameters keep their defaults
    return GDDistanceQuery(
        point,
        extensions = requireExtension ?: "all",
        origins = starts,
        type = type
    )
}

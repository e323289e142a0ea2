/*
 * Converts the map SDK's truck route result into the GDTruckRouteRestult bean, passing a `tracker`
 * flag down to the path and query converters.
 */
@file:JvmName("GDTruckRouteRestultKt")

package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.TruckRouteRestult
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * `errorCode` is never copied, so the result always carries the default 0.
 */
fun TruckRouteRestult.toGDTruckRouteRestult(tracker: Boolean = false): GDTruckRouteRestult {
    return if (tracker) {
        GDTruckRouteRestult(
            startPos?.toGDLatLonPoint(),
            targetPos?.toGDLatLonPoint(),
            paths?.filterAndMap { it.toGDTruckPath(tracker) },
            truckQuery?.toGDTruckRouteQuery(tracker)
        )
    } else {
        // The converters get no `tracker` argument here, so whatever defaults they declare apply.
        GDTruckRouteRestult(
            startPos?.toGDLatLonPoint(),
            targetPos?.toGDLatLonPoint(),
            paths?.filterAndMap { it.toGDTruckPath() },
            truckQuery?.toGDTruckRouteQuery()
        )
    }
}

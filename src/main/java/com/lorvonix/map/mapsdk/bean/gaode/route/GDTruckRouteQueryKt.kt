/*
 * Converts an AMap truck route query into a GDTruckRouteQuery and skips waypoint conversion when
 * tracker is set.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RouteSearch.TruckRouteQuery.toGDTruckRouteQuery(tracker: Boolean = false): GDTruckRouteQuery {
    AppMethodBeat.i(954884);
    // Both branches copy the same endpoints and scalar fields. Only passedByPoints differs, and it
    // stays null when tracker is true.
    val gdTruckRouteQuery = if (tracker) {
        GDTruckRouteQuery(fromAndTo = fromAndTo?.toGDFromAndTo(), mode = mode, extensions = extensions, passedPointStr = passedPointStr, truckHeight = truckHeight, truckAxis = truckAxis, truckLoad = truckLoad, truckSize = truckSize, truckWeight = truckWeight, truckWidth = truckWidth)
    } else {
        // The safe calls keep a null fromAndTo or a null waypoint list from the source as null
        // here.
        GDTruckRouteQuery(fromAndTo = fromAndTo?.toGDFromAndTo(), mode = mode, passedByPoints = passedByPoints?.filterAndMap { it.toGDLatLonPoint() }, extensions = extensions, passedPointStr = passedPointStr, truckHeight = truckHeight, truckAxis = truckAxis, truckLoad = truckLoad, truckSize = truckSize, truckWeight = truckWeight, truckWidth = truckWidth)
    }
    AppMethodBeat.o(954884);
    return gdTruckRouteQuery
}

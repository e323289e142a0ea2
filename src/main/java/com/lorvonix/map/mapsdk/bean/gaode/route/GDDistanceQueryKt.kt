/*
 * Converts distance queries both ways between the Amap SDK's DistanceSearch.DistanceQuery and the
 * app's GDDistanceQuery. Points go through toGDLatLonPoint or toLatLonPoint, and origin lists go
 * through filterAndMap. Each function is wrapped in AppMethodBeat.i and AppMethodBeat.o calls that
 * share one id.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.DistanceSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.toLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DistanceSearch.DistanceQuery.toGDDistanceQuery(): GDDistanceQuery {
    AppMethodBeat.i(954303);
    // The start point is left at its default
    val gDDistanceQuery = GDDistanceQuery(
        destination = destination?.toGDLatLonPoint(),
        extensions = extensions,
        mode = mode,
        origins = origins?.filterAndMap { it.toGDLatLonPoint() },
        type = type
    );
    AppMethodBeat.o(954303);
    return gDDistanceQuery;
}

/**
 * Builds a new SDK query on each call, so changing the returned object leaves this GDDistanceQuery
 * as it was.
 */
fun GDDistanceQuery.toDistanceSearch(): DistanceSearch.DistanceQuery {
    AppMethodBeat.i(954305);
    val distanceQuery = DistanceSearch.DistanceQuery();
    distanceQuery.setDestination(destination?.toLatLonPoint());
    distanceQuery.setMode(mode);
    distanceQuery.setType(type);
    val origins = this.origins;
    // Without origins the start point is used as the only origin
    if (origins == null || origins.isEmpty()) {
        distanceQuery.addOrigins(startPoint?.toLatLonPoint());
    } else {
        // A non-empty origins list replaces the SDK origins outright, and startPoint is not used
        // at all.
        distanceQuery.setOrigins(origins.filterAndMap { it.toLatLonPoint() });
    }
    AppMethodBeat.o(954305);
    return distanceQuery;
}

/*
 * Converts an Amap DistanceResult by reusing toGDDistanceQuery for its query and toGDDistanceItem
 * for each item. A null query or list stays null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.DistanceResult
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DistanceResult.toGDDistanceResult(): GDDistanceResult {
    AppMethodBeat.i(954337);
    val gDDistanceResult = GDDistanceResult(
        distanceQuery = distanceQuery?.toGDDistanceQuery(),
        distanceResults = distanceResults?.filterAndMap { it.toGDDistanceItem() }
    );
    AppMethodBeat.o(954337);
    return gDDistanceResult;
}

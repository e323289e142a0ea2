/*
 * Builds a GDDistanceQuery from a bridge route-distance request, converting each non-null endpoint
 * and passing type by name.
 */
package com.lorvonix.map.mapsdk.bridge.bean.utils

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceQuery
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLonPoint

fun BridgeReqCalculateRouteDistance.toReqCalculateRouteDistance(): GDDistanceQuery {
    // The i and o calls share one id and bracket the conversion for method tracing.
    AppMethodBeat.i(957055);
    val gDDistanceQuery = GDDistanceQuery(
        toLocation?.toGDLatLonPoint(),
        fromLocation?.toGDLatLonPoint(),
        type = type
    );
    AppMethodBeat.o(957055);
    return gDDistanceQuery;
}

/*
 * Carries a truck route search result across the bridge: candidate paths plus optional start and
 * target points.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

data class BridgeRspTruckRouteSearch(
        var paths: List<BridgeRspTruckPath> = arrayListOf(),
        var startPos: BridgeLatLonPoint? = null,
        var targetPos: BridgeLatLonPoint? = null,
) {
        /**
         * Only emits Matrix trace entry and exit marks.
         */
        init {
                AppMethodBeat.i(956847);
                AppMethodBeat.o(956847);
        }
}

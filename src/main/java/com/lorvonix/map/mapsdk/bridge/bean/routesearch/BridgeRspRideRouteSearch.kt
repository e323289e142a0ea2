/*
 * Holds the list of ride paths found by a ride route search.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspRideRouteSearch(
        /**
         * 骑行路径规划的路线集合, List: {@link #BridgeRspRidePath}
         */
        var paths: List<BridgeRspRidePath> = ArrayList()
)

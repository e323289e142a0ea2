/*
 * Drive route search response holding converted paths and an optional taxi cost.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspDriveRouteSearch(var paths: List<BridgeRspDrivePath> = ArrayList(),
                                     var taxiCost: Float? = 0f) {

}

/*
 * Converts a BridgeReqTruckRouteSearch into an IRouteSearch.TruckRouteQuery. The endpoints and
 * plate data go into a FromAndTo, and mode, waypoints and truckSize go to the constructor. The
 * remaining truck fields are set on the built query afterwards.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.toMBLatLng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun BridgeReqTruckRouteSearch.toTruckRouteQuery(): IRouteSearch.TruckRouteQuery {
    val truckRouteQuery = IRouteSearch.TruckRouteQuery(
        IRouteSearch.FromAndTo(
            this.fromLocation?.toMBLatLng(),
            this.toLocation?.toMBLatLng()
        ).apply {
            // The this@toTruckRouteQuery label is needed here because inside apply a bare
            // plateNumber would refer to the FromAndTo's own property.
            this.plateNumber = this@toTruckRouteQuery.plateNumber
            this.plateProvince = this@toTruckRouteQuery.plateProvince
        },
        this.mode,
        this.passedByPoints?.filterAndMap { it.toMBLatLng() },
        this.truckSize
    ).apply {
        truckAxis = this@toTruckRouteQuery.truckAxis
        truckHeight = this@toTruckRouteQuery.truckHeight
        truckLoad = this@toTruckRouteQuery.truckLoad
        truckWeight = this@toTruckRouteQuery.truckWeight
        // Only 1 maps to "all"; 0, 2 or any other value gives "base".
        extensions = if (this@toTruckRouteQuery.extensions == 1) "all" else "base"
        truckWidth = this@toTruckRouteQuery.truckWidth
    }
    return truckRouteQuery
}

/*
 * Converts an AMap truck route result into MBTruckRouteResult, mapping each path and both
 * endpoints. The query is taken from the caller because it is not read from the result.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TruckRouteRestult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TruckRouteRestult.toMBTruckRouteResult(truckQuery: IRouteSearch.TruckRouteQuery): MBTruckRouteResult {
    return MBTruckRouteResult().apply {
        // A null path list becomes an empty list, not null; null endpoints stay null.
        paths = this@toMBTruckRouteResult.paths?.filterAndMap {
            it.toMBTruckPath()
        } ?: arrayListOf()
        startPos = this@toMBTruckRouteResult.startPos?.toMBLatlng()
        targetPos = this@toMBTruckRouteResult.targetPos?.toMBLatlng()
        this.truckQuery = truckQuery
    }
}

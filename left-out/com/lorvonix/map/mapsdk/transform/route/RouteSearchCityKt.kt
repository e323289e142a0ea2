/*
 * Converts an AMap route search city into the MB bean by converting each of its districts. Only
 * the district list is set, and a null list becomes an empty one.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearchCity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRouteSearchCity
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun RouteSearchCity.toMBRouteSearchCity(): MBRouteSearchCity {
    AppMethodBeat.i(957979)
    val city = MBRouteSearchCity().also {
        it.districts = districts?.filterAndMap { district ->
            district.toMBDistrict()
        } ?: mutableListOf()
    }
    AppMethodBeat.o(957979)
    return city
}

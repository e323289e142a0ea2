/*
 * Converts an MBRouteSearchCity by mapping its districts with toBridgeRspDistrict through
 * filterAndMap; a null district list becomes an empty list.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRouteSearchCity
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBRouteSearchCity.toBridgeRspRouteSearchCity(): BridgeRspRouteSearchCity {
    return BridgeRspRouteSearchCity(
        districts = districts?.filterAndMap { it.toBridgeRspDistrict() }
            ?: arrayListOf())
}

/*
 * Converts traffic-condition segments between the SDK's TMC and the plugin's MBTMC, in both
 * directions. Distance and status are copied, and each polyline point is converted, so a null
 * polyline becomes an empty list.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.TMC
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTMC
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TMC.toMBTMC(): MBTMC {
    return MBTMC().also { tmc: MBTMC ->
        tmc.distance = distance
        tmc.polyline = polyline?.filterAndMap { it.toMBLatlng() } ?: ArrayList()
        tmc.status = status
    }
}

fun MBTMC.toTMC(): TMC {
    return TMC().also { tmc: TMC ->
        tmc.distance = distance
        tmc.polyline = polyline?.filterAndMap { it.toLatLonPoint() } ?: ArrayList()
        tmc.status = status
    }
}

package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePlanPath
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBDrivePlanPath.toBridgeRspDrivePlanPath(): BridgeRspDrivePlanPath {

    // Null steps become an empty list, so this mapper never yields a null steps list.
    return BridgeRspDrivePlanPath(
        distance,
        trafficLights,
        steps?.filterAndMap { it.toBridgeRspDrivePlanStep() } ?: ArrayList()
    )
}

/*
 * Holds one driving route step and builds it from the plan step, copying its scalar fields and
 * converting its polyline points.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDrivePlanStep
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * description ：路径步骤信息
 */


data class BridgeRspDrivePlanStep(
    var adCode: String? = null,
    var distance: Float = 0f,
    var polyline: List<BridgeLatLonPoint>? = null,
    var road: String? = null,
    var toll: Boolean = false
)

fun MBDrivePlanStep.toBridgeRspDrivePlanStep(): BridgeRspDrivePlanStep {

    /**
     * A null polyline or a null mapping result becomes an empty list, so converted steps never
     * carry a null polyline; isToll fills toll.
     */
    return BridgeRspDrivePlanStep(
        adCode,
        distance,
        polyline?.filterAndMap { it.toBridgeLatLonPoint() } ?: ArrayList(),
        road,
        isToll
    )
}

/*
 * Turns a GDDistanceItem into the bridge's route-distance response, so it can be passed wherever a
 * plain conversion function is expected.
 */
package com.lorvonix.map.mapsdk.bridge

import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceItem
import com.lorvonix.map.mapsdk.bean.gaode.route.toBridgeRspCalculateRouteDistance
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance

internal object GDDistanceItemToBridge : (GDDistanceItem) -> BridgeRspCalculateRouteDistance {
    override fun invoke(item: GDDistanceItem) = item.toBridgeRspCalculateRouteDistance()
}

/*
 * Copies an AMap DistanceItem field by field into GDDistanceItem, which then converts into the
 * bridge distance response.
 */
@file:JvmName("GDDistanceItemKt")

package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.DistanceItem
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance

fun DistanceItem.toGDDistanceItem(): GDDistanceItem {
    return GDDistanceItem(
            destId,
            distance,
            duration,
            errorCode,
            errorInfo,
            originId
    )
}

/**
 * toLong() truncates the Float duration, so 125.9 becomes 125; errorCode and errorInfo map to code
 * and info.
 */
fun GDDistanceItem.toBridgeRspCalculateRouteDistance(): BridgeRspCalculateRouteDistance {
    return BridgeRspCalculateRouteDistance(
            destID = destId,
            distance = distance,
            duration = duration.toLong(),
            code = errorCode,
            info = errorInfo,
            originID = originId
    )
}

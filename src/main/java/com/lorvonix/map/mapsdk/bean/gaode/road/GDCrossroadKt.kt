/*
 * Converts an AMap Crossroad to a GDCrossroad, replacing null string fields with empty strings;
 * distance is copied unchanged.
 */
@file:JvmName("GDCrossroadKt")

package com.lorvonix.map.mapsdk.bean.gaode.road

import com.amap.api.services.road.Crossroad

fun Crossroad.toRspCrossroad(): GDCrossroad {
    return GDCrossroad(
            direction ?: "",
            distance,
            firstRoadId ?: "",
            firstRoadName ?: "",
            secondRoadId ?: "",
            secondRoadName ?: ""
    )
}

/*
 * Converts the AMap search SDK's IndoorData into the app's own GDIndoorData bean, copying the
 * integer floor unchanged.
 */
@file:JvmName("GDIndoorDataKt")

package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.amap.api.services.poisearch.IndoorData

/**
 * 转换为 [GDIndoorData]，空的楼层名称和 poiId 以空字符串代替
 */
fun IndoorData.toGDIndoorData(): GDIndoorData {
    return GDIndoorData(floor, floorName ?: "", poiId ?: "")
}

/*
 * Map-view count and a 0/1 over-limit flag, kept by MBAmapViewManager.
 */
package com.lorvonix.map.mapsdk.manager

data class MapViewInfoData(
    var currentMapAmount: Int = 0, //  当前加载的amap数量
    var achieveMax: Int = 0, // 是否超出上线
)

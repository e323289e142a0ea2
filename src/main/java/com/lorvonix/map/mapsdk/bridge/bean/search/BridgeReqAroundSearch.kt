/*
 * Holds the parameters of a nearby POI search around a center coordinate, with defaults of
 * distance sorting, twenty records per page and page one.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

/**
 * The nullable fields have no defaults here; the converter fills a null radius with 5000 and maps
 * requireExtension to a string.
 */
data class BridgeReqAroundSearch(
        // 查询字符串
        var keywords: String? = null,
        // 搜索城市
        var city: String? = null,
        // 搜索半径
        var radius: Int? = null,
        // poi类型
        var types: String? = null,
        // 中心点坐标
        var location: BridgeLatLng? = null,
        // 排序规则，0 为按距离排序
        var sortrule: Int = 0,
        // 每页记录数据量(不填默认20条)
        var offset: Int = 20,
        // 当前页码
        var page: Int = 1,
        var requireExtension: Int = 0,
        var requireSubPOIs: Boolean = false,
        var bizModel: BridgeBizModel? = null
)

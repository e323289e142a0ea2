/*
 * Holds the parameters of an input-tips query: keywords, a city with a flag to limit results to
 * it, POI types and a center coordinate.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

/**
 * Because cityLimit defaults to false, results are not restricted to the city unless it is set.
 */
data class BridgeReqInputTipsSearch(
        // 查询关键字
        var keywords: String? = null,
        // 城市名称
        var city: String? = null,
        // 是否限制域内返回
        var cityLimit: Boolean = false,
        // poi类型
        var types: String? = null,
        // 中心点坐标
        var location: BridgeLatLng? = null,
        var bizModel: BridgeBizModel? = null
)

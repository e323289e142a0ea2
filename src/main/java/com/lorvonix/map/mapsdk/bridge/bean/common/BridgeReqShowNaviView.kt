/*
 * Carries a request to show the navigation view: type, whether to save the venue position, source,
 * optional button coordinates and pass-through tracking data.
 */
package com.lorvonix.map.mapsdk.bridge.bean.common

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel

/**
 * Every property has a default, so it can be built empty.
 */
data class BridgeReqShowNaviView(
    var type: Int? = 0,

    /**
     * 是否保存场地位置
     */
    var savePoint: Boolean = false,

    /**
     * 来源
     */
    var source: String? = null,
    /**
     * 导航按钮位置 x
     */
    var x: Float? = null,
    /**
     * 导航按钮位置 y
     */
    var y: Float? = null,
    /**
     * 导航透传字段
     */
    var trackInfo: TrackInfo? = null,

    var bridgeBizModel: BridgeBizModel? = null,
    var bizModel: MBBizModel? = null,
)

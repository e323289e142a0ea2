package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

/**
 * @Description: 地图SDK-辅助输入返回Tip模型
 */
data class BridgeRspTip(
    /**
     * poiID
     */
    var uid: String,

    /**
     * 名称
     */
    var name: String,

    /**
     * 行政区域名称
     */
    var district: String,

    /**
     * 地址
     */
    var address: String,

    /**
     * 坐标点
     */
    var location: BridgeLatLng?,

    /**
     * 高德自动生成的高德行政区划代码
     */
    var gdAdcode: String,

    /**
     * 编辑提示敏感词过滤结果code
     */
    var sensitiveHandleResultCode: Int = 0,

    /**
     * 编辑提示敏感词过滤结果Desc
     */
    var sensitiveHandleResultDesc: String? = null
)

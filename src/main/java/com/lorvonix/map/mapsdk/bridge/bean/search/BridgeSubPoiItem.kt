package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * @Description 地图SDK-子节点模型
 */
data class BridgeSubPoiItem(

    /**
     * 距离
     */
    var distance: Int = 0,

    /**
     * 位置经纬度
     */
    var location: BridgeLatLonPoint? = null,

    /**
     * poiId
     */
    var poiId: String = "",

    /**
     * 地址
     */
    var address: String = "",

    /**
     * 子节点名称
     */
    var subName: String = "",

    /**
     * 子poi的名字
     */
    var sname: String = "",

    /**
     * 子poi的类型
     */
    var subType: String = "",

    /**
     * poi名字
     */
    var name: String = ""
)

package com.lorvonix.map.mapsdk.bridge.bean.search

/**
 * @desc：根据关键字获取POI列表
 */
data class BridgeRspInputTipsSearch(
    var tips: List<BridgeRspTip> = mutableListOf()
)

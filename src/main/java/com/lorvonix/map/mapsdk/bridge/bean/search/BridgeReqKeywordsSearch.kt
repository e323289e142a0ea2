package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

/**
 * @desc：关键字搜索
 */
data class BridgeReqKeywordsSearch(
    var keywords: String? = null,//搜索关键字
    var city: String? = null,//搜索所在城市名（编码或者汉字都可以
    var cityLimit: Boolean = false,//仅返回指定城市的数据
    var types: String? = null,// POI 分类
    var location: BridgeLatLng? = null,//搜索中心点坐标
    var sortrule: Int = 0,// 排序规则
    var offset: Int = 20,// 每页结果数
    var page: Int = 1,// 页码
    var building: String? = null,//建筑物名称
    var requireExtension: Int = 0,// 要求返回数据的详略程度
    var requireSubPOIs: Boolean = false,//是否需要获取子 POI 信息
    var bizModel: BridgeBizModel? = null
)

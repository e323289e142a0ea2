package com.lorvonix.map.mapsdk.bean.gaode.poisearch

/**
 * @Description 搜索结果筛选后的补充信息
 */
data class GDPoiItemExtension(
    /**
     * 获取POI的营业时间
     */
    var openTime: String = "",
    /**
     * 获取POI的评分
     */
    var rating: String = ""
)

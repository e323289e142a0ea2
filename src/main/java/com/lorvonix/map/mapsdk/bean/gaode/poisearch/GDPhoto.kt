package com.lorvonix.map.mapsdk.bean.gaode.poisearch

/**
 * Poi照片专辑对象.
 */
data class GDPhoto(
    /**
     * 返回照片标题
     */
    var title: String = "",

    /**
     * 返回照片URL链接
     */
    var url: String = ""
)

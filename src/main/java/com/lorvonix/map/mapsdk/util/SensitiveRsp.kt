package com.lorvonix.map.mapsdk.util

/**
 * 敏感词检测回复
 */
data class SensitiveRsp(
    /**
     * 敏感词类型
     */
    var sensitiveType: Int = 1,
    /**
     * 返回引起敏感的名称
     */
    var poiName: String? = null,
    /**
     * 返回引起敏感词的地址
     */
    var address: String? = null
)

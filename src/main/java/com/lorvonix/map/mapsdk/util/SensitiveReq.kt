package com.lorvonix.map.mapsdk.util

/**
 * 敏感词检测请求
 */
data class SensitiveReq(
        /**
         * 地点名称
         */
        var poiName: String? = null,
        /**
         * 地点地址
         */
        var poiAddress: String? = null,
        /**
         * 省份
         */
        var provinceName: String? = null,
        /**
         * 地级市
         */
        var cityName: String? = null,
        /**
         * 区、县
         */
        var district: String? = null,)

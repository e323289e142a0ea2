package com.lorvonix.map.mapsdk.bean.gaode.track

/**
 * 原始点类
 */
data class GDPoint(
        /**
         * 定位精度
         */
        var accuracy: Float = 0F,

        /**
         * 方向角
         */
        var direction: Float = 0F,

        /**
         * 高度
         */
        var height: Double = .0,

        /**
         * 纬度
         */
        var lat: Double = .0,

        /**
         * 经度
         */
        var lng: Double = .0,

        /**
         * 点属性 key-value pair，Key和value均为字符串
         */
        var props: Map<String, String>? = null,

        /**
         * 定位时间
         */
        var time: Long = 0
)

package com.lorvonix.map.mapsdk.bridge.bean.track

/**
 * toBridgeRspPoint fills this by position, so keep the field order in step with it.
 */
data class BridgeRspPoint(
    var accuracy: Float = 0f, // 浮点型，定位精度 单位：米
    var direction: Float = 0f, // 浮点型，定位方向，单位：度（北向0度开始，顺时针旋转）
    var height: Double = 0.0, // Double 高度
    var lat: Double = 0.0, // 纬度
    var lng: Double = 0.0, // 经度
    var props: Map<String, String>? = null, // 实体的自定义属性信息
    var time: Long = 0 // 时间戳，单位：毫秒
)

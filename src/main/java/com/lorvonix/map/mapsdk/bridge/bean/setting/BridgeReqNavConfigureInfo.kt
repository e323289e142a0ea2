/*
 * Holds navigation settings as nullable integer codes, plus a rescue phone list kept as one
 * string.
 */
package com.lorvonix.map.mapsdk.bridge.bean.setting

/**
 * Every field defaults to null, so callers can fill in any subset, and the converters substitute a
 * default for each null field.
 */
data class BridgeReqNavConfigureInfo(
    var navVoiceAnnouncements: Int? = null, // 播报模式
    var navCarHeavyLimit: Int? = null, // 是否允许限重
    var navVoiceControl: Int? = null, // 语音控制
    var navScreenControl: Int? = null, // 车头朝向
    var navCarType: Int? = null, // 车辆类型
    var navRouteStrategy: Int? = null, // 路线偏好
    var navCarTrafficLimit: Int? = null, // 是否限行
    var navDayNightMode: Int? = null, // 导航昼夜模式
    var navVisualAngle: Int? = null, // 导航视角模式
    var roadRescueTelephoneList: String? = null, // 导航设置的道路救援电话列表
)

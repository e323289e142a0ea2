/*
 * Holds navigation settings as integer codes plus an optional rescue phone list string. Every
 * field is mutable and has a default, so values the server leaves out stay 0 or null.
 */
package com.lorvonix.map.mapsdk.api.rsp

data class NavConfigureInfoModel(
    var navVoiceAnnouncements: Int = 0,//	播报方式
    var navCarHeavyLimit: Int = 0,//	限重设置
    var navScreenControl: Int = 0,//屏幕设置
    var navRouteStrategy: Int = 0,//	路线偏好
    var navCarTrafficLimit: Int = 0,//路径是否考虑车辆限行
    var navDayNightMode: Int = 0,//	白天黑夜模式
    var navVisualAngle: Int = 0,//视角模式
    var roadRescueTelephoneList: String? = null,
    /**
     * 语音控制
     */
    var navVoiceControl: Int = 0,
    var navCarType: Int = 0//车辆类型
)

/*
 * Carries navigation settings as nullable integer codes plus one string of rescue phone numbers;
 * every property defaults to null, so unset settings stay null.
 */
package com.lorvonix.map.mapsdk.api.req

data class ReqNavConfigureInfo(
        var navVoiceAnnouncements: Int? = null,//语音播报模式
        var navCarHeavyLimit: Int? = null,//重车限行
        var navVoiceControl: Int? = null,//音量大小
        var navScreenControl: Int? = null,//息屏策略
        var navCarType: Int? = null,//车辆类型
        var navRouteStrategy: Int? = null,//路线策略
        var navCarTrafficLimit: Int? = null,//车辆限行
        var navDayNightMode: Int? = null,//日夜间模式
        var navVisualAngle: Int? = null,//视角设置
        var roadRescueTelephoneList: String? = null //道路救援电话数组
)

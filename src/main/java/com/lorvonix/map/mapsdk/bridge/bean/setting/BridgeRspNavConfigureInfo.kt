/*
 * Holds navigation settings as integer codes and an optional rescue-phone string; unset fields
 * default to zero or null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.setting

data class BridgeRspNavConfigureInfo(
    var navVoiceAnnouncements: Int = 0,
    var navCarHeavyLimit: Int = 0,
    var navVoiceControl: Int = 0,
    var navScreenControl: Int = 0,
    var navRouteStrategy: Int = 0,
    var navCarTrafficLimit: Int = 0,
    var navDayNightMode: Int = 0,
    var navVisualAngle: Int = 0,
    var roadRescueTelephoneList: String? = null,
)

/*
 * Two extension functions convert the bridge's nav settings. One fills MBNaviSettingData,
 * remapping codes and defaulting null fields. The other copies four vehicle and route fields into
 * ReqNavConfigureInfo.
 */
@file:JvmName("BridgeReqNavConfigureInfoKt")

package com.lorvonix.map.mapsdk.bridge.bean.setting

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.lorvonix.map.mapsdk.api.req.ReqNavConfigureInfo

fun BridgeReqNavConfigureInfo.toMBNaviSettingData(): MBNaviSettingData {
    // Tracing entry and exit calls share an id and must stay paired before each return.
    AppMethodBeat.i(956995);
    val data = MBNaviSettingData()

    // 播放模式转换
    when (navVoiceAnnouncements) {
        // The code order is reversed, so 0 gives 2 and 2 gives 0; null or any other value leaves
        // mBroadcastMode unset.
        0 -> data.mBroadcastMode = 2
        1 -> data.mBroadcastMode = 1
        2 -> data.mBroadcastMode = 0
    }

    // 限重
    data.mSetVehicleLoadSwitch = if (navCarHeavyLimit != null) {
        // Only 1 enables the switch, while 0 or 2 disables it; null enables it.
        navCarHeavyLimit == 1
    }else true
    // 限行
    data.mAvoidRestriction = if (navCarTrafficLimit != null) {
        navCarTrafficLimit == 1
    }else true
    // 语音控制
    data.navVoiceControl = navVoiceControl ?: 0
    // 车头朝向
    data.mScreenOrientation = navScreenControl ?: 0
    // 车辆类型
    data.carType = navCarType ?: 0
    // 路线偏好
    data.setNavRouteStrategy(navRouteStrategy ?: 10)
    // A null strategy gives 10 to the route strategy but 0 to the default preference.
    data.setDefaultPreference(navRouteStrategy ?: 0)
    // 昼夜模式
    when (navDayNightMode) {
        0 -> data.mDayNightMode = MBNaviSettingData.MapMode.AUTO
        1 -> data.mDayNightMode = MBNaviSettingData.MapMode.DAY
        2 -> data.mDayNightMode = MBNaviSettingData.MapMode.NIGHT
    }
    // 导航视角模式
    data.mNaviMode = if (navVisualAngle == 0) 1 else 0

    data.mScreenOrientation = navScreenControl ?: 0

    AppMethodBeat.o(956995);
    return data
}

fun BridgeReqNavConfigureInfo.toReqNavConfigureInfo(): ReqNavConfigureInfo {
    AppMethodBeat.i(956996);
    // The remaining fields, including voice, screen, day/night and angle, are not carried over.
    val data = ReqNavConfigureInfo(
        navCarHeavyLimit = navCarHeavyLimit,
        navCarType = navCarType,
        navRouteStrategy = navRouteStrategy,
        navCarTrafficLimit = navCarTrafficLimit,
    )
    AppMethodBeat.o(956996);
    return data
}

/*
 * Converts a navigation settings object into the integer-coded response bean: switches become 1 or
 * 0, mode fields pass through fixed tables, and the rescue-phone list stays null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.setting

import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData

fun MBNaviSettingData.toBridgeRspNavConfigureInfo(): BridgeRspNavConfigureInfo {
    return BridgeRspNavConfigureInfo(
        navCarHeavyLimit = if (mSetVehicleLoadSwitch) 1 else 0,
        navVoiceControl = navVoiceControl,
        navScreenControl = mScreenOrientation,
        navRouteStrategy = navRouteStrategy,
        navCarTrafficLimit = if (mAvoidRestriction) 1 else 0
    ).apply {
        // Swaps 0 and 1; any other mode gives 1.
        navVisualAngle = when (mNaviMode) {
            0 -> 1
            1 -> 0
            else -> 1
        }

        // Reverses the codes: 0 gives 2, 1 gives 1, any other value gives 0.
        navVoiceAnnouncements = when (mBroadcastMode) {
            0 -> 2
            1 -> 1
            else -> 0
        }

        // Unrecognised modes fall back to 0, the same as AUTO.
        navDayNightMode = when (mDayNightMode) {
            MBNaviSettingData.MapMode.AUTO -> 0
            MBNaviSettingData.MapMode.DAY -> 1
            MBNaviSettingData.MapMode.NIGHT -> 2
            else -> {
                0
            }
        }
    }
}

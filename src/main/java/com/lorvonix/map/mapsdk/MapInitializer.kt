/*
 * Starts the AMap map SDK and records privacy consent for its map, navigation, search-service and
 * location modules, then logs the navigation and map SDK versions. The AppMethodBeat.i and
 * AppMethodBeat.o calls bracket the work with the same id for method tracing.
 */
package com.lorvonix.map.mapsdk

import android.content.Context
import android.os.RemoteException

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.NaviSetting
import com.amap.api.services.core.ServiceSettings
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.util.log.LogUtil

import kotlin.jvm.JvmStatic

object MapInitializer {

    @JvmStatic
    fun init(context: Context) {
        AppMethodBeat.i(952618)
        try {
            // 初始化地图SDK
            MapsInitializer.initialize(context)
            // Both flags are passed as true for every module, so consent is recorded as shown and
            // agreed without asking the user here.
            MapsInitializer.updatePrivacyShow(context, true, true)
            MapsInitializer.updatePrivacyAgree(context, true)

            NaviSetting.updatePrivacyShow(context, true, true)
            NaviSetting.updatePrivacyAgree(context, true)

            ServiceSettings.updatePrivacyShow(context, true, true)
            ServiceSettings.updatePrivacyAgree(context, true)

            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)

            LogUtil.logeDebug("Version========amapNavi：" + AMapNavi.getVersion())
            LogUtil.logeDebug("Version========MapsInitializer：" + MapsInitializer.getVersion())
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        AppMethodBeat.o(952618)
    }
}

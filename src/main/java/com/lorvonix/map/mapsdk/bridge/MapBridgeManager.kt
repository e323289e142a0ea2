/*
 * Registers every map bridge with the bridge core of the "mbmap" module when init is called.
 */
package com.lorvonix.map.mapsdk.bridge

import com.mb.framework.MBModule
import com.mb.lib.bridge.service.RegisterBridgeCoreBiz

object MapBridgeManager {
    @JvmStatic
    fun init() {
        // If the module has no RegisterBridgeCoreBiz, nothing is registered and no error is
        // raised.
        MBModule.of("mbmap").getCoreBiz(RegisterBridgeCoreBiz::class.java)?.run {
            addBridge(MapSearchBridge())
            addBridge(MapUtilsBridge())
            addBridge(MapTrackBridge())
            addBridge(NavCommonBridge())
            addBridge(MapRouteSearchBridge())
            addBridge(MapNavigationBridge())
            addBridge(MapNavigationV2Bridge())
            addBridge(MapSettingBridge())
        }
    }

}

/*
 * Forwards show and hide requests for the navigation view to GDBackViewManager and turns the
 * boolean it reports into a bridge reply. A true result becomes success with data true, and a
 * false result becomes failure with code -1. An exception thrown during the call gives the same -1
 * failure, so a caller cannot tell the two cases apart. The class keeps no state between calls.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context

import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bridge.bean.common.BridgeReqShowNaviView
import com.lorvonix.map.mapsdk.manager.GDBackViewManager

/**
 * Exposes the "bgNav" bridge calls; req and bizModel are never filled.
 */
@BridgeBusiness("bgNav")
class NavCommonBridge {

    @BridgeMethod(mainThread = true)
    fun showNaviView(context: Context,
                     req: BridgeReqShowNaviView?,
                     callback: BridgeDataCallback<Any>) {
        try {
            // req goes through unchecked, null included, so any handling of a null request is left
            // to GDBackViewManager.
            GDBackViewManager.showNaviView(context = context, req = req) {
                if (it) {
                    callback.success(
                        eventType = "bgNav_showNaviView",
                        req = "",
                        data = true,
                        bizModel = null
                    )
                } else {
                    // Failures carry only the code, with no data or reason passed.
                    callback.failure(
                        code = -1,
                        eventType = "bgNav_showNaviView",
                        req = "",
                        bizModel = null
                    )
                }
            }
        } catch (e: Exception) {
            // The exception's message is dropped here, unlike in MapUtilsBridge, which forwards it
            // as reason.
            callback.failure(
                code = -1,
                eventType = "bgNav_showNaviView",
                req = "",
                bizModel = null
            )
        }

    }

    @BridgeMethod(mainThread = true)
    fun hideNaviView(context: Context, callback: BridgeDataCallback<Any>) {
        try {
            // Same contract as showNaviView: true succeeds with data true, anything else fails
            // with -1.
            GDBackViewManager.hideNaviView(context = context) {
                if (it) {
                    callback.success(
                        eventType = "bgNav_hideNaviView",
                        req = "",
                        data = true,
                        bizModel = null
                    )
                } else {
                    callback.failure(
                        code = -1,
                        eventType = "bgNav_hideNaviView",
                        req = "",
                        bizModel = null
                    )
                }
            }
        } catch (e: Exception) {
            // This uses the same mapping as the catch in showNaviView: code -1 with no message.
            callback.failure(
                code = -1,
                eventType = "bgNav_hideNaviView",
                req = "",
                bizModel = null
            )
        }
    }

}

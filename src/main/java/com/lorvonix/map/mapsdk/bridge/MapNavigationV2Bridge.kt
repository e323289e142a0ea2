/*
 * Exposes the "navigation" bridge business, whose getState method reads the shared state from
 * MBAmapNaviManager, packs the driving flag, the source type and the page state into a
 * BridgeRspNavigationState, and reports it through the callback. The class also acts as an
 * ITracker.
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavigationState
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager

@BridgeBusiness("navigation")
class MapNavigationV2Bridge : ITracker  {

    /**
     * Backing field for bizModel; nothing in this class assigns it, so bizModel stays null.
     */
    private var mBizModel: MBBizModel? = null

    override val bizModel: MBBizModel?
        get() = mBizModel

    /**
     * Wraps the ITracker default implementation between AppMethodBeat entry and exit markers with
     * the same id, so the tracing tool can time the call.
     */
    override fun trackQpsKey(eventType: String, extra: Map<String, String>?) {
        AppMethodBeat.i(955714)
        super.trackQpsKey(eventType, extra)
        AppMethodBeat.o(955714)
    }

    /**
     * 获取导航状态
     */
    @BridgeMethod
    fun getState(context: Context, callback: BridgeDataCallback<BridgeRspNavigationState>) {
        // Entry marker; the matching o(955707) at the end runs on both the success and failure
        // paths, because the catch block handles the exception.
        AppMethodBeat.i(955707)
        try {
            val mbaMapNaviState = MBAmapNaviManager.mbaMapNaviState
            val businessType = mbaMapNaviState.naviSourceType
            // navState is 1 while navigation is driving, else 0.
            val data = BridgeRspNavigationState(
                navState = if (mbaMapNaviState.isNaviDriving) 1 else 0,
                source = businessType
            )
            // pageState is 1 only when navigation is driving and not in back-driving mode. For
            // example, isNaviDriving=true with isNaviBackDriving=true gives navState 1 but
            // pageState 0.
            data.apply {
                //  导航中但是为后台模式
                if (mbaMapNaviState.isNaviDriving && !mbaMapNaviState.isNaviBackDriving) {
                    pageState = 1
                } else {
                    pageState = 0
                }
            }
            // req is empty and bizModel is null, so the response carries no request text or
            // business model.
            callback.success(
                data = data, eventType = "navigation_getState",
                req = "", bizModel = null
            )
        } catch (e: Exception) {
            // On any Exception, a default BridgeRspNavigationState is sent with the exception
            // message as the reason; a null message becomes the text "null" through toString().
            callback.failure(
                reason = e.message.toString(),
                data = BridgeRspNavigationState(),
                eventType = "navigation_getState",
                req = "",
                bizModel = null
            )
        }
        AppMethodBeat.o(955707)
    }

}

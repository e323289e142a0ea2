/*
 * Adapts the SDK's navigation view callbacks to an IMBAMapNaviViewListener, forwarding the back
 * click, map mode, map type and view show mode, while the other callbacks have empty bodies.
 */
package com.lorvonix.map.mapsdk.impls.nav

import com.amap.api.navi.AMapNaviViewListener
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.listener.IMBAMapNaviViewListener
import java.lang.ref.WeakReference

class MBAMapNaviViewListener(listener: IMBAMapNaviViewListener) : AMapNaviViewListener {

    /**
     * Held weakly, so this adapter does not keep the listener alive; once it is collected,
     * forwarded calls do nothing.
     */
    private val weakListener = WeakReference<IMBAMapNaviViewListener>(listener)

    /**
     * Falls back to false once the listener is gone.
     */
    override fun onNaviBackClick(): Boolean = weakListener.get()?.onNaviBackClick() ?: false

    override fun onNaviMapMode(mode: Int) {
        weakListener.get()?.onNaviMapMode(mode)
    }

    override fun onMapTypeChanged(type: Int) {
        weakListener.get()?.onMapTypeChanged(type)
    }

    override fun onNaviViewShowMode(mode: Int) {
        weakListener.get()?.onNaviViewShowMode(mode)
    }

    @Deprecated("已过时")
    override fun onLockMap(isLock: Boolean) {

    }

    override fun onNaviCancel() {
    }

    @Deprecated("已过时")
    override fun onNaviTurnClick() {
    }

    override fun onScanViewButtonClick() {
    }

    override fun onNaviSetting() {
    }

    override fun onNaviViewLoaded() {
    }

    @Deprecated("已过时")
    override fun onNextRoadClick() {
    }
}

package com.lorvonix.map.mapsdk.impls.nav

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

import com.amap.api.maps.AMap
import com.amap.api.navi.view.AMapModeCrossOverlay
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapModeCrossOverlay

import java.lang.ref.WeakReference

/**
 * 描述: 立交大图弹框
 */
class MBAMapModeCrossOverlay(val context: Context, val amap: AMap?) : IMBAMapModeCrossOverlay {

    /**
     * Only the init block reads this reference; nothing later looks the map up again.
     */
    private var weakAmap: WeakReference<AMap> = WeakReference(amap)
    /**
     * This stays null when the map was null at construction, and every method below then does
     * nothing.
     */
    private var crossOverlay: AMapModeCrossOverlay? = null

    init {
        weakAmap.get()?.let {
            crossOverlay = AMapModeCrossOverlay(context, it)
        }
    }

    override fun createModelCrossBitMap(
        crossData: ByteArray?,
        listener: IMBAMapModeCrossOverlay.IMBOnCreateBitmapFinish?
    ) {
        // A null payload or listener returns early, so no bitmap is requested and no callback ever
        // fires.
        crossData ?: return
        listener ?: return
        crossOverlay?.createModelCrossBitMap(crossData,
            object : AMapModeCrossOverlay.OnCreateBitmapFinish {
                // This adapts the map library's callback to the interface's listener, passing the
                // bitmap and result code through unchanged.
                override fun onGenerateComplete(bitmap: Bitmap?, code: Int) {
                    listener.onGenerateComplete(bitmap, code)
                }

            })
    }

    override fun setDayMode(dayMode: Boolean) {
        crossOverlay?.setDayMode(dayMode)
    }

    override fun showCrossOverlay(data: ByteArray?) {
        // The data is forwarded as given, including null, unlike createModelCrossBitMap, which
        // drops null input.
        crossOverlay?.showCrossOverlay(data)
    }

    override fun hideCrossOverlay() {
        crossOverlay?.hideCrossOverlay()
    }

    override fun setCrossOverlayLocation(rect: Rect?) {
        // A null rect is passed straight through to the overlay.
        crossOverlay?.setCrossOverlayLocation(rect)
    }

    override fun setWidth(nWidth: Int) {
        crossOverlay?.setWidth(nWidth)
    }

    override fun setHeight(nHeight: Int) {
        crossOverlay?.setHeight(nHeight)
    }

}

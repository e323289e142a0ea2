/*
 * Shows or removes a floating navigation dialog per Context when the app moves between foreground
 * and background, and reports success through a callback. showNaviView adds a dialog only while
 * driving navigation of source type 0 is active and none is recorded for that Context; otherwise
 * it dismisses any recorded one. hideNaviView always dismisses. Each dialog's dismiss listener
 * removes its map entry, so dismissal and garbage collection are the only ways entries are
 * cleared.
 */
package com.lorvonix.map.mapsdk.manager

import android.app.Dialog
import android.content.Context
import com.lorvonix.map.mapsdk.bridge.bean.common.Anchor
import com.lorvonix.map.mapsdk.bridge.bean.common.BridgeReqShowNaviView
import com.lorvonix.map.mapsdk.bridge.bean.config.GlobalBGNavConfig
import com.lorvonix.map.mapsdk.config.MapConfigCenter
import com.lorvonix.map.mapsdk.widget.v1.NavFloatDialogV2
import com.lorvonix.map.mapsdk.widget.v2.NavFloatDialog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 管理常见前后台切换的视图
 */
object GDBackViewManager {
    /**
     * Weak keys let a collected Context drop its entry; dismiss listeners also remove entries. The
     * dialogs are held weakly too, as each one holds its Context.
     */
    private val saveDialogMap = WeakHashMap<Context, WeakReference<Dialog>?>()

    fun showNaviView(
        context: Context,
        req: BridgeReqShowNaviView?,
        block: (isSuccess: Boolean) -> Unit
    ) {
        try {
            if (isNaving()) {
                //如果已经添加了视图，就不再添加了
                if (saveDialogMap.containsKey(context)) {
                    block.invoke(true)
                    return
                }
                // Request coordinates are used only when both x and y are set; otherwise the
                // online config origin is used, with each missing axis defaulting to (0, 0.842).
                val anchor =
                    if (req?.x != null && req.y != null) Anchor(req.x ?: 0f, req.y ?: 0.842f) else {
                        val globalBGNavConfig: GlobalBGNavConfig? = MapConfigCenter.OnlineConfig.globalBGNavConfig
                        Anchor(
                            globalBGNavConfig?.orginalX ?: 0f,
                            globalBGNavConfig?.orginalY ?: 0.842f
                        )
                    }
                when (req?.type) {
                    1 -> {
                        val dialog = NavFloatDialog(context, anchor, req)
                        dialog.show()
                        saveDialogMap[context] = WeakReference(dialog)
                        dialog.setOnDismissListener {
                            saveDialogMap.remove(context)
                        }
                    }
                    else -> {
                        // Requests that are not type 1 show a dialog only if the bridge config
                        // flag is 1; if it is not, nothing is shown, yet the callback still
                        // reports true.
                        if (MapConfigCenter.MapBridgeConfig.mapShowBackFloat == 1) {
                            val navFloatDialogV2 = NavFloatDialogV2(context, req, anchor)
                            navFloatDialogV2.show()
                            saveDialogMap[context] = WeakReference(navFloatDialogV2)
                            navFloatDialogV2.setOnDismissListener {
                                saveDialogMap.remove(context)
                            }
                        }
                    }
                }
            } else {
                if (saveDialogMap.containsKey(context)) {
                    saveDialogMap[context]?.get()?.dismiss()
                }
            }
            block.invoke(true)
        } catch (e: Exception) {
            // Exceptions from creating or showing a dialog report false instead of propagating.
            block.invoke(false)
            e.printStackTrace()
        }
    }

    fun hideNaviView(context: Context, block: (isSuccess: Boolean) -> Unit) {
        try {
            if (saveDialogMap.containsKey(context)) {
                saveDialogMap[context]?.get()?.dismiss()
            }
            block.invoke(true)
        } catch (e: Exception) {
            block.invoke(false)
            e.printStackTrace()
        }
    }

    /**
     * True only for an existing navi state that is driving with naviSourceType 0; a null state
     * counts as not navigating.
     */
    private fun isNaving(): Boolean {
        val naviState = MBAmapNaviManager.mbaMapNaviState
        if (naviState == null) {
            return false
        } else {
            return naviState.isNaviDriving && naviState.naviSourceType == 0
        }
    }

}

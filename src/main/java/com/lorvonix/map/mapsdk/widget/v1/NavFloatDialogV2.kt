/*
 * Shows the v1 NavBackGroundView card inside the floating dialog set up by NavFloatDialog,
 * replacing only the content built in onCreate. The dialog passes itself to the card as its
 * NavFloatDialogCallback, so the card's events come back to this dialog.
 */
package com.lorvonix.map.mapsdk.widget.v1

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.solnorix.utils.app.ScreenUtil
import com.lorvonix.map.mapsdk.bridge.bean.common.Anchor
import com.lorvonix.map.mapsdk.bridge.bean.common.BridgeReqShowNaviView
import com.lorvonix.map.mapsdk.util.MapContextUtil
import com.lorvonix.map.mapsdk.widget.v2.NavFloatDialog

/**
 * 旧版后台导航浮窗：窗口、触摸转发、返回键、点击跳转和埋点都沿用NavFloatDialog，
 * 只是承载v1的NavBackGroundView，卡片不可拖动
 */
class NavFloatDialogV2(
    context: Context,
    req: BridgeReqShowNaviView?,
    private val anchor: Anchor
) : NavFloatDialog(context, anchor, req), NavBackGroundView.NavFloatDialogCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        // NavFloatDialog.onCreate is not called, since it would host the v2 view. The card gets
        // the same size and anchored place as there.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        // The card is 166 x 230 dp, and the content view is given exactly this size.
        val width = ScreenUtil.dp2px(context, 166f)
        val height = ScreenUtil.dp2px(context, 230f)
        // Built with MapContextUtil's context, the same one ResUtil uses for this plug-in's
        // strings, rather than the dialog's context.
        val navBackGroundView = NavBackGroundView(MapContextUtil.getContext())
        navBackGroundView.setCallBack(this)
        val displayMetrics = context.resources.displayMetrics
        // The anchor fractions place the card within the free space. On a 1080 px wide screen with
        // a 498 px card, anchorX 1 gives translationX 582, so the right edges meet, and anchorX 0
        // keeps the card at the left edge.
        navBackGroundView.translationX = (displayMetrics.widthPixels - width) * anchor.anchorX
        navBackGroundView.translationY = (displayMetrics.heightPixels - height) * anchor.anchorY
        setContentView(navBackGroundView, ViewGroup.LayoutParams(width, height))
        // A tap outside the card does not dismiss the dialog.
        setCanceledOnTouchOutside(false)
    }
}

/*
 * Shows a navigation cross image stretched to a chosen width at its original aspect ratio, and
 * hides the view when there is no cross or no bitmap.
 */
package com.lorvonix.map.mapsdk.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviCross
import com.solnorix.utils.app.ScreenUtil

class NavCrossView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Screen size is read once, on first use, and only when updateCross is called without a width.
     */
    private val screenSize: Point by lazy {
        ScreenUtil.getScreenSize(context)
    }

    /**
     * 按传入宽度（默认屏幕宽度）显示路口放大图，无图时隐藏
     */
    fun updateCross(aMapNavCross: MBAMapNaviCross?, width: Int = screenSize.x) {
        val bitmap: Bitmap? = aMapNavCross?.bitmap
        if (aMapNavCross == null || bitmap == null) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        //按照图片的原始宽高比放大
        val newWidth = width
        // For example, a 400 by 300 image at width 1080 gives height 300 × 1080 / 400 = 810.
        val newHeight = aMapNavCross.height * newWidth * 1.0f / aMapNavCross.width
        // 改变宽高
        val layoutParams = this.layoutParams
        layoutParams.width = newWidth
        // toInt drops any fractional pixel.
        layoutParams.height = newHeight.toInt()
        // Assigning layoutParams back makes the view lay out again; the view must already have
        // layout params.
        this.layoutParams = layoutParams
        this.setImageBitmap(bitmap)
    }
}

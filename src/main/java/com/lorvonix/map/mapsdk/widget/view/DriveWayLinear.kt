/*
 * Lane-guidance bar built on AMap's DriveWayView. buildDriveWay copies the plug-in's lane arrays
 * into an AMapLaneInfo and lets the SDK load the lane images. It then resizes the images if a size
 * was set and shows the view. hide only sets the view gone and leaves the loaded images in place.
 */
package com.lorvonix.map.mapsdk.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.view.DriveWayView
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapLaneInfo

/**
 * 车道信息条：每条车道一张图，图片取自AMap SDK的DriveWayView
 */
class DriveWayLinear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DriveWayView(context, attrs, defStyleAttr) {

    /**
     * Zero means keep the SDK's own image size. Both values must be above zero for resizing to
     * happen.
     */
    private var defaultWidth = 0
    private var defaultHeight = 0

    /**
     * 每张车道图的宽高，下次buildDriveWay时生效
     */
    fun setDefaultSize(width: Int, height: Int) {
        defaultWidth = width
        defaultHeight = height
    }

    fun buildDriveWay(laneInfo: MBAMapLaneInfo) {
        val aMapLaneInfo = AMapLaneInfo()
        aMapLaneInfo.backgroundLane = laneInfo.backgroundLane
        aMapLaneInfo.frontLane = laneInfo.frontLane
        aMapLaneInfo.laneCount = laneInfo.laneCount
        loadDriveWayBitmap(aMapLaneInfo)
        // DriveWayView adds a lane image at every even index and a divider between two lanes.
        if (defaultWidth > 0 && defaultHeight > 0) {
            // With three lanes the children are image, divider, image, divider, image. Indexes 0,
            // 2 and 4 are resized and the dividers keep their own size.
            for (i in 0 until childCount step 2) {
                getChildAt(i).layoutParams =
                    LinearLayout.LayoutParams(defaultWidth, defaultHeight).apply {
                        gravity = Gravity.CENTER
                    }
            }
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}

/*
 * Shows an inflated navigation background layout as a clickable view and passes taps to an
 * optional callback. While attached to a window, it listens to the shared navigation instance.
 * When emulated navigation ends, the destination is reached or navigation stops, it asks the
 * callback to close the float dialog.
 */
package com.lorvonix.map.mapsdk.widget.v1

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.MyNaviListener
import com.lorvonix.map.mapsdk.R
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.util.delegate.noOpDelegate

class NavBackGroundView : ConstraintLayout {

    /**
     * Read once when the view is built; if it is null, adding and removing the listener are both
     * skipped.
     */
    private var amapNav: AMapNavi? = MBAmapNaviManager.getAmapNavi()

    // Callbacks not overridden here go to a no-op proxy
    private val mNavListener = object : MyNaviListener by noOpDelegate() {

        override fun onEndEmulatorNavi() {
            mNavFloatDialogCallback?.onCloseFloatDialog()
        }

        override fun onArriveDestination() {
            mNavFloatDialogCallback?.onCloseFloatDialog()
        }

        override fun onStopNavi() {
            mNavFloatDialogCallback?.onCloseFloatDialog()
        }
    }

    companion object {
        private val ABSOLUTE_SIZE_SPAN_30 = AbsoluteSizeSpan(30, true)
    }

    /**
     * Null until setCallBack is called, so taps and navigation events before then do nothing.
     */
    private var mNavFloatDialogCallback: NavFloatDialogCallback? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the root adds the layout's views as children of this view.
        inflate(context, R.layout.nav_backgroud_nav, this)

        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Matched by the removal in onDetachedFromWindow, so the listener is only registered while
        // the view is attached.
        amapNav?.addAMapNaviListener(mNavListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        amapNav?.removeAMapNaviListener(mNavListener)
    }

    private fun initView() {
        setOnClickListener {
            mNavFloatDialogCallback?.onClickFloatDialog()
        }
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setCallBack(navFloatDialogCallback: NavFloatDialogCallback) {
        mNavFloatDialogCallback = navFloatDialogCallback
    }

    interface NavFloatDialogCallback {

        fun onClickFloatDialog()

        fun onCloseFloatDialog()
    }
}

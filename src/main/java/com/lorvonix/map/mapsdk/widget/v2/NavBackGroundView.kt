/*
 * Shows a floating navigation card: an embedded map navigation view, plus the turn icon, remaining
 * distance, next road name, traffic progress, junction images and lane hints for the running
 * navigation. Each constructor inflates the layout and calls initView. initView creates and
 * configures the embedded map view. It also wires the close buttons and the card click. Navigation
 * events reach the card through mNavListener, which is registered while the view is attached to a
 * window. Those events update the subviews, and the stop, arrival and emulator-end events ask
 * mNavFloatDialogCallback to close the card. The host supplies the callback and activity through
 * setCallBack and setActivity, calls onAnimStart and onAnimEnd around drag animations, and calls
 * dismissCallback to destroy the map view.
 */
package com.lorvonix.map.mapsdk.widget.v2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.MBRouteOverlayOptions
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviViewOptions
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapLaneInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapModelCross
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviCross
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviInfo
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapModeCrossOverlay
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviListener
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviView
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.listener.IMBAMapNaviViewListener
import com.lorvonix.lib.commonbusiness.ymmbase.ui.widget.XWAlertDialog
import com.lorvonix.lib.log.statistics.Ymmlog
import com.lorvonix.map.mapsdk.R
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNav
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNaviView
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.util.delegate.noOpDelegate
import com.lorvonix.map.mapsdk.util.ext.dp2pxInt
import com.lorvonix.map.mapsdk.util.ext.setScale
import com.lorvonix.map.mapsdk.widget.view.DriveWayLinear
import com.lorvonix.map.mapsdk.widget.view.NavCrossView
import com.lorvonix.map.mapsdk.widget.view.NextTurnTipView
import com.lorvonix.map.mapsdk.widget.view.TrafficProgressBar

class NavBackGroundView : FrameLayout, NavFloatAction {
    /**
     * Minimum gap in milliseconds between accepted close taps; both close buttons share it through
     * mLastClickTimestamp.
     */
    private val MIN_CLICK_INTERVAL: Long = 1000
    /**
     * Time of the last accepted close tap; starting at 0 lets the first tap through, since the
     * current time is far more than 1000 ms past it.
     */
    private var mLastClickTimestamp = 0L
    private var trafficProgressBar: TrafficProgressBar? = null
    private var mapContainer: FrameLayout? = null
    private var mapWrapper: FrameLayout? = null
    private var navInfo: ViewGroup? = null
    private var navRoad: ViewGroup? = null
    private var ivCross: NextTurnTipView? = null
    private var tvDistance: TextView? = null
    private var tvNextRoad: TextView? = null
    private var btnCloseLeft: ImageView? = null
    private var btnCloseRight: ImageView? = null
    internal var navCrossView: NavCrossView? = null

    internal var mDriverWayLinear: DriveWayLinear? = null
    internal var mNavFloatDialogCallback: NavFloatDialogCallback? = null
    private var mActivity: Activity? = null
    /**
     * True from onAnimStart until onAnimEnd.
     */
    private var mIsAnim = false

    companion object {

        private const val TAG = "NavBackGroundView"

        /**
         * A single span instance with size 21 in dip units (second argument true), reused for
         * every distance text that upDataNaviInfo builds.
         */
        private val ABSOLUTE_SIZE_SPAN_21 =
            AbsoluteSizeSpan(21, true)
    }

    /**
     * 160dp converted to pixels; passed as the width in the navCrossView.updateCross calls that
     * take one.
     */
    internal val mapWidth =
        this.dp2pxInt(160f)

    /**
     * Decoded only on first read of bitmapCar, which happens inside setNavViewOptions during
     * initView.
     */
    private val bitmapCarDelegate: Lazy<Bitmap> = lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.nav_background_car
        )
    }
    /**
     * Day compass image; first decoded by setNavViewOptions or by a switch to MAP_TYPE_NAVI.
     */
    private val bitmapCompassDelegate: Lazy<Bitmap> = lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.nav_background_compass
        )
    }
    /**
     * Night compass image; decoded only the first time onMapTypeChanged receives a type other than
     * MAP_TYPE_NAVI.
     */
    private val bitmapCompassNightDelegate: Lazy<Bitmap> = lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.nav_background_compass_night
        )
    }

    /**
     * Property initializers run before a secondary constructor's body, so this object and the nav
     * view below already exist when initView runs.
     */
    private var aMapNav: IMBAMapNav? = MBAMapNav(context, null)

    internal var mIMBAMapNavView: IMBAMapNaviView? =
        MBAMapNaviView(context, bizModel = null)

    /**
     * Read once from the nav view at construction; it is null if that view is null.
     */
    internal var mbaMapModeCrossOverlay: IMBAMapModeCrossOverlay? =
        mIMBAMapNavView?.mbaMapModeCrossOverlay

    constructor(context: Context) : super(context) {
        FrameLayout.inflate(getContext(), R.layout.short_nav_backgroud_nav, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(getContext(), R.layout.short_nav_backgroud_nav, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        FrameLayout.inflate(getContext(), R.layout.short_nav_backgroud_nav, this)
        initView()
    }

    /**
     * A null update is ignored. A distance under 1000 is formatted as, for example, "850米", and
     * the 21dip span covers all but the last character ("850"). A distance of 1500 becomes
     * "1.5公里", and the span covers all but the last two characters ("1.5"), so only the number is
     * enlarged.
     */
    internal fun upDataNaviInfo(naviInfo: MBNaviInfo?) {
        if (naviInfo == null) {
            return
        }
        if (naviInfo.iconBitmap != null) {
            ivCross?.setIconBitmap(naviInfo.iconBitmap, naviInfo.iconType)
        } else { // 否则使用iIconType
            ivCross?.iconType = naviInfo.iconType
        }
        // 剩余距离
        val distance = formatDistance(naviInfo.curStepRetainDistance)
        val distanceText = SpannableString(distance)
        if (distance.endsWith("米")) {
            distanceText.setSpan(
                ABSOLUTE_SIZE_SPAN_21,
                0,
                distance.length - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            distanceText.setSpan(
                ABSOLUTE_SIZE_SPAN_21,
                0,
                distance.length - 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvDistance?.text = distanceText
        // 下个路名
        tvNextRoad?.text = naviInfo.nextRoadName
        // 引导路径
        val mbaMapNaviPath = aMapNav?.naviPath
        //计算剩余距离的百分比
        val totalDistance =
            MBAmapNaviManager.totalDistance.toInt()
        // The first argument adds the manager's totalDistance to the remaining path distance, e.g.
        // 3000 and 7000 give 10000 with 7000 remaining. The traffic statuses come from the current
        // path and are null when no path is available.
        trafficProgressBar?.update(
            totalDistance + naviInfo.pathRetainDistance,
            naviInfo.pathRetainDistance,
            mbaMapNaviPath?.trafficStatuses
        )
    }

    /**
     * Methods not overridden here fall through to noOpDelegate. Added to aMapNav in
     * onAttachedToWindow and removed in onDetachedFromWindow, so updates only reach the card while
     * it is attached.
     */
    private val mNavListener: IMBAMapNaviListener =
        object : IMBAMapNaviListener by noOpDelegate<IMBAMapNaviListener>() {

            override fun onEndEmulatorNavi() {
                Ymmlog.i(TAG, "onEndEmulatorNavi()")
                mNavFloatDialogCallback?.onCloseFloatDialog()
            }

            override fun onArriveDestination() {
                Ymmlog.i(TAG, "onArriveDestination()")
                mNavFloatDialogCallback?.onCloseFloatDialog()
            }

            override fun onStartNavi(navStatus: Int) {
                Ymmlog.i(TAG, "onStartNavi() -> type=$navStatus")
            }

            override fun onStopNavi() {
                Ymmlog.i(TAG, "onStopNavi()")
                mNavFloatDialogCallback?.onCloseFloatDialog()
            }

            override fun onNaviInfoUpdate(naviInfo: MBNaviInfo?) {
                upDataNaviInfo(naviInfo)
            }

            override fun showCross(aMapNaviCross: MBAMapNaviCross) {
                Ymmlog.i(TAG, "showCross()")
                navCrossView?.updateCross(aMapNaviCross, mapWidth)
            }

            override fun hideCross() {
                Ymmlog.i(TAG, "hideCross()")
                navCrossView?.updateCross(null, mapWidth)
            }

            // A fresh cross object is filled once the overlay finishes building a bitmap from the
            // picture buffer in its completion callback. When no bitmap is produced, the cross
            // view is cleared with the single-argument updateCross.
            override fun showModeCross(modelCross: MBAMapModelCross?) {
                Ymmlog.i(TAG, "showModeCross()")
                val mbaMapNaviCross = MBAMapNaviCross()
                mbaMapModeCrossOverlay?.createModelCrossBitMap(
                    modelCross?.picBuf,
                    object : IMBAMapModeCrossOverlay.IMBOnCreateBitmapFinish {
                        override fun onGenerateComplete(bitmap: Bitmap?, width: Int) {
                            if (bitmap == null) {
                                navCrossView?.updateCross(null)
                            } else {
                                mbaMapNaviCross.bitmap = bitmap
                                mbaMapNaviCross.width = bitmap.width
                                mbaMapNaviCross.height = bitmap.height
                                navCrossView?.updateCross(mbaMapNaviCross, mapWidth)
                            }
                        }
                    })
            }

            override fun hideModeCross() {
                Ymmlog.i(TAG, "hideModeCross()")
                navCrossView?.updateCross(null, mapWidth)
            }

            override fun showLaneInfo(laneInfo: MBAMapLaneInfo) {
                Ymmlog.i(TAG, "showLaneInfo()")
                mDriverWayLinear?.buildDriveWay(laneInfo)
            }

            override fun hideLaneInfo() {
                Ymmlog.i(TAG, "hideLaneInfo()")
                mDriverWayLinear?.hide()
            }
        }

    /**
     * Starts at -1, so the first onMapTypeChanged always counts as a change and applies a compass
     * image.
     */
    internal var mMapType = -1// 地图模式

    private val mapNaviViewListener: IMBAMapNaviViewListener =
        object :
            IMBAMapNaviViewListener by noOpDelegate<IMBAMapNaviViewListener>() {
            // Acts only when the type really changes. It reads the current view options (returning
            // early if there are none), picks the day compass for MAP_TYPE_NAVI and the night
            // compass for any other type, and writes the options back, so the change takes effect
            // through the setter.
            override fun onMapTypeChanged(mapType: Int) {
                Ymmlog.i(
                    TAG, "onMapTypeChanged() -> currentMapType=" + mMapType + ", mapType=" + mapType
                )
                if (mMapType != mapType) {
                    mMapType = mapType
                    val options = mIMBAMapNavView?.viewOptions ?: return
                    options.setFourCornersBitmap(
                        if (mapType == AMap.MAP_TYPE_NAVI) bitmapCompass else bitmapCompassNight
                    )
                    mIMBAMapNavView?.viewOptions = options
                }
            }
        }

    private val bitmapCar: Bitmap
        get() = bitmapCarDelegate.value

    internal val bitmapCompass: Bitmap
        get() = bitmapCompassDelegate.value

    internal val bitmapCompassNight: Bitmap
        get() = bitmapCompassNightDelegate.value

    /**
     * Registration here pairs with removal in onDetachedFromWindow, so repeated attach/detach
     * cycles leave one listener at most per attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Ymmlog.i(TAG, "onAttachedToWindow()")
        aMapNav?.addAMapNaviListener(mNavListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Ymmlog.i(TAG, "onDetachedFromWindow()")
        aMapNav?.removeAMapNaviListener(mNavListener)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Ymmlog.i(TAG, "onWindowFocusChanged() -> hasWindowFocus=$hasWindowFocus")
    }

    /**
     * Runs from every constructor after the layout is inflated; all views are looked up by id
     * before any listener can touch them.
     */
    private fun initView() {
        Ymmlog.i(TAG, "initView()")
        mapContainer = findViewById(R.id.map_container)
        mapWrapper = findViewById(R.id.map_wrapper)
        navRoad = findViewById(R.id.nav_road)
        ivCross = findViewById(R.id.iv_cross)
        tvDistance = findViewById(R.id.tv_distance)
        tvNextRoad = findViewById(R.id.tv_next_road)
        btnCloseLeft = findViewById(R.id.btn_close_left)
        btnCloseRight = findViewById(R.id.btn_close_right)
        navInfo = findViewById(R.id.nav_info)
        navCrossView = findViewById(R.id.nav_cross_view)
        mDriverWayLinear = findViewById(R.id.driver_way_linear)
        // Default lane view size of 36dp by 140dp, converted to pixels.
        mDriverWayLinear?.setDefaultSize(
            this.dp2pxInt(36f),
            this.dp2pxInt(140f)
        )
        // Skipped entirely if the nav view is null. The view is added to the container and
        // created with onCreate(null) before it is configured, since the SDK view has its map only
        // after onCreate; dismissCallback() pairs this with onDestroy().
        mIMBAMapNavView?.let {
            mapContainer?.addView(it.naviView)
            it.onCreate(null)
            setNavViewOptions()
            it.setAMapNaviViewListener(mapNaviViewListener)
        }
        // Looked up after the nav view is set up; upDataNaviInfo skips it safely through ?. until
        // then.
        trafficProgressBar = findViewById(R.id.nav_traffic_view2)

        // Both close buttons share one timestamp. A tap within 1000 ms of the last accepted tap on
        // either button is dropped, e.g. taps at t, t+400 and t+1200 open the exit dialog at t and
        // t+1200 only.
        btnCloseLeft?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if ((System.currentTimeMillis() - mLastClickTimestamp) < MIN_CLICK_INTERVAL) {
                    return
                }
                mLastClickTimestamp = System.currentTimeMillis()
                exitNavAlert()
            }
        })
        btnCloseRight?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if ((System.currentTimeMillis() - mLastClickTimestamp) < MIN_CLICK_INTERVAL) {
                    return
                }
                mLastClickTimestamp = System.currentTimeMillis()
                exitNavAlert()
            }
        })

        // Tapping the card clears the junction image and lane hints before notifying the callback.
        navInfo?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                navCrossView?.updateCross(null, mapWidth)
                mDriverWayLinear?.hide()
                mNavFloatDialogCallback?.onClickFloatDialog()
            }
        })
    }


    /**
     * Reached only from the confirm button of the exit dialog. It stops navigation on aMapNav,
     * then asks the callback to close the card.
     */
    private fun close() {
        aMapNav?.stopNavi()
        mNavFloatDialogCallback?.onCloseFloatDialog()
    }

    /**
     * Called from initView after the nav view's onCreate. Gestures, scale controls, traffic
     * lights, the traffic bar, the compass, the route list button and layout chrome are all turned
     * off for the small card. The navigation mode and day/night mode come from the manager's saved
     * settings.
     */
    private fun setNavViewOptions() {
        mIMBAMapNavView?.apply {
            setCarOverlayVisible(true)
            setRouteMarkerVisible(true, false, false)
            setTrafficLightsVisible(false)
            setAllGesturesEnabled(false)
            setScaleControlsEnabled(false)
            val naviSetting = MBAmapNaviManager.getNaviSetting()
            setNaviMode(naviSetting.mNaviMode)
            val option = MBAMapNaviViewOptions()
            option.afterRouteAutoGray = true
            option.isTrafficBarEnabled = false //路况
            option.isCompassEnabled = false
            option.setRouteListButtonShow(false)
            option.isAutoLockCar = true
            option.tilt = 0//设置视角
            //日夜模式
            val dayNight = naviSetting.mDayNightMode
            // AUTO lets the view switch to night by itself, DAY fixes day, and any other value or
            // a null setting fixes night.
            if (dayNight != null) {
                when (dayNight) {
                    MBNaviSettingData.MapMode.AUTO -> {
                        option.isAutoNaviViewNightMode = true
                        option.isNaviNight = false
                    }

                    MBNaviSettingData.MapMode.DAY -> {
                        option.isAutoNaviViewNightMode = false
                        option.isNaviNight = false
                    }

                    else -> {
                        option.isAutoNaviViewNightMode = false
                        option.isNaviNight = true
                    }
                }
            } else {
                option.isAutoNaviViewNightMode = false
                option.isNaviNight = true
            }
            //导航view
            option.isLayoutVisible = false
            option.setAutoChangeZoom(false) //自动缩放
            option.setLeaderLineColor(Color.WHITE) //混行表示线颜色
            option.zoom = 18//默认地图大小
            //小车图片
            option.setCarBitmap(bitmapCar)
            //指南针图片
            option.setFourCornersBitmap(bitmapCompass)
            //方向灯显示
            option.setNaviArrowVisible(false)
            //设置当前图标居中，这个接口一般在不修改导航状态时使用。设置这个属性后，requestLock不用再设置
            //第二个参数越小，则显示在屏幕的下方，记住大于0.5，否则会出现点跑到View外的
            option.setPointToCenter(0.5, 0.55)

            // 设置路线动画是否显示
            var options = MBRouteOverlayOptions()
            // Builds a fresh route overlay options object and hands it to the view options before
            // they are applied in one setViewOptions call.
            options.isOnRouteCameShow = false
            option.routeOverlayOptions = options
            setViewOptions(option)
        }
    }


    /**
     * Stores the callback that receives close and click events, then records a page view through
     * reportPageView, which has an empty body.
     */
    fun setCallBack(navFloatDialogCallback: NavFloatDialogCallback) {
        mNavFloatDialogCallback = navFloatDialogCallback
        reportPageView()
    }

    /**
     * exitNavAlert does nothing while this is null, so the close buttons show no dialog until an
     * activity is set.
     */
    fun setActivity(activity: Activity?) {
        mActivity = activity
    }

    /**
     * Pairs with the onCreate call in initView; the nav view is not recreated afterwards.
     */
    fun dismissCallback() {
        mIMBAMapNavView?.onDestroy()
    }

    /**
     * During the animation the card accepts clicks only when isEdge is true; onAnimEnd makes it
     * clickable again.
     */
    override fun onAnimStart(isLeft: Boolean, isEdge: Boolean) {
        Ymmlog.i(TAG, "onAnimStart() -> isLeft=$isLeft, isEdge=$isEdge")
        mIsAnim = true
        navInfo?.isClickable = isEdge
    }

    override fun onAnimEnd(isLeft: Boolean) {
        mIsAnim = false
        navInfo?.isClickable = true
        Ymmlog.i(TAG, "onAnimEnd() -> isLeft=$isLeft")
        // Resets the nav view's show mode once the move is done, then restyles for the side the
        // card settled on.
        mIMBAMapNavView?.setShowMode(1)
        navRoad?.setBackgroundResource(
            if (isLeft) R.drawable.short_nav_comm_map_sdk_nav_back_right else R.drawable.short_nav_comm_map_sdk_nav_back_left
        )
        (mapWrapper?.layoutParams as? RelativeLayout.LayoutParams)?.let {
            if (isLeft) {
                btnCloseLeft?.visibility = View.GONE
                btnCloseRight?.visibility = View.VISIBLE
                it.marginStart = 0
                it.marginEnd = this.dp2pxInt(6f)
                mapWrapper?.layoutParams = it
            } else {
                btnCloseLeft?.visibility = View.VISIBLE
                btnCloseRight?.visibility = View.GONE
                it.marginStart = this.dp2pxInt(6f)
                it.marginEnd = 0
                mapWrapper?.layoutParams = it
            }
        }
    }

    /**
     * 1000 or more is shown in kilometres with one decimal and the suffix 公里; less is shown as
     * whole metres with 米. upDataNaviInfo relies on these suffix lengths.
     */
    private fun formatDistance(dis: Int): String {
        return if (dis >= 1000) {
            (dis / 1000.0).setScale(1).toString() + "公里"
        } else {
            "" + dis + "米"
        }
    }

    private fun reportClickClose() {
    }

    private fun reportPageView() { // 页面曝光埋点
    }

    /**
     * The dialog's context wraps the view's context but answers every getSystemService lookup from
     * the stored activity. The dialog cannot be cancelled by back or an outside tap: cancel only
     * dismisses it, while confirm dismisses it and then calls close.
     */
    private fun exitNavAlert() {
        if (mActivity != null) {
            reportClickClose()
            XWAlertDialog.Builder(object : ContextWrapper(this.context) {
                override fun getSystemService(name: String): Any? {
                    return mActivity!!.getSystemService(name)
                }
            })
                .setTitle("是否退出导航")
                .setMessage("您当前导航还未结束，是否确认退出")
                .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }
                })
                .setPositiveTextColor(Color.parseColor("#666666"))
                .setPositiveButton("确认退出", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        close()
                    }
                })
                .setCancelable(false)
                .show()
        }
    }
}

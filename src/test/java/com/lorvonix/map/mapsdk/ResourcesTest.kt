package com.lorvonix.map.mapsdk

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvonix.map.mapsdk.bridge.bean.common.Anchor
import com.lorvonix.map.mapsdk.bridge.bean.common.BridgeReqShowNaviView
import com.lorvonix.map.mapsdk.util.RoutePreferenceHelper
import com.lorvonix.map.mapsdk.widget.v2.NavBackGroundView
import com.lorvonix.map.mapsdk.widget.v2.NavFloatDialog
import com.lorvonix.map.mapsdk.widget.view.DriveWayLinear
import com.lorvonix.map.mapsdk.widget.view.NavCrossView
import com.lorvonix.map.mapsdk.widget.view.NextTurnTipView
import com.lorvonix.map.mapsdk.widget.view.TmcBarView
import com.lorvonix.map.mapsdk.widget.view.TrafficProgressBar
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resources the code reads, found where the code looks for them and of the kind it uses them as. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cardLayoutsHoldEveryViewTheCodeLooksUp() {
        val card = NavBackGroundView(app)
        val views = mapOf(
            R.id.map_container to FrameLayout::class.java, R.id.map_wrapper to FrameLayout::class.java,
            R.id.nav_road to android.view.ViewGroup::class.java, R.id.iv_cross to NextTurnTipView::class.java,
            R.id.tv_distance to TextView::class.java, R.id.tv_next_road to TextView::class.java,
            R.id.btn_close_left to ImageView::class.java, R.id.btn_close_right to ImageView::class.java,
            R.id.nav_info to android.view.ViewGroup::class.java, R.id.nav_cross_view to NavCrossView::class.java,
            R.id.driver_way_linear to DriveWayLinear::class.java, R.id.nav_traffic_view2 to TrafficProgressBar::class.java,
            R.id.tmc_bar_view to TmcBarView::class.java, R.id.tmc_bar_car_view to ImageView::class.java,
            R.id.tmc_bar_car_tv to TextView::class.java)

        views.forEach { (id, type) -> assertTrue(app.resources.getResourceEntryName(id), type.isInstance(card.findViewById<View>(id))) }
        assertTrue(card.findViewById<View>(R.id.map_wrapper)!!.layoutParams is RelativeLayout.LayoutParams)
        com.lorvonix.map.mapsdk.widget.v1.NavBackGroundView(app)
    }

    @Test
    fun imagesDecodeAndColourAndStringsResolve() {
        for (id in listOf(R.drawable.nav_background_car, R.drawable.nav_background_compass, R.drawable.nav_background_compass_night,
            R.drawable.short_nav_comm_map_sdk_nav_back_left, R.drawable.short_nav_comm_map_sdk_nav_back_right, R.mipmap.car)) {
            assertNotNull(app.resources.getResourceEntryName(id), BitmapFactory.decodeResource(app.resources, id))
        }
        assertEquals(Color.TRANSPARENT, app.getColor(R.color.transparent))
        val all = MBNaviSettingData().apply { defaultPreference = 0xF }
        assertEquals("高速优先，不走高速，避免收费，躲避拥堵", RoutePreferenceHelper.getPreferenceMsg(all).toString())
    }

    @Test
    fun cardDialogIsAFullWindowTransparentUndimmedPlane() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = NavFloatDialog(activity, Anchor(), BridgeReqShowNaviView())
        dialog.show()

        val window = dialog.window!!
        assertFalse(window.isFloating)
        assertEquals(0, window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        assertEquals(Color.TRANSPARENT, (window.decorView.background as ColorDrawable).color)
        dialog.dismiss()
    }
}

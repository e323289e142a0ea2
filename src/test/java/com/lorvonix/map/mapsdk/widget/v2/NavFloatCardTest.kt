/*
 * Covers the floating navigation card that the host opens through the bgNav bridge while a
 * navigation runs. Each test starts an emulated drive and calls showNaviView or hideNaviView
 * through Host.core with the Activity as context. The card is then found as the latest
 * NavFloatDialog. Its place is the translation of its outer frame, given as fractions of the
 * screen space left after the card's size. The tests cover the card's text during the drive,
 * closing with confirmation, hiding, dragging, tapping, and an anchor taken from MBConfigService.
 */
package com.lorvonix.map.mapsdk.widget.v2

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.enums.NaviType
import com.lorvonix.biz.configcenter.service.MBConfigService
import com.lorvonix.lib.bridge_core.BridgeData
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.R
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviIndependentRouteListener
import com.solnorix.phantom.plugin.ymm.map.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavFloatCardTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val way = LatLng(31.2354, 121.4787)
    private val end = LatLng(31.2404, 121.4837)

    private fun poi(p: LatLng) = MBNaviPoi().apply { coordinate = MBLatLng(p.latitude, p.longitude) }

    /** An emulated drive start → way point → end (about 720 m a leg at 60 km/h), as the host starts one. */
    private fun startNavigation(): IMBAMapNav {
        val nav = ApiManager.getImpl(IMapService::class.java)!!.getMBAMapNav(RuntimeEnvironment.getApplication(), MBBizModel())
        var group: MBAMapNaviPathGroup? = null
        nav.independentCalculateRoute(poi(LatLng(31.2304, 121.4737)), poi(end), mutableListOf(poi(way)), 0, 1,
            object : IMBAMapNaviIndependentRouteListener {
                override fun onIndependentCalculateSuccess(pathGroup: MBAMapNaviPathGroup?) { group = pathGroup }
                override fun onIndependentCalculateFail(result: MBAMapCalcRouteResult?) {}
            })
        // The route is calculated asynchronously, so the drive starts only once the listener has
        // handed back a group.
        Host.waitUntil { group != null }
        assertTrue(nav.startNaviWithPath(NaviType.EMULATOR, group))
        idle()
        return nav
    }

    /**
     * Runs the main looper's tasks due within the given seconds. Zero runs only what is already
     * posted; larger values let the emulated drive and the card's movement advance.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The bridge call as the host makes it from its page: with the Activity as context. */
    private fun bgNav(method: String, json: String?): BridgeData<*>? {
        // Stays null if no response is delivered while the looper idles.
        var answer: BridgeData<*>? = null
        Host.core.invoke(activity, "bgNav", method, json, object : BridgeDataCallback<Any> {
            override fun onResponse(data: BridgeData<Any>) { answer = data }
        })
        idle()
        return answer
    }

    private fun card() = ShadowDialog.getLatestDialog() as NavFloatDialog

    /** The dragged frame that holds the card view; its translation places the card. */
    private fun NavFloatDialog.frame() = window!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Gives the space left for the card along one axis, in pixels: the screen size minus the card
     * size in dp times density. At density 1.0 on a 480 px wide screen, freeSpace(166, 480) is
     * 314, so x 0.5 places the card at 157.
     */
    private fun freeSpace(dp: Int, px: Int) = px - dp * activity.resources.displayMetrics.density

    @Test
    fun cardFollowsTheNavigationAndCloseStopsItAfterConfirm() {
        startNavigation()

        val answer = bgNav("showNaviView", """{"type":1,"source":"order","x":0.5,"y":0.25}""")!!

        assertEquals(0, answer.code)
        assertEquals(true, answer.data)
        val card = card()
        assertTrue(card.isShowing)
        val display = activity.windowManager.defaultDisplay
        assertEquals(freeSpace(166, display.width) * 0.5f, card.frame().translationX, 1f)
        assertEquals(freeSpace(230, display.height) * 0.25f, card.frame().translationY, 1f)

        // At 60 km/h, which is 1000 m a minute, a 720 m leg takes about 43 s.
        idle(60) // past the way point
        // The distance shown is the straight-line length of the last leg, rounded to whole metres
        // and followed by 米; the next road reads 目的地, the destination.
        val lastLeg = Math.round(AMapUtils.calculateLineDistance(way, end))
        assertEquals("${lastLeg}米", card.findViewById<TextView>(R.id.tv_distance)!!.text.toString())
        assertEquals("目的地", card.findViewById<TextView>(R.id.tv_next_road)!!.text.toString())

        // Close first opens a confirmation dialog; until it is confirmed, the card stays up and
        // navigation keeps driving.
        card.findViewById<View>(R.id.btn_close_right)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(card.isShowing && MBAmapNaviManager.mbaMapNaviState.isNaviDriving)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(card.isShowing)
        assertFalse(MBAmapNaviManager.mbaMapNaviState.isNaviDriving)
    }

    @Test
    fun hideDismissesAndShowWithoutNavigationShowsNothing() {
        val nav = startNavigation()
        bgNav("showNaviView", """{"type":1}""")
        val card = card()

        assertEquals(0, bgNav("showNaviView", """{"type":1}""")!!.code) // already shown: answered, not shown twice
        assertEquals(0, bgNav("hideNaviView", null)!!.code)
        assertFalse(card.isShowing)

        nav.stopNavi()
        idle()
        // With navigation stopped the answer still carries true, but the latest dialog is the old
        // card, so no new card is made.
        assertEquals(true, bgNav("showNaviView", """{"type":1}""")!!.data)
        assertEquals(card, ShadowDialog.getLatestDialog())
    }

    @Test
    fun tapOpensStartNavigationAndADraggedCardSnapsToAnEdgeAndIsKept() {
        startNavigation()
        bgNav("showNaviView", """{"type":1,"source":"order"}""")
        val frame = card().frame()
        val rightEdge = freeSpace(166, activity.windowManager.defaultDisplay.width)

        val time = SystemClock.uptimeMillis()
        // Drags from x 10 to x 200 at y 10, with all events at one timestamp. The second of idling
        // lets the card settle at the right edge, where the left close button is shown.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)) {
            frame.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 10f, 0))
        }
        idle(1)
        assertEquals(rightEdge, frame.translationX, 1f)
        assertEquals(View.VISIBLE, card().findViewById<View>(R.id.btn_close_left)!!.visibility)

        // Tapping the card opens the start-navigation page with the source given at show time and
        // _resume=1, and dismisses the card.
        card().findViewById<View>(R.id.nav_info)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("mbmap://nav/startNav?source=order&_resume=1", started.dataString)
        assertFalse(card().isShowing)

        // With savePoint true, the card comes back where the drag left it, at the right edge.
        bgNav("showNaviView", """{"type":1,"savePoint":true}""")
        assertEquals(rightEdge, card().frame().translationX, 1f)
    }

    @Test
    fun cardWithoutAnchorTakesTheConfiguredOne() {
        // orginalX and orginalY are the configured anchor fractions used when the request gives
        // none; x 1.0 puts the card at the full free width.
        ApiManager.registerImpl(MBConfigService::class.java, MBConfigService().apply {
            set("truckNavi", "globalBGNavConfig", """{"orginalX":1.0,"orginalY":0.5}""")
        })
        startNavigation()

        bgNav("showNaviView", """{"type":1}""")

        assertEquals(freeSpace(166, activity.windowManager.defaultDisplay.width), card().frame().translationX, 1f)
        // Puts back an empty config service so later tests see no configured anchor.
        ApiManager.registerImpl(MBConfigService::class.java, MBConfigService())
    }
}

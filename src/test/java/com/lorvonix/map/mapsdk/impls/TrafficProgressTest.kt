/*
 * Checks two traffic progress bars. The first comes from IMapService, and its update and colour
 * calls must reach the AMap TmcBarView it holds; those values are read back from private fields
 * with ReflectionHelpers. The second is the module's own TrafficProgressBar, whose layout must
 * inflate with its bar, car icon and label.
 */
package com.lorvonix.map.mapsdk.impls

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.navi.model.AMapTrafficStatus
import com.amap.api.navi.view.TmcBarView
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.R
import com.lorvonix.map.mapsdk.widget.view.TrafficProgressBar
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficStatus
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers.getField

@RunWith(RobolectricTestRunner::class)
class TrafficProgressTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun updateHandsTheStatusesToTheSdkBar() {
        val bar = ApiManager.getImpl(IMapService::class.java)!!.getTrafficProgressView(ctx, MBBizModel())!!

        // Uses a total length of 1000 and one null status. The null is dropped, and the two other
        // statuses reach the SDK bar in order, keeping their status, length and link index.
        bar.update(1000, 250, listOf(status(1, 600, 0), null, status(3, 400, 1)))
        bar.setJamTrafficColor(Color.RED)

        val tmcBar = getField<TmcBarView>(bar.view, "mDefaultTmcBarView")
        val items = getField<List<AMapTrafficStatus>>(tmcBar, "mTmcBarItems")
        assertEquals(listOf(Triple(1, 600, 0), Triple(3, 400, 1)), items.map { Triple(it.status, it.length, it.linkIndex) })
        assertEquals(1000, getField<Int>(tmcBar, "mRouteTotalLength"))
        assertEquals(Color.RED, getField<Int>(tmcBar, "jamTrafficColor"))
    }

    @Test
    fun ownTrafficBarLayoutInflatesWithItsViews() {
        val bar = TrafficProgressBar(ctx)

        assertTrue(bar.findViewById<View>(R.id.tmc_bar_view) is com.lorvonix.map.mapsdk.widget.view.TmcBarView)
        assertTrue(bar.findViewById<View>(R.id.tmc_bar_car_view) is ImageView)
        // The label reads 全程, the whole route.
        assertEquals("全程", bar.findViewById<TextView>(R.id.tmc_bar_car_tv)?.text)
    }

    /**
     * Fills the status through its setmStatus and setmLength setters and its linkIndex property,
     * matching the triple read back above.
     */
    private fun status(status: Int, length: Int, link: Int) =
        MBMapTrafficStatus().apply { setmStatus(status); setmLength(length); linkIndex = link }
}

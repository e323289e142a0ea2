/*
 * Checks what the plugin sets up at start: which implementations back the two map service
 * interfaces, the exact set of bridge modules registered in the host core, one round trip through
 * a bridge call, and the tracker report raised by a deprecated getter.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.lib.tracker.service.MBTracker
import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateLineDistance
import com.lorvonix.map.mapsdk.impls.GDMapService
import com.lorvonix.map.mapsdk.impls.IMapViewServiceImpl
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginApplicationTest {

    @Test
    fun onCreateRegistersServicesAndBridges() {
        assertTrue(ApiManager.getImpl(IMapService::class.java) is GDMapService)
        assertTrue(ApiManager.getImpl(IMapViewService::class.java) is IMapViewServiceImpl)
        // An exact set compare, so a module added or dropped fails here.
        assertEquals(setOf("search", "utils", "track", "bgNav", "navi", "navigation"), Host.core.registered().keys)

        val answer = Host.bridge("utils.calculateLineDistance",
            """{"fromLocation":{"lat":31.2304,"lng":121.4737},"toLocation":{"lat":31.2404,"lng":121.4837}}""")!!

        assertEquals(0, answer.code)
        // The bridge must give the same straight-line distance that the AMap utility computes for
        // the two points, within 0.01.
        val expected = AMapUtils.calculateLineDistance(LatLng(31.2304, 121.4737), LatLng(31.2404, 121.4837))
        assertEquals(expected, (answer.data as BridgeRspCalculateLineDistance).distance, 0.01f)
    }

    @Test
    fun deprecatedServiceCallIsReported() {
        // Cleared first so that events from earlier work in the process cannot satisfy the check.
        MBTracker.events.clear()

        // Reading the property is all that is needed to raise the report.
        ApiManager.getImpl(IMapViewService::class.java)!!.mapQuery

        assertTrue(MBTracker.events.any { it.params["mb_map_eventType"] == "DeprecatedTracker" })
    }
}

/*
 * Tests the deprecated navigator and route calculators behind IMapViewService by handing them
 * Calls proxies as listeners and asserting on the recorded callbacks. Route results and navigation
 * events are timed on the main looper, so pass moves its clock forward before each check. Route
 * searches are awaited with Host.waitUntil instead, so that answers from other threads can arrive.
 * JUnit creates a new instance per test, so calls and naviCalls start empty every time.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.navi.NaviSetting
import com.amap.api.navi.enums.NaviType
import com.lorvonix.lib.componentcore.ApiManager
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBIndepentRouteListener
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapNav
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import com.solnorix.phantom.plugin.ymm.map.Calls.Companion.pass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deprecated IMapViewService navigator (GDMapNavi) and calculator (MBCalculateRoute). */
@RunWith(RobolectricTestRunner::class)
class LegacyNaviTest {
    private val service = ApiManager.getImpl(IMapViewService::class.java)!!
    private val from = MBLatLng(31.2304, 121.4737)
    private val via = MBLatLng(31.2415, 121.5058)
    private val to = MBLatLng(31.2000, 121.6000)
    private val calls = Calls()
    private val callback = calls.of(IMBCalculateCallback::class.java) // held here: GDMapNavi keeps it weakly
    /**
     * Records navigation events apart from the calculation callbacks, so the two lists can be
     * checked separately.
     */
    private val naviCalls = Calls()

    @Test
    fun mapNavCalculatesAndNavigates() {
        val nav = service.mapNav
        nav.addListener(callback)
        nav.setCarInfo(MBVehicleInfo().apply { carType = "1"; plateNumber = "沪A12345"; vehicleAxis = 3; truckType = 3 })
        nav.calculateDriveRoute(from, to, listOf(via))
        pass(1)
        // The result's routeId array must hold only 12. naviPaths is then read under that id, and
        // !! fails the test if the entry is missing.
        assertArrayEquals(intArrayOf(12), (calls.arg("onCalculateSuccess") as MBAMapCalcRouteResult).routeId)
        assertEquals(3, nav.naviPaths[12]!!.list.size)

        nav.addNaviListener(naviCalls.of(IMapNav.MBMapNaviListener::class.java))
        nav.startNav(NaviType.GPS)
        pass(1)
        // Only the first two names are compared, because more location events may follow within
        // the second that was passed.
        assertEquals(listOf("onStartNavi", "onLocationChange"), naviCalls.names().take(2))
        nav.stopNav()
        // The list is cleared after stopNav so that only events arriving after the stop count.
        // Advancing 600 seconds with nothing recorded shows that stopping ended the timed events.
        naviCalls.list.clear()
        pass(600)
        assertTrue(naviCalls.list.isEmpty())
    }

    @Test
    fun mapNavIndependentRouteStarts() {
        val nav = service.mapNav
        var group: MBNaviPathGroup? = null
        // The path group comes back through this listener instead of a Calls proxy. The failure
        // branch does nothing, so a failure leaves group null and the !! below fails.
        nav.independentCalculateRoute(from, to, listOf(via), 0, object : IMBIndepentRouteListener {
            override fun onIndependentCalculateSuccess(pathGroup: MBNaviPathGroup?) { group = pathGroup }
            override fun onIndependentCalculateFail(result: MBAMapCalcRouteResult?) {}
        })
        pass(1)
        assertEquals(1, group!!.paths.size)
        nav.addNaviListener(naviCalls.of(IMapNav.MBMapNaviListener::class.java))
        assertTrue(nav.startNaviWithPath(NaviType.GPS, group))
        pass(1)
        assertEquals(listOf("onStartNavi", "onLocationChange"), naviCalls.names().take(2))
        nav.stopNav()
        pass(1)
    }

    @Test
    fun calculateReportsSuccess() {
        val calculate = service.getCalculate(RuntimeEnvironment.getApplication())
        calculate.init(from, to, listOf(via), MBVehicleInfo().apply { carType = "0"; plateNumber = "沪B12345" })
        calculate.setStrategy(1)
        // This is a fresh proxy from the same Calls, so its calls land in the list that names and
        // arg read.
        calculate.startCalculate(calls.of(IMBCalculateCallback::class.java))
        pass(1)
        // Exactly one callback is expected: success, with no other call before it.
        assertEquals(listOf("onCalculateSuccess"), calls.names())
        assertArrayEquals(intArrayOf(12), (calls.arg("onCalculateSuccess") as MBAMapCalcRouteResult).routeId)
    }

    @Test
    fun withoutNaviConsentTheNavigatorIsMadeAndACarSearchFails() {
        val context = RuntimeEnvironment.getApplication()
        // The consent flag is process-wide, so it is turned off for this test alone and turned
        // back on in finally.
        NaviSetting.updatePrivacyAgree(context, false)
        try {
            // Reading mapNav without consent must not throw.
            service.mapNav
            val search = service.getRouteSearch(context)
            search.init(from, to, null, MBVehicleInfo().apply { carType = "0" })
            search.startCalculate(callback)
            // Waits up to 5 seconds for any callback. The car search must then have reported
            // onCalculateFailure and nothing else.
            Host.waitUntil(5_000) { calls.list.isNotEmpty() }
            assertEquals(listOf("onCalculateFailure"), calls.names())
        } finally {
            NaviSetting.updatePrivacyAgree(context, true)
        }
    }

    @Test
    fun truckSearchSendsLoadAndTotalWeight() {
        val search = service.getRouteSearch(RuntimeEnvironment.getApplication())
        search.init(from, to, null, MBVehicleInfo().apply { carType = "1"; load = "10"; totalWeight = "25" })
        search.startCalculate(callback)
        Host.waitUntil(5_000) { calls.list.isNotEmpty() }

        // arg throws if onTruckRouteSearched never arrived, so a missing callback fails the test
        // here.
        val query = (calls.arg("onTruckRouteSearched") as MBTruckRouteResult).truckQuery
        // The strings load "10" and totalWeight "25" must reach the query as truckLoad 10f and
        // truckWeight 25f.
        assertEquals(10f, query.truckLoad)
        assertEquals(25f, query.truckWeight)
    }
}

/*
 * Drives the navigation object from IMapService.getMBAMapNav through route calculation, route
 * selection, guided and emulated driving, and voice, GPS and screen settings. Every test shares
 * one engine, so setUp stops any running navigation before adding a recording listener, and
 * tearDown puts the emulator speed back. Results arrive as listener callbacks recorded by Calls.
 * Each step calls pass before they are read, and route coordinates are then read from naviPath.
 */
package com.lorvonix.map.mapsdk.impls.nav

import com.amap.api.navi.enums.NaviType
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.lib.tracker.service.MBTracker
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviIndependentRouteListener
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviListener
import com.solnorix.phantom.plugin.ymm.map.Calls
import com.solnorix.phantom.plugin.ymm.map.Calls.Companion.pass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** IMapService.getMBAMapNav: route calculation, navigation and listeners on the shared engine (stand-in: straight legs, route id 12). */
@RunWith(RobolectricTestRunner::class)
class MBAMapNavTest {
    /**
     * Start, way point and end; the tests compare route coordinate lists against these exact
     * pairs.
     */
    private val from = MBNaviLatLng(31.2304, 121.4737)
    private val via = MBNaviLatLng(31.2415, 121.5058)
    private val to = MBNaviLatLng(31.2000, 121.6000)
    private val car = MBVehicleInfo().apply { carType = "0"; plateNumber = "沪B12345" }
    /**
     * The truck carries axle, weight and size data; with it set, route planning must log the truck
     * route-plan event.
     */
    private val truck = MBVehicleInfo().apply {
        carType = "1"; plateNumber = "沪A12345"; vehicleAxis = 3; truckType = 3; totalWeight = "18"; load = "10"
        vehicleHeight = "3.5"; vehicleLength = "9.6"; vehicleWidth = "2.4"
    }
    private val calls = Calls()
    private val listener = calls.of(IMBAMapNaviListener::class.java)
    private lateinit var nav: MBAMapNav

    @Before
    fun setUp() {
        nav = ApiManager.getImpl(IMapService::class.java)!!.getMBAMapNav(RuntimeEnvironment.getApplication(),
            MBBizModel().apply { bizName = "test" }) as MBAMapNav
        // Stops any navigation a previous test left running on the shared engine and passes a step
        // before this test's listener is added, so nothing from that stop is recorded.
        nav.stopNavi()
        pass(1)
        nav.addAMapNaviListener(listener)
    }

    /** The engine is one per process: leave its emulator speed as other tests expect it. */
    @After
    fun tearDown() {
        nav.setEmulatorNaviSpeed(60)
    }

    private fun poi(p: MBNaviLatLng?) = MBNaviPoi().apply { name = "p"; coordinate = p?.let { MBLatLng(it.latitude, it.longitude) } }

    private fun coords() = nav.naviPath!!.coordList.map { it.latitude to it.longitude }

    private fun pairs(vararg p: MBNaviLatLng) = p.map { it.latitude to it.longitude }

    @Test
    fun calculateFormsReachListener() {
        nav.setCarInfo(car)
        // The list form takes start, end and way point lists plus a strategy built by
        // strategyConvert; the path runs start, way point, end.
        assertTrue(nav.calculateDriveRoute(listOf(from), listOf(to), listOf(via), nav.strategyConvert(true, false, false, false)))
        pass(1)
        assertArrayEquals(intArrayOf(12), (calls.arg("onCalculateRouteSuccess") as MBAMapCalcRouteResult).routeId)
        assertEquals(pairs(from, via, to), coords())
        assertEquals(setOf(12), nav.getNaviPaths()!!.keys)

        // Without a start the route begins at the device (mbmap.location, the default is `from`).
        nav.calculateDriveRoute(listOf(via), null, 0)
        pass(1)
        assertEquals(pairs(from, via), coords())

        nav.setCarInfo(truck)
        MBTracker.events.clear()
        // The POI form puts its way points between start and end, so via, from, to come back in
        // that order. The truck info set above makes it log the truck event.
        nav.calculateDriveRoute(poi(via), poi(to), listOf(poi(from)), 0)
        pass(1)
        assertEquals(pairs(via, from, to), coords())
        assertTrue(MBTracker.events.any { it.metric?.tags?.get("eventType") == "QPS__routePlan_truck_nav" })

        // After removal, a recalculation must reach no recorded callback.
        nav.removeAMapNaviListener(listener)
        calls.list.clear()
        nav.reCalculateRoute(0)
        pass(1)
        assertTrue(calls.list.isEmpty())
    }

    @Test
    fun failuresReachListenerAndObserver() {
        // An end POI without a coordinate fails with error code 6, both for the shared listener
        // and for the listener passed to independentCalculateRoute.
        nav.calculateDriveRoute(poi(from), poi(null), null, 0)
        pass(1)
        assertEquals(6, (calls.arg("onCalculateRouteFailure") as MBAMapCalcRouteResult).errorCode)

        val observed = Calls()
        nav.independentCalculateRoute(poi(from), poi(null), null, 0, 1, observed.of(IMBAMapNaviIndependentRouteListener::class.java))
        pass(1)
        assertEquals(6, (observed.arg("onIndependentCalculateFail") as MBAMapCalcRouteResult).errorCode)
    }

    @Test
    fun startPauseResumeStop() {
        nav.calculateDriveRoute(listOf(from), listOf(to), listOf(via), 0)
        pass(1)
        // Starts GPS navigation with source type 2; after pass(60), the manager's state must show
        // driving, in navi and that source type.
        assertTrue(nav.startNavi(NaviType.GPS, 2))
        pass(60)
        val state = MBAmapNaviManager.mbaMapNaviState
        assertTrue(state.isNaviDriving && MBAmapNaviManager.isInNavi)
        assertEquals(2, state.naviSourceType)
        assertTrue(calls.names().containsAll(listOf("onStartNavi", "onLocationChange")))

        // While paused, 600 steps record no callback. After resume the same span ends at the way
        // point, not the destination.
        nav.pauseNavi()
        calls.list.clear()
        pass(600)
        assertTrue(calls.list.isEmpty())
        nav.resumeNavi()
        pass(600)
        assertEquals("onArrivedWayPoint", calls.names().last())

        // Stopping clears both flags, and onStopNavi is the last callback.
        nav.stopNavi()
        pass(1)
        assertFalse(state.isNaviDriving || MBAmapNaviManager.isInNavi)
        assertEquals("onStopNavi", calls.names().last())
    }

    @Test
    fun emulatorRunToDestinationEndsNavigation() {
        nav.calculateDriveRoute(listOf(from), listOf(to), null, 0)
        pass(1)
        // This is twice the speed tearDown restores, so 600 steps reach the destination. Arrival
        // is followed by onEndEmulatorNavi, and the navigation state is cleared.
        nav.setEmulatorNaviSpeed(120)
        nav.startNavi(NaviType.EMULATOR, 1)
        pass(600)
        assertEquals(listOf("onArriveDestination", "onEndEmulatorNavi"), calls.names().takeLast(2))
        assertFalse(MBAmapNaviManager.mbaMapNaviState.isNaviDriving || MBAmapNaviManager.isInNavi)
    }

    @Test
    fun independentRouteSelectedAndDriven() {
        nav.setCarInfo(truck)
        var group: MBAMapNaviPathGroup? = null
        nav.independentCalculateRoute(poi(from), poi(to), mutableListOf(poi(via)), 0, 1, object : IMBAMapNaviIndependentRouteListener {
            override fun onIndependentCalculateSuccess(pathGroup: MBAMapNaviPathGroup?) { group = pathGroup }
            override fun onIndependentCalculateFail(result: MBAMapCalcRouteResult?) {}
        })
        pass(1)
        // The independent result goes to the listener passed in; its first path runs start, way
        // point, end.
        assertEquals(pairs(from, via, to), group!!.naviPaths[0].coordList.map { it.latitude to it.longitude })

        // Route ids count from 12; the group keeps the 0-based index of its main path.
        assertTrue(nav.selectRouteWithIndex(group, 12))
        assertEquals(0, group!!.mainIndex)
        assertFalse(nav.selectRouteWithIndex(group, 13))

        // A group this engine did not calculate is not driven, and the state stays as it was.
        assertFalse(nav.startNaviWithPath(NaviType.GPS, MBAMapNaviPathGroup(), 5))
        assertFalse(MBAmapNaviManager.mbaMapNaviState.isNaviDriving)

        // A group from independentCalculateRoute is accepted, its source type 5 lands in the
        // manager's state, and its path becomes naviPath.
        assertTrue(nav.startNaviWithPath(NaviType.GPS, group, 5))
        pass(1)
        assertEquals(5, MBAmapNaviManager.mbaMapNaviState.naviSourceType)
        assertEquals(pairs(from, via, to), coords())
    }

    @Test
    fun voiceGpsAndSettingsPassThrough() {
        // These settings are checked only as they pass through: each setter's value is read back
        // by its getter, and stopGPS clears isGpsReady.
        assertTrue(nav.setBroadcastMode(2) && nav.playTTS("前方路口右转", true))
        assertTrue(nav.startGPS() && nav.isGpsReady)
        nav.stopGPS()
        assertFalse(nav.isGpsReady)
        nav.setUseInnerVoice(true, false)
        nav.setScreenAlwaysBright(true)
        assertTrue(nav.getIsUseInnerVoice() && nav.isScreenAlwaysBright())
    }
}

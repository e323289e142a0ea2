/*
 * Tests the map utility services: straight-line and route distances from GDMapUtil, and geometry
 * and traffic drawing from GDMapUtilV2. The distance helper catches the asynchronous answers.
 * Expected values come from the shared meters and seconds helpers, and a and b hold the same
 * coordinates as hongqiao and station, so the utilities must agree with the bridge tests.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.util.GDMapUtilV2
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviLink
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviStep
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtil
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.hongqiao
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.meters
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.seconds
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.station
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** IMapService.getMapUtil (GDMapUtil) and getMapUtilV2 (GDMapUtilV2). */
@RunWith(RobolectricTestRunner::class)
class MapUtilServiceTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A new utility is fetched on every access, so each call in a test may reach a fresh instance.
     */
    private val util get() = ApiManager.getImpl(IMapService::class.java)!!.getMapUtil(context, MBBizModel()) as IMapUtil<*>
    private val a = MBLatLng(31.194062, 121.320421)
    private val b = MBLatLng(31.249599, 121.455708)
    /**
     * A truck with every dimension filled in, so checkNeedEditVehicleInfo must find nothing
     * missing.
     */
    private val truck = MBVehicleInfo().apply {
        carType = "1"; truckType = 2; plateNumber = "沪A12345"; vehicleLength = "9.6"; vehicleAxis = 3
        vehicleHeight = "3.5"; vehicleWidth = "2.5"; load = "10"; totalWeight = "25"
    }

    /** What reached the callback: (distance, seconds), or null for a failure. */
    private fun distance(start: (IMapUtil.CalculateDistanceCallback) -> Unit): Pair<Float, Long>? {
        // NaN to -1 marks "not answered yet", and a failure sets null. The wait condition
        // answer?.second != -1L therefore ends on either a success or a failure.
        var answer: Pair<Float, Long>? = Float.NaN to -1L
        start(object : IMapUtil.CalculateDistanceCallback {
            override fun onCalculationSuccess(distance: Float, time: Long) {
                answer = distance to time
            }

            override fun onCalculationFailure() {
                answer = null
            }
        })
        Host.waitUntil { answer?.second != -1L }
        return answer
    }

    @Test
    fun lineAndDrivingDistance() {
        val m = meters(hongqiao, station)
        assertEquals(m, util.calculateLineDistance(a, b), 0.01f)
        // The plain driving distance reports time 0 along with the straight-line meters. A null
        // end point must reach onCalculationFailure.
        assertEquals(m to 0L, distance { util.calculateDistance(context, a, b, it) })
        assertEquals(null, distance { util.calculateDistance(context, a, null, it) })
    }

    @Test
    fun routeDistanceByTruckOrByCar() {
        val m = meters(hongqiao, station)
        assertFalse(util.checkNeedEditVehicleInfo(truck))
        assertTrue(util.checkNeedEditVehicleInfo(MBVehicleInfo()))

        // The truck's duration uses 50f and the empty vehicle's uses 60f in the seconds helper, so
        // the vehicle changes the time but not the distance.
        assertEquals(m to seconds(m, 50f), distance { util.calculateRouteDistance(truck, a, b, it) })
        assertEquals(m to seconds(m, 60f), distance { util.calculateRouteDistance(MBVehicleInfo(), a, b, it) })
        assertEquals(null, distance { util.calculateRouteDistance(truck, a, null, it) })
    }

    @Test
    fun utilV2Geometry() {
        val v2 = ApiManager.getImpl(IMapService::class.java)!!.getMapUtilV2(context, MBBizModel()) as GDMapUtilV2

        // Of the three points, index 1 (b) must be the nearest to the target.
        assertEquals(1, v2.calShortestDistancePoint(listOf(a, b, MBLatLng(31.239703, 121.499718)), MBLatLng(31.25, 121.46))!!.first)
        assertTrue(v2.calculateArea(MBLatLng(31.25, 121.32), MBLatLng(31.19, 121.46)) > 0f)

        val path = MBAMapNaviPath().apply {
            steps = listOf(MBAMapNaviStep().apply {
                // Three links with 2, 1 and 1 points give 4 points, at indexes 0 to 3. The first
                // two links share status 1 and end at point 2, and the third ends at point 3,
                // which gives the runs (1, 2) and (3, 3).
                links = listOf(link(1, 2), link(1, 1), link(3, 1))
            })
        }
        val drawn = v2.buildMBTrafficStatus(path)!!
        assertEquals(4, drawn.latLngList.size)
        assertEquals(listOf(1 to 2, 3 to 3), drawn.mbTrafficStatuses.map { it.status to it.index })
    }

    private fun link(status: Int, points: Int) = MBAMapNaviLink().apply {
        trafficStatus = status
        // Points step east by 0.01 degrees within a link, and every link starts again at the same
        // longitude.
        coords = List(points) { MBNaviLatLng(31.2, 121.4 + it / 100.0) }
    }
}

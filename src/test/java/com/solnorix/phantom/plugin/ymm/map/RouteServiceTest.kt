/*
 * Exercises the two route-search objects that the map service hands out. The V2 search takes one
 * query object per mode and answers through a lambda with result, message and code. The older
 * search is set up with init and then started, and it answers through an IMBCalculateCallback
 * whose drive, truck or failure method depends on the vehicle and the route. Calls answer later,
 * so each test waits with Host.waitUntil, except for the null query, which answers during the
 * call. Points and expected values come from RouteBridgeTest's companion.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.impls.services.route.MBRouteSearch
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCalculateCallback
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.hongqiao
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.meters
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.seconds
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.station
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.tower
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** IMapService.getRouteSearch (GDRouteSearch) and getRouteSearchV2 (MBRouteSearch). */
@RunWith(RobolectricTestRunner::class)
class RouteServiceTest {

    /**
     * A getter, so the service is looked up at each use rather than once when the instance is
     * built.
     */
    private val service get() = ApiManager.getImpl(IMapService::class.java)!!
    /**
     * a, b and c hold the same coordinates as hongqiao, station and tower, which lets the expected
     * values be computed with meters() and seconds().
     */
    private val a = MBLatLng(31.194062, 121.320421)
    private val b = MBLatLng(31.249599, 121.455708)
    private val c = MBLatLng(31.239703, 121.499718)

    @Test
    fun routeSearchV2AnswersEveryMode() {
        val search = service.getRouteSearchV2(RuntimeEnvironment.getApplication(), MBBizModel()) as MBRouteSearch
        // Keyed by mode; each entry holds the first path's distance and the answer code, except
        // plan, whose second value is the number of time infos.
        val answers = mutableMapOf<String, Pair<Float, Int>>()

        // Drive from a to c through b, so the expected distance is the sum of both legs.
        search.calculateDriveRoute(IRouteSearch.DriveRouteQuery(IRouteSearch.FromAndTo(a, c), 0, listOf(b))) { r, _, code ->
            answers["drive"] = r.paths[0].distance to code
        }
        search.calculateTruckRoute(IRouteSearch.TruckRouteQuery(IRouteSearch.FromAndTo(a, c), 1, null, 2)) { r, _, code ->
            answers["truck"] = r.paths[0].distance to code
        }
        search.calculateRideRoute(IRouteSearch.RideRouteQuery(a, b)) { r, _, code -> answers["ride"] = r.paths[0].distance to code }
        search.calculateWalkRoute(IRouteSearch.WalkRouteQuery(a, b)) { r, _, code -> answers["walk"] = r.paths[0].distance to code }
        // Two departures are asked for, 600 s apart, so the plan answers two time infos.
        search.calculateDrivePlan(IRouteSearch.DrivePlanQuery(a, b, 1, 1700000000, 600, 2)) { r, msg, code ->
            answers["plan"] = r.paths[0].distance to r.timeInfos.size
            // Message and code are checked here, because the stored pair for plan keeps the
            // time-info count instead of the code.
            assertEquals("请求正常" to 1000, msg to code)
        }
        // Waits for all five callbacks; the order they arrive in does not matter, since the map
        // compare is by key.
        Host.waitUntil { answers.size == 5 }

        val ab = meters(hongqiao, station)
        // Map equality compares the Float distances exactly, so they must match meters() bit for
        // bit.
        assertEquals(mapOf("drive" to (ab + meters(station, tower) to 1000), "truck" to (meters(hongqiao, tower) to 1000),
            "ride" to (ab to 1000), "walk" to (ab to 1000), "plan" to (ab to 2)), answers)
    }

    @Test
    fun routeSearchV2WithoutQueryAnswersAtOnce() {
        val search = service.getRouteSearchV2(RuntimeEnvironment.getApplication(), MBBizModel()) as MBRouteSearch
        var answer: Pair<String, Int>? = null

        // A null query is answered inside the call, which is why no wait comes before the
        // assertion.
        search.calculateWalkRoute(null) { _, msg, code -> answer = msg to code }

        assertEquals("Query请求参数为null" to -1602, answer)
    }

    @Test
    fun routeSearchTakesTheCarOrTheTruckSearch() {
        // carType "0" with way point b must take the drive path and give the two-leg distance.
        val car = Answers().also { calculate(MBVehicleInfo().apply { carType = "0" }, listOf(b), c, it) }
        assertEquals(meters(hongqiao, station) + meters(station, tower), car.drive!!.paths[0].distance, 0.01f)

        val truck = Answers().also {
            // carType "1" must take the truck path; with no way points the duration is the
            // straight a-to-c distance at 50 km/h.
            calculate(MBVehicleInfo().apply { carType = "1"; truckType = 0; plateNumber = "沪A12345"; load = "10"; totalWeight = "25" },
                null, c, it)
        }
        assertEquals(seconds(meters(hongqiao, tower), 50f), truck.truck!!.paths[0].duration)
        // truckType 0 of the vehicle info is expected to become truck size 2 in the query.
        assertEquals(2, truck.truck!!.truckQuery.truckSize)
    }

    @Test
    fun routeSearchFailureGivesTheCode() {
        // A destination far from the other points must end in onCalculateFailure with code "3000"
        // instead of a route.
        val outside = Answers().also { calculate(MBVehicleInfo().apply { carType = "0" }, null, MBLatLng(48.8566, 2.3522), it) }

        assertEquals("failure" to "3000", outside.failure)
    }

    private fun calculate(vehicle: MBVehicleInfo, way: List<MBLatLng>?, to: MBLatLng, answers: Answers) {
        // A fresh search for each call; init comes before startCalculate, which sends the outcome
        // to the given callback.
        val search = service.getRouteSearch(RuntimeEnvironment.getApplication(), MBBizModel())
        search.init(a, to, way, vehicle)
        search.startCalculate(answers)
        // Returns once any of the three recorded outcomes is set, whichever one the search chose.
        Host.waitUntil { answers.drive != null || answers.truck != null || answers.failure != null }
    }

    /**
     * Records only the drive, truck and failure outcomes and ignores the other callbacks, so a
     * search that ends in one of those leaves all three fields null.
     */
    private class Answers : IMBCalculateCallback {
        var drive: MBDriveRouteResult? = null
        var truck: MBTruckRouteResult? = null
        var failure: Pair<String, String>? = null

        override fun onCalculateFailure(errorDetail: String, errorCode: String) {
            failure = errorDetail to errorCode
        }

        override fun onDriveRouteSearched(result: MBDriveRouteResult, code: Int) {
            drive = result
        }

        override fun onTruckRouteSearched(result: MBTruckRouteResult, code: Int) {
            truck = result
        }

        override fun onCalculateSuccess(result: MBAMapCalcRouteResult?) = Unit
        override fun onCalculateRouteFailure(result: MBAMapCalcRouteResult?) = Unit
        override fun onInitNaviFailure() = Unit
        override fun onReCalculateRouteForTrafficJam() = Unit
    }
}

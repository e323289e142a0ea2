/*
 * Drives the five route-planning calls of the search bridge with JSON requests and checks the
 * answers against values worked out here with the AMap line-distance utility. Each expected
 * distance is a sum of legs between the request points, and each expected duration is that
 * distance at a fixed speed per mode. RouteServiceTest imports the companion's points and helpers,
 * so changing them changes both classes.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspDrivePlanRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspDriveRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspRideRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspTruckRouteSearch
import com.lorvonix.map.mapsdk.bridge.bean.routesearch.BridgeRspWalkRouteSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The five route searches of the "search" bridge (the stand-in answers straight legs through the points). */
@RunWith(RobolectricTestRunner::class)
class RouteBridgeTest {

    companion object {
        /**
         * Each JSON point must hold the same coordinates as the LatLng of the same name below,
         * since requests are built from the JSON and expectations from the LatLng.
         */
        const val HONGQIAO = """{"lat":31.194062,"lng":121.320421}"""
        const val STATION = """{"lat":31.249599,"lng":121.455708}"""
        const val TOWER = """{"lat":31.239703,"lng":121.499718}"""
        val hongqiao = LatLng(31.194062, 121.320421)
        val station = LatLng(31.249599, 121.455708)
        val tower = LatLng(31.239703, 121.499718)

        fun meters(a: LatLng, b: LatLng) = AMapUtils.calculateLineDistance(a, b)

        /** Seconds for [m] meters at [kmh], as the stand-in rounds them. */
        fun seconds(m: Float, kmh: Float) = Math.round(m / (kmh / 3.6f)).toLong()
    }

    @Test
    fun driveThroughAWayPoint() {
        val answer = Host.bridge("search.driveRoutePlan",
            """{"fromLocation":$HONGQIAO,"toLocation":$TOWER,"passedByPoints":[$STATION]}""")!!

        // single() also checks that exactly one path came back.
        val path = (answer.data as BridgeRspDriveRouteSearch).paths.single()
        // The total distance is the sum of the two legs through the way point.
        assertEquals(meters(hongqiao, station) + meters(station, tower), path.distance, 0.01f)
        // One step per leg, in travel order; this list compare is exact, with no tolerance.
        assertEquals(listOf(meters(hongqiao, station), meters(station, tower)), path.steps.map { it.distance })
        // Three polyline points: start, way point and destination.
        assertEquals(3, path.polyline.size)
    }

    @Test
    fun missingPointAnswersCodeAndMessage() {
        // The request has no toLocation.
        val answer = Host.bridge("search.driveRoutePlan", """{"fromLocation":$HONGQIAO}""")!!

        assertEquals(-1, answer.code)
        // The reason carries the status code in exactly this text form, while the answer code is
        // -1.
        assertEquals("{1901}_{code: 1901}", answer.reason)
    }

    @Test
    fun truckWithSizeAndWeight() {
        // Size, weight, load, height, width and axle values are sent, but only distance, duration
        // and target are checked.
        val answer = Host.bridge("search.truckRoutePlan", """{"fromLocation":$HONGQIAO,"toLocation":$TOWER,"truckSize":2,
            "truckWeight":25,"truckLoad":10,"truckHeight":3.5,"truckWidth":2.5,"truckAxis":3}""")!!

        val rsp = answer.data as BridgeRspTruckRouteSearch
        val m = meters(hongqiao, tower)
        assertEquals(m, rsp.paths.single().distance, 0.01f)
        // seconds divides by 50 / 3.6 ≈ 13.89 m/s, so for example 1000 m would give 72 s.
        assertEquals(seconds(m, 50f), rsp.paths.single().duration)
        // The target position is the destination taken from the request.
        assertEquals(31.239703, rsp.targetPos!!.latitude, 1e-9)
    }

    @Test
    fun rideAndWalk() {
        // The same request for both modes, so only the speed differs: 15 km/h for riding and 5
        // km/h for walking.
        val req = """{"fromLocation":$HONGQIAO,"toLocation":$STATION}"""
        val m = meters(hongqiao, station)

        val ride = (Host.bridge("search.rideRoutePlane", req)!!.data as BridgeRspRideRouteSearch).paths.single()
        val walk = (Host.bridge("search.walkRoutePlan", req)!!.data as BridgeRspWalkRouteSearch).paths.single()

        assertEquals(seconds(m, 15f), ride.duration)
        assertEquals(seconds(m, 5f), walk.duration)
    }

    @Test
    fun drivePlanAnswersATimeInfoPerDeparture() {
        val answer = Host.bridge("search.drivePlanRoutePlan",
            """{"fromLocation":$HONGQIAO,"toLocation":$STATION,"firstTime":1700000000,"interval":600,"count":2}""")!!

        val rsp = answer.data as BridgeRspDrivePlanRouteSearch
        assertEquals(meters(hongqiao, station), rsp.paths.single().distance, 0.01f)
        // count 2 and interval 600 give two departures, at firstTime and at firstTime + 600.
        assertEquals(listOf(1700000000L, 1700000600L), rsp.timeInfos.map { it.startTime })
        // The element duration is a Float at 60 km/h, so the rounded seconds are converted for the
        // compare.
        assertEquals(seconds(meters(hongqiao, station), 60f).toFloat(), rsp.timeInfos[0].elements.single().duration)
    }
}

/*
 * Exercises the distance bridges through Host.bridge and compares their answers with the shared
 * meters and seconds helpers, so the bridges and the helpers must agree. Each test sends one JSON
 * request and checks the answer's code, its reason or its typed data. The navi bridge takes flat
 * latitude/longitude objects, so the same coordinates are written out again below.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.lorvonix.map.mapsdk.bridge.bean.utils.BridgeRspCalculateRouteDistance
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.HONGQIAO
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.STATION
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.hongqiao
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.meters
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.seconds
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.station
import com.solnorix.phantom.plugin.ymm.map.RouteBridgeTest.Companion.tower
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** utils.calculateLineDistance / calculateRouteDistance and navi.calculateDistance. */
@RunWith(RobolectricTestRunner::class)
class DistanceBridgeTest {

    /**
     * These are the coordinates of hongqiao, station and tower, in the flat form that
     * navi.calculateDistance reads from its origins and destination arrays.
     */
    private val hongqiaoPoint = """{"latitude":31.194062,"longitude":121.320421}"""
    private val stationPoint = """{"latitude":31.249599,"longitude":121.455708}"""
    private val towerPoint = """{"latitude":31.239703,"longitude":121.499718}"""

    @Test
    fun lineDistanceNeedsBothPoints() {
        // Only fromLocation is sent, so the missing toLocation must give code -1 instead of a
        // distance.
        val answer = Host.bridge("utils.calculateLineDistance", """{"fromLocation":$HONGQIAO}""")!!

        assertEquals(-1, answer.code)
    }

    @Test
    fun routeDistanceIsTheFirstItem() {
        val answer = Host.bridge("utils.calculateRouteDistance", """{"fromLocation":$HONGQIAO,"toLocation":$STATION,"type":1}""")!!

        val rsp = answer.data as BridgeRspCalculateRouteDistance
        val m = meters(hongqiao, station)
        assertEquals(m, rsp.distance, 0.01f)
        // The duration is expected from the seconds helper with 60f, the same argument
        // MapUtilServiceTest uses for an empty vehicle.
        assertEquals(seconds(m, 60f), rsp.duration)
    }

    @Test
    fun routeDistanceFailureIsTheStatus() {
        val answer = Host.bridge("utils.calculateRouteDistance", """{"fromLocation":$HONGQIAO}""")!!

        assertEquals(-1, answer.code)
        // A failed route calculation reports -1 as the code and carries its status as the string
        // reason.
        assertEquals("1901", answer.reason)
    }

    @Test
    fun severalOriginsToOneDestination() {
        val answer = Host.bridge("navi.calculateDistance",
            """{"type":"1","origins":[$hongqiaoPoint,$towerPoint],"destination":[$stationPoint]}""")!!

        @Suppress("UNCHECKED_CAST")
        val list = answer.data as List<BridgeRspCalculateRouteDistance>
        assertEquals(listOf(meters(hongqiao, station), meters(tower, station)), list.map { it.distance })
        // originID is each result's one-based position in origins: the first origin gives 1 and
        // the second gives 2.
        assertEquals(listOf(1, 2), list.map { it.originID })
    }

    @Test
    fun oneOriginToSeveralDestinations() {
        val answer = Host.bridge("navi.calculateDistance",
            """{"type":"1","origins":[$hongqiaoPoint],"destination":[$stationPoint,$towerPoint]}""")!!

        @Suppress("UNCHECKED_CAST")
        val list = answer.data as List<BridgeRspCalculateRouteDistance>
        assertEquals(listOf(meters(hongqiao, station), meters(hongqiao, tower)), list.map { it.distance })
    }

    @Test
    fun noOriginIsAFailure() {
        // An empty origins array is refused with -1 even though a destination is given.
        val answer = Host.bridge("navi.calculateDistance", """{"type":"1","origins":[],"destination":[$stationPoint]}""")!!

        assertEquals(-1, answer.code)
    }
}

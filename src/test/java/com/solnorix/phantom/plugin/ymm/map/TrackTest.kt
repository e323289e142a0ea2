/*
 * Tests the track client from the map service end to end. Terminals are added, a track is created
 * and three points are written into it, then the lifecycle calls, terminal lookup, distance query
 * and track query are checked against those points. Every callback-style call goes through await,
 * which turns a success value or a failure code into one returned value that the caller casts. The
 * bridge tests build the same setup and read it back through track.queryTerminalTrack. Terminal
 * names carry System.nanoTime, so each test gets a fresh terminal.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.query.entity.Point
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.bridge.bean.track.BridgeRspTerminalTrack
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTerminalRequest
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTrackRequest
import com.solnorix.phantom.plugin.amap.service.bean.track.MBDistanceRequest
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalRequest
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalResponse
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackRequest
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackResponse
import com.solnorix.phantom.plugin.amap.service.bean.track.MBTrackParam
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBTrackClient
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Track service through IMapService.getTrackQuery, and the track.queryTerminalTrack bridge. */
@RunWith(RobolectricTestRunner::class)
class TrackTest {

    /**
     * A getter, so each use asks the service again instead of keeping one client.
     */
    private val client: IMBTrackClient
        get() = ApiManager.getImpl(IMapService::class.java)!!.getTrackQuery(RuntimeEnvironment.getApplication(), MBBizModel())!!
    /**
     * The service id shared by every request here and by the points written with addPoint.
     */
    private val sid = 900L
    /**
     * One hour back, with the points 1 s, 61 s and 121 s after it, so all three fall inside the
     * query window from start to start + 200_000.
     */
    private val start = System.currentTimeMillis() - 3_600_000
    private val a = Point(31.2304, 121.4737, start + 1_000)
    private val b = Point(31.2350, 121.4800, start + 61_000)
    private val c = Point(31.2397, 121.4997, start + 121_000)

    /** Answer of one call: what reached onQuerySuccess/callback, or "fail code" from onQueryFail. */
    private fun <T> await(call: ((T) -> Unit, (Int) -> Unit) -> Unit): Any {
        // Success and failure share this slot; a failure is stored as the text "fail <code>" so
        // the caller can tell it from a Long, Double or response.
        var answer: Any? = null
        call({ answer = it }, { answer = "fail $it" })
        Host.waitUntil { answer != null }
        return answer!!
    }

    /**
     * Returns the new tid as a Long, or "fail <code>" as a String when the name is refused.
     */
    private fun addTerminal(name: String) = await<Long> { ok, fail ->
        client.addTerminal(MBAddTerminalRequest().apply { terminalName = name; serviceId = sid },
            object : IMBTrackClient.OnMBAddTerminalListener {
                override fun onQuerySuccess(tid: Long) = ok(tid)
                override fun onQueryFail(errorCode: Int, errorMsg: String?) = fail(errorCode)
            })
    }

    /** A terminal with one track of the three points; returns (tid, trid). */
    private fun terminalWithTrack(name: String): Pair<Long, Long> {
        // The cast fails the test at once if adding the terminal failed.
        val tid = addTerminal(name) as Long
        val trid = await<Long> { ok, fail ->
            client.addTrack(MBAddTrackRequest().apply { this.sid = this@TrackTest.sid; this.tid = tid },
                object : IMBTrackClient.OnMBAddTrackListener {
                    override fun onQuerySuccess(trid: Long) = ok(trid)
                    override fun onQueryFail(errorCode: Int, errorMsg: String?) = fail(errorCode)
                })
        } as Long
        // Points are written straight into AMapTrackClient under the same sid, tid and trid, and
        // each write must report true.
        listOf(a, b, c).forEach { assertTrue(AMapTrackClient.addPoint(sid, tid, trid, it)) }
        return tid to trid
    }

    /**
     * Answers "<result> <errorCode>", for example "true 2005".
     */
    private fun lifecycle(call: (IMBTrackClient.OnMBTrackLifecycleListener) -> Unit) = await<String> { ok, _ ->
        call(IMBTrackClient.OnMBTrackLifecycleListener { result, errorCode, _ -> ok("$result $errorCode") })
    }

    @Test
    fun trackClientGathersAndQueriesATerminal() {
        val track = client
        // A unique name, since adding a name that already exists fails.
        val name = "truck-${System.nanoTime()}"
        val (tid, trid) = terminalWithTrack(name)
        val param = MBTrackParam().apply { serviceId = sid; terminalId = tid; trackId = trid }

        // Run in this order: start track, start gather, stop gather, stop track, and each step has
        // its own expected code.
        assertEquals("true 2005", lifecycle { track.startTrack(param, it) })
        assertEquals("true 2010", lifecycle { track.startGather(it) })
        assertEquals("true 2013", lifecycle { track.stopGather(it) })
        assertEquals("true 2014", lifecycle { track.stopTrack(param, it) })

        // Looking the terminal up by name must find the tid it was created with.
        val found = await<MBQueryTerminalResponse> { ok, fail ->
            track.queryTerminal(MBQueryTerminalRequest().apply { this.sid = this@TrackTest.sid; terminal = name },
                object : IMBTrackClient.OnMBQueryTerminalListener {
                    override fun onQuerySuccess(response: MBQueryTerminalResponse) = ok(response)
                    override fun onQueryFail(errorCode: Int, errorMsg: String?) = fail(errorCode)
                })
        } as MBQueryTerminalResponse
        assertEquals(tid, found.tid)

        // Straight-line length of one leg, widened to Double to match the distance answer.
        fun leg(p: Point, q: Point) = AMapUtils.calculateLineDistance(LatLng(p.lat, p.lng), LatLng(q.lat, q.lng)).toDouble()
        val distance = await<Double> { ok, fail ->
            track.queryDistance(MBDistanceRequest().apply { serviceId = sid; terminalId = tid; startTime = start; endTime = start + 200_000 },
                object : IMBTrackClient.OnMBQueryDistanceListener {
                    override fun onQuerySuccess(distance: Double) = ok(distance)
                    override fun onQueryFail(errorCode: Int, errorMsg: String?) = fail(errorCode)
                })
        } as Double
        // Two legs, a to b and b to c, within 0.01.
        assertEquals(leg(a, b) + leg(b, c), distance, 0.01)

        // Uses the same window as the distance query, so the track's distance must equal that
        // result.
        val tracks = await<MBQueryTrackResponse> { ok, fail ->
            track.queryTerminalTrack(MBQueryTrackRequest().apply { this.sid = this@TrackTest.sid; this.tid = tid; startTime = start; endTime = start + 200_000; ispoints = 1 },
                object : IMBTrackClient.OnMBQueryTerminalTrackListener {
                    override fun onQuerySuccess(response: MBQueryTrackResponse) = ok(response)
                    override fun onQueryFail(errorCode: Int, errorMsg: String?) = fail(errorCode)
                })
        } as MBQueryTrackResponse
        assertEquals(1, tracks.count)
        val only = tracks.tracks.single()
        assertEquals(trid, only.trid)
        // Points come back in time order, checked through their latitudes.
        assertEquals(listOf(a.lat, b.lat, c.lat), only.points.map { it.lat })
        assertEquals(c.time, only.endPoint.location.time)
        assertEquals(distance, only.distance, 0.01)
    }

    @Test
    fun trackFailuresReachTheListenerWithTheSdkCode() {
        // Called first in this test, with no startTrack before it, and it must answer false with
        // 2008.
        assertEquals("false 2008", lifecycle { client.startGather(it) })
        val name = "truck-${System.nanoTime()}"
        addTerminal(name)
        // Adding the same name a second time is refused with 20009, which arrives through
        // onQueryFail.
        assertEquals("fail 20009", addTerminal(name))
    }

    @Test
    fun bridgeFindsTerminalByNameAndAnswersItsTracks() {
        val name = "truck-${System.nanoTime()}"
        val (_, trid) = terminalWithTrack(name)

        // Only serviceId, terminalName and startTime are sent; the bridge finds the terminal by
        // name and answers its tracks.
        val answer = Host.bridge("track.queryTerminalTrack", """{"serviceId":$sid,"terminalName":"$name","startTime":$start}""")!!

        assertEquals(0, answer.code)
        val data = answer.data as BridgeRspTerminalTrack
        assertEquals(trid, data.tracks!!.single().trid)
        // All three written points come back in the bridge answer.
        assertEquals(3, data.tracks!!.single().points!!.size)
    }

    @Test
    fun bridgeAnswersATerminalParamError() {
        // sid 0 is rejected, and the reason keeps the error code and message in exactly this text.
        val answer = Host.bridge("track.queryTerminalTrack", """{"serviceId":0,"terminalName":"truck"}""", 5_000)

        assertEquals("errorCode = 3001 , errorMsg = illegal sid: 0", answer?.reason)
    }
}

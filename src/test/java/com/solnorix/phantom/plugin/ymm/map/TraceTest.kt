/*
 * Runs trace correction through the LBS trace client and turns its outcome into one string. Each
 * test then checks the trace id, corrected latitudes, distance and waiting time with a single
 * compare, or a failure together with its id.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorvonix.lib.componentcore.ApiManager
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.trace.MBTraceLocation
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBLBSTraceClient
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Trace correction through IMapViewService.getLBSTraceClient. */
@RunWith(RobolectricTestRunner::class)
class TraceTest {

    private fun point(lat: Double, lng: Double, speed: Float, time: Long) =
        MBTraceLocation().apply { latitude = lat; longitude = lng; this.speed = speed; this.time = time }

    private fun query(points: List<MBTraceLocation>): String {
        var answer: String? = null
        ApiManager.getImpl(IMapViewService::class.java)!!.getLBSTraceClient(RuntimeEnvironment.getApplication())
            .queryProcessedTrace(7, points, 1, object : IMBLBSTraceClient.MBTraceListener {
                override fun onRequestFailed(tracId: Int, errorInfo: String?) { answer = "failed $tracId $errorInfo" }
                override fun onTraceProcessing(tracId: Int, index: Int, list: List<MBLatLng>) {}
                override fun onFinished(tracId: Int, list: List<MBLatLng>, distance: Int, waitingTime: Int) {
                    answer = "$tracId ${list.map { it.latitude }} $distance $waitingTime"
                }
            })
        Host.waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun queryProcessedTraceAnswersPointsDistanceAndWaitingTime() {
        // The expected distance is the straight line from the first to the last point, rounded to
        // whole meters; the first two points coincide, so their leg adds nothing.
        val distance = Math.round(AMapUtils.calculateLineDistance(LatLng(31.2304, 121.4737), LatLng(31.2397, 121.4997)))

        // The first two points stay at one spot with speed 0, 30_000 apart, which matches the
        // expected waiting time of 30.
        val answer = query(listOf(point(31.2304, 121.4737, 0f, 0), point(31.2304, 121.4737, 0f, 30_000),
            point(31.2397, 121.4997, 12f, 90_000)))

        assertEquals("7 [31.2304, 31.2304, 31.2397] $distance 30", answer)
    }

    @Test
    fun queryProcessedTraceWithOnePointFails() {
        // substringBeforeLast drops the error info, so "failed 7 anything" and "failed 7 null"
        // both compare as "failed 7".
        assertEquals("failed 7", query(listOf(point(31.2304, 121.4737, 5f, 0))).substringBeforeLast(' '))
    }
}

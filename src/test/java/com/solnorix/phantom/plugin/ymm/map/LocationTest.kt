/*
 * Tests location through the legacy map query, with the device position set by the mbmap.location
 * system property before each request. request and start each pass a callback that stores the
 * answer, then wait for it with Host.waitUntil. The After hook clears the property so that no test
 * inherits another's position. One test drives LocationManager directly to check that two requests
 * on one instance are both answered.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.location.AMapLocation
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.impls.LocationManager
import com.lorvonix.map.mapsdk.util.sensitiveList
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationMode
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationOption
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLocation
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Location through the legacy map query: requestLocation (LocationManager) and startLocation (LocationManagerV2). */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val mapQuery get() = ApiManager.getImpl(IMapViewService::class.java)!!.mapQuery

    @After
    fun clearLocation() {
        System.clearProperty("mbmap.location")
    }

    /**
     * Returns the MBMapLocation on success, or a string carrying the error code on failure, so a
     * test can assert either case from one call.
     */
    private fun request(): Any {
        var answer: Any? = null
        mapQuery.requestLocation(context, object : IMapQuery.ILocationCallback {
            override fun locSuccess(location: MBMapLocation) { answer = location }
            override fun locFail(errorCode: Int, errorInfo: String?) { answer = "fail $errorCode" }
        }, null)
        Host.waitUntil { answer != null }
        return answer!!
    }

    private fun start(): MBMapLocation? {
        var answer: MBMapLocation? = null
        // A separate flag marks completion because the callback may deliver null, which answer
        // alone could not tell apart from no answer yet.
        var called = false
        mapQuery.startLocation(context, MBLocationOption().apply { onceLocation = true; mode = MBLocationMode.Battery_Saving }) {
            answer = it
            called = true
        }
        Host.waitUntil { called }
        return answer
    }

    @Test
    fun requestLocationAnswersDevicePositionAndAddress() {
        System.setProperty("mbmap.location", "31.2397,121.4997")

        val location = request() as MBMapLocation

        assertEquals(31.2397, location.latitude, 1e-6)
        assertEquals("021", location.cityCode)
        assertEquals("上海市浦东新区陆家嘴街道世纪大道1号", location.address)
        assertEquals(1, location.sensitiveHandleResultCode)
    }

    @Test
    fun requestLocationFailureReachesCallback() {
        // A value that is not a latitude,longitude pair must fail with the SDK's location-failure
        // code.
        System.setProperty("mbmap.location", "nowhere")

        assertEquals("fail ${AMapLocation.ERROR_CODE_FAILURE_LOCATION}", request())
    }

    @Test
    fun aSecondRequestOnOneManagerLeavesTheFirstItsAnswer() {
        val answers = mutableListOf<AMapLocation>()
        val manager = LocationManager(object : LocationManager.ILocationCallback {
            override fun locFail(errorCode: Int, errorInfo: String?) {}
            override fun locSuccess(aMapLocation: AMapLocation) { answers.add(aMapLocation) }
        })

        // Two requests in a row on one manager. The wait expects two answers, so the second
        // request must not swallow the first.
        manager.location(context, null)
        manager.location(context, null)

        // The result of waitUntil is asserted because it returns false on timeout instead of
        // throwing.
        assertTrue(Host.waitUntil(5_000) { answers.size == 2 })
    }

    @Test
    fun startLocationAnswersDesensitizedLocation() {
        System.setProperty("mbmap.location", "31.2397,121.4997")
        (sensitiveList as MutableList<String>).add("陆家嘴")
        try {
            val location = start()!!

            assertEquals(121.4997, location.longitude, 1e-6)
            assertEquals("上海市", location.city)
            // With the word matched, startLocation empties the address and reports 2, while the
            // coordinates and the city come back unchanged.
            assertEquals("", location.address)
            assertEquals(2, location.sensitiveHandleResultCode)
        } finally {
            (sensitiveList as MutableList<String>).remove("陆家嘴")
        }
    }
}

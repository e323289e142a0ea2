/*
 * Checks reverse geocoding along two paths: the SDK search's web lookup, answered by the network
 * layer's local backend, and the legacy map query, which answers with code 1000 and a sensitivity
 * result code. Each helper starts a request with a callback that stores the answer, then
 * Host.waitUntil runs the main looper until the answer arrives or 20 seconds pass. Tests that
 * change shared state, either the network handler or sensitiveList, undo the change in finally so
 * later tests see the defaults.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.impls.services.geocoder.MBGeocodeSearch
import com.lorvonix.map.mapsdk.util.sensitiveList
import com.mb.lib.network.backend.LocalBackend
import com.mb.lib.network.service.MBNetwork
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebResult
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reverse geocoding: through the host backend and through the legacy map query and the SDK. */
@RunWith(RobolectricTestRunner::class)
class GeocodeTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val pearlTower = MBLatLng(31.2397, 121.4997)

    /**
     * Returns the (result, rCode) pair, or null if the callback never ran within the wait. Callers
     * apply !!, so a timeout fails the test with a NullPointerException.
     */
    private fun web(query: MBRegeocodeWebQuery?): Pair<MBRegeocodeWebResult, Int>? {
        val search = ApiManager.getImpl(IMapService::class.java)!!.getGeocodeSearch(context, MBBizModel()) as MBGeocodeSearch
        var answer: Pair<MBRegeocodeWebResult, Int>? = null
        search.regeocodeSearchWeb(query) { result, rCode -> answer = result to rCode }
        Host.waitUntil { answer != null }
        return answer
    }

    /**
     * Takes the call to make, so one helper serves both queryLocation and queryLocationSplitV2.
     * The result stays nullable because the listener may be handed none.
     */
    private fun legacy(call: (IMapQuery.OnGeocodeSearchListener) -> Unit): Pair<MBRegeocodeResult?, Int>? {
        var answer: Pair<MBRegeocodeResult?, Int>? = null
        call { result, code -> answer = result to code }
        Host.waitUntil { answer != null }
        return answer
    }

    private val mapQuery get() = ApiManager.getImpl(IMapViewService::class.java)!!.mapQuery

    @Test
    fun webReverseGeocodeAnswersBackendAddress() {
        val (result, rCode) = web(MBRegeocodeWebQuery().apply { point = pearlTower; isWantId = true })!!

        // The web path reports success as 1, while the legacy path reports 1000.
        assertEquals(1, rCode)
        assertEquals("上海市浦东新区陆家嘴街道世纪大道1号", result.formattedAddress)
        assertEquals("310115", result.districtId)
        assertEquals(31.239703, result.point.latitude, 1e-6)
    }

    @Test
    fun webReverseGeocodeWithoutQueryAnswers1602() {
        // A null query is answered through the listener with -1602 instead of being thrown.
        assertEquals(-1602, web(null)!!.second)
    }

    @Test
    fun webReverseGeocodeFailuresReachListener() {
        assertEquals(-1, web(MBRegeocodeWebQuery().apply { point = MBLatLng(0.0, 0.0) })?.second)

        // Swaps the global network handler for one that always answers HTTP 500 with an empty JSON
        // object. The finally block puts LocalBackend back so other tests are unaffected.
        MBNetwork.handler = MBNetwork.Handler { _, _ -> MBNetwork.Answer(500, "{}") }
        try {
            assertEquals(-1, web(MBRegeocodeWebQuery().apply { point = pearlTower })?.second)
        } finally {
            MBNetwork.handler = LocalBackend
        }
    }

    @Test
    fun queryLocationAnswersNearestAddress() {
        val (result, code) = legacy { mapQuery.queryLocation(context, pearlTower, it) }!!

        assertEquals(1000, code)
        assertEquals("上海市浦东新区陆家嘴街道世纪大道1号", result!!.formatAddress)
        assertEquals("东方明珠广播电视塔", result.adName)
        // 1 is expected while sensitiveList holds no matching word. The sensitive tests below
        // expect 2 once a word is matched.
        assertEquals(1, result.sensitiveHandleResultCode)
    }

    @Test
    fun queryLocationSplitKeepsStreetApart() {
        val query = MBRegeocodeQuery(pearlTower)
        val (result, _) = legacy { mapQuery.queryLocationSplitV2(context, query, it) }!!

        assertEquals("世纪大道", result!!.street)
        assertEquals("东方明珠广播电视塔", result.adName)
    }

    @Test
    fun sensitiveAddressIsReplacedByCleanNearbyPoi() {
        (sensitiveList as MutableList<String>).add("陆家嘴")
        try {
            val (result, code) = legacy { mapQuery.queryLocation(context, pearlTower, it) }!!

            assertEquals(1000, code)
            // With the word matched, the formatted address is replaced by a shorter one and the
            // result code becomes 2, while the callback code stays 1000.
            assertEquals("世纪大道1号", result!!.formatAddress)
            assertEquals(2, result.sensitiveHandleResultCode)
        } finally {
            (sensitiveList as MutableList<String>).remove("陆家嘴")
        }
    }

    @Test
    fun sensitiveAddressWithoutCleanPoiDropsTheWord() {
        (sensitiveList as MutableList<String>).add("世纪大道")
        try {
            val (result, _) = legacy { mapQuery.queryLocation(context, pearlTower, it) }!!

            assertEquals("上海市浦东新区陆家嘴街道1号", result!!.formatAddress)
        } finally {
            (sensitiveList as MutableList<String>).remove("世纪大道")
        }
    }
}

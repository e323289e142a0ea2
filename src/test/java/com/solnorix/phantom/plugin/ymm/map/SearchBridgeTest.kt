/*
 * Sends POI keyword, around and input-tip searches through the host's bridge core and checks the
 * names, counts, distances and failure reasons that come back. Most tests use Host.bridge for a
 * single answer. The required-parameter test calls the core directly and drains the main looper,
 * so it sees every answer a call produced, not only the first.
 */
package com.solnorix.phantom.plugin.ymm.map

import android.os.Looper
import com.lorvonix.lib.bridge_core.BridgeData
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspInputTipsSearch
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspPoiSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** search.keywordsSearchPOI, aroundSearchPOI and inputTipsSearch through the host's bridge core. */
@RunWith(RobolectricTestRunner::class)
class SearchBridgeTest {

    /**
     * POI names in answer order, so the asserted lists also fix the order.
     */
    private fun names(answer: BridgeData<*>) = (answer.data as BridgeRspPoiSearch).pois.map { it.name }

    @Test
    fun keywordInCityGivesItsPlaces() {
        // With the city limit on, exactly two places are expected, in this order.
        val answer = Host.bridge("search.keywordsSearchPOI", """{"keywords":"火车站","city":"上海","cityLimit":true}""")!!

        assertEquals(0, answer.code)
        assertEquals(2, (answer.data as BridgeRspPoiSearch).count)
        assertEquals(listOf("上海虹桥站", "上海站"), names(answer))
    }

    @Test
    fun failingStatusIsTheReason() {
        // No keywords: the bare status becomes the reason text.
        val answer = Host.bridge("search.keywordsSearchPOI", """{"city":"上海"}""")!!

        assertEquals(-1, answer.code)
        assertEquals("1901", answer.reason)
    }

    @Test
    fun aroundSearchKeepsThePlacesInTheRadiusNearestFirst() {
        val answer = Host.bridge("search.aroundSearchPOI", """{"location":{"lat":31.2400,"lng":121.4950},"radius":1000}""")!!

        assertEquals(0, answer.code)
        // Only places within 1000 m of the centre, nearest first, and the first one is 446 m away.
        assertEquals(listOf("外滩", "东方明珠广播电视塔"), names(answer))
        assertEquals(446, (answer.data as BridgeRspPoiSearch).pois[0].distance)
    }

    @Test
    fun aroundSearchNeedsLocationAndRadiusAndStartsNoSearch() {
        // A list with one element shows that the call gave only its error and posted no further
        // answer.
        assertEquals(listOf("location为必须参数"), answers("search.aroundSearchPOI", """{"radius":1000}""").map { it.reason })
        assertEquals(listOf("radius为必须参数"), answers("search.aroundSearchPOI", """{"location":{"lat":31.24,"lng":121.49}}""").map { it.reason })
    }

    @Test
    fun inputTipsAndTheirFailure() {
        val tips = Host.bridge("search.inputTipsSearch", """{"keywords":"外滩","city":"上海"}""")!!
        assertEquals(listOf("外滩"), (tips.data as BridgeRspInputTipsSearch).tips.map { it.name })

        val failure = Host.bridge("search.inputTipsSearch", """{"city":"上海"}""")!!
        assertEquals(-1, failure.code)
        // Input tips word the failure differently from POI search: "status = 1901" rather than the
        // bare code.
        assertEquals("status = 1901", failure.reason)
    }

    /** Every answer of one call, once the main looper has run what the call posted. */
    private fun answers(call: String, json: String): List<BridgeData<*>> {
        val got = mutableListOf<BridgeData<*>>()
        // The call name is split at the first dot, so "search.aroundSearchPOI" goes to module
        // "search" and method "aroundSearchPOI".
        Host.core.invoke(RuntimeEnvironment.getApplication(), call.substringBefore('.'), call.substringAfter('.'), json,
            object : BridgeDataCallback<Any> {
                override fun onResponse(data: BridgeData<Any>) {
                    got.add(data)
                }
            })
        // Runs everything posted to the main looper, so answers delivered later are in the list
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return got
    }
}

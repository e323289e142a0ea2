/*
 * Checks keyword POI search with host configuration in place. Results whose names match a
 * configured sensitive word are dropped, and with the cache switched on a repeated request is
 * answered from the cache. The config has to be registered before the first search in this
 * sandbox.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.lorvonix.biz.configcenter.service.MBConfigService
import com.lorvonix.lib.bridge_core.BridgeData
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspPoiSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * search.keywordsSearchPOI with the host's config: the cache switch and the sensitive words are read once per process, so this class
 * gets a sandbox of its own (the extra instrumented package only makes its key differ) and sets them first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["standin.cachetest"])
class SearchCacheTest {

    @Test
    fun sensitivePlacesAreDroppedAndTheSecondSearchComesFromTheCache() {
        // The cache switch, an expiry of 600 and the sensitive-unit JSON, all set before any
        // search reads them.
        ApiManager.registerImpl(MBConfigService::class.java, MBConfigService().apply {
            set("mbmapCacheGroup", "switch_cache_all", "1")
            set("mbmapCacheGroup", "keywords_search_cache_expire_time", "600")
            set("truckNavi", "navSensitiveUnit", """{"navSensitiveValue":"朝阳"}""")
        })
        // Two keywords joined by a bar; one of them equals the configured sensitive value.
        val req = """{"keywords":"中关村|朝阳","city":"北京"}"""

        val first = Host.bridge("search.keywordsSearchPOI", req)!!
        // Only one place is left after the sensitive-word filter.
        assertEquals(1, (first.data as BridgeRspPoiSearch).count)
        assertEquals(listOf("中关村广场购物中心"), (first.data as BridgeRspPoiSearch).pois.map { it.name })

        var second: BridgeData<*>? = null
        // Called on the core directly with no looper step, so second!! below throws unless the
        // answer was given during the call.
        Host.core.invoke(RuntimeEnvironment.getApplication(), "search", "keywordsSearchPOI", req,
            object : BridgeDataCallback<Any> {
                override fun onResponse(data: BridgeData<Any>) {
                    second = data
                }
            })
        // answered during the call, before the main looper ran: no search was started
        assertEquals(first.data, second!!.data)
    }
}

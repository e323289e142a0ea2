/*
 * Runs AMap POI searches for keyword and nearby requests, and reports each outcome to a callback
 * as a GDPoiResult plus an AMap error code. Each public search first builds a CacheManager entry
 * from the request and bizModel. On a cache hit, the callback runs at once with the success code
 * and no SDK request is made. On a miss, the request is turned into a PoiSearch query, the
 * asynchronous SDK search is started, and when the listener fires the cost is tracked, the
 * converted result and error code go into the same entry, and then the callback runs.
 */
package com.lorvonix.map.mapsdk.manager

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDPoiResult
import com.lorvonix.map.mapsdk.bean.gaode.poisearch.toGDPoiResult
import com.lorvonix.map.mapsdk.bean.manager.poi.GDReqPoiKeywordsSearch
import com.lorvonix.map.mapsdk.bean.manager.poi.GDReqPoiNearbySearch
import com.lorvonix.map.mapsdk.bean.manager.poi.toPoiSearchQuery
import com.lorvonix.map.mapsdk.bean.manager.poi.toPoiSearchSearchBound
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.util.cache.CacheManager
import com.lorvonix.map.mapsdk.util.delegate.noOpDelegate

/**
 * @description 高德Poi管理类
 */
object GDPoiSearchManager {

    /**
     * 关键字搜索
     */
    fun keywordsSearchAsyn(
            context: Context,
            req: GDReqPoiKeywordsSearch,
            bizModel: MBBizModel?,
            block: (result: GDPoiResult?, error: Int) -> Unit
    ) {
        // This entry is both the lookup key here and the store used later inside the listener, so
        // the lookup and the write refer to the same request.
        val poi = CacheManager.KeywordsSearchPOI(req,bizModel)
        poi.findCache()?.let {
            // The return leaves the whole method, so a cached hit calls block synchronously on the
            // caller's thread with the success code and never builds a PoiSearch.
            return block.invoke(it,AMapException.CODE_AMAP_SUCCESS)
        }
        val query = req.toPoiSearchQuery()
        // No bound is set for keyword searches, so the area is limited only by what
        // toPoiSearchQuery puts into the query.
        val bound: PoiSearch.SearchBound? = null
        // The time is taken before PoiSearch is built, so the tracked cost covers setup plus the
        // wait until the callback.
        val startTime = System.nanoTime()
        val poiSearch = PoiSearch(context, query)
        poiSearch.bound = bound
        // Unused callbacks fall through to a no-op proxy
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener by noOpDelegate() {
            override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
                // The elapsed time is sent in nanoseconds as a double, so a 250 ms search is
                // reported as 250000000.0.
                TrackerUtil.trackerHubble("auto_cost", "PoiSearch", (System.nanoTime() - startTime).toDouble())
                // A null SDK result stays null, and errorCode is passed through unchanged.
                val gdResult = result?.toGDPoiResult()
                // The result is stored together with its error code even on failure or null, so
                // put decides what is kept.
                poi.put(gdResult, errorCode)
                block.invoke(gdResult, errorCode)
            }
        })
        // The listener must already be set, because results arrive only through it.
        poiSearch.searchPOIAsyn()
    }

    /**
     * 周边搜索
     */
    fun nearbySearchAsyn(context: Context,
                         req: GDReqPoiNearbySearch,
                         bizModel: MBBizModel?,
                         block: (result: GDPoiResult?, error: Int) -> Unit
    ) {
        val poi = CacheManager.AroundSearchPOI(req,bizModel)
        poi.findCache()?.let {
            return block.invoke(it,AMapException.CODE_AMAP_SUCCESS)
        }

        val query = req.toPoiSearchQuery()
        // Unlike keyword search, the search area here comes from the request.
        val bound = req.toPoiSearchSearchBound()
        val startTime = System.nanoTime()
        val poiSearch = PoiSearch(context, query)
        poiSearch.bound = bound
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener by noOpDelegate() {
            override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
                TrackerUtil.trackerHubble("auto_cost", "PoiSearch", (System.nanoTime() - startTime).toDouble())
                val gdResult = result?.toGDPoiResult()
                poi.put(gdResult, errorCode)
                return block.invoke(gdResult, errorCode)
            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * This path uses the same timing and conversion as the public searches, but it neither reads
     * nor writes the cache, and the bound defaults to null.
     */
    private fun searchAsyn(
        context: Context,
        query: PoiSearch.Query,
        bound: PoiSearch.SearchBound? = null,
        block: (result: GDPoiResult?, error: Int) -> Unit) {
        val startTime = System.nanoTime()
        val poiSearch = PoiSearch(context, query)
        poiSearch.bound = bound
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener by noOpDelegate() {
            override fun onPoiSearched(pageResult: PoiResult?, errorCode: Int) {
                TrackerUtil.trackerHubble("auto_cost", "PoiSearch", (System.nanoTime() - startTime).toDouble())
                return block.invoke(pageResult?.toGDPoiResult(), errorCode)
            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * 范围搜索
     */
    fun boundSearchAsyn() {

    }

}

/*
 * Computes route distances with AMap DistanceSearch, either through a callback or synchronously.
 * The callback path builds a CacheManager.CalcRouteDistance entry from the query and bizModel. A
 * hit is answered at once with the success code; otherwise the SDK's asynchronous search runs, and
 * its converted result and error code are cached before the callback fires. The synchronous
 * overload skips the cache and blocks until the SDK returns.
 */
package com.lorvonix.map.mapsdk.manager

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceQuery
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceResult
import com.lorvonix.map.mapsdk.bean.gaode.route.toDistanceSearch
import com.lorvonix.map.mapsdk.bean.gaode.route.toGDDistanceResult
import com.lorvonix.map.mapsdk.util.cache.CacheManager

/**
 * 描述: 路径规划管理类
 */
object GDRouteManager {

    /**
     * This overload differs from the synchronous one by its block parameter; it returns nothing
     * and reports only through block.
     */
    fun calculateRouteDistance(
            context: Context,
            req: GDDistanceQuery,
            bizModel: MBBizModel?,
            block: (result: GDDistanceResult?, error: Int) -> Unit
    ) {
        calculateRouteDistanceAsyn(context, req,bizModel, block)
    }

    private fun calculateRouteDistanceAsyn(
            context: Context,
            query: GDDistanceQuery,
            bizModel: MBBizModel?,
            block: (result: GDDistanceResult?, error: Int) -> Unit
    ) {
        val distance = CacheManager.CalcRouteDistance(query,bizModel)
        distance.findCache()?.let {
            // A hit returns from the method right away, so no DistanceSearch is created and block
            // runs on the caller's thread.
            return block.invoke(it,AMapException.CODE_AMAP_SUCCESS)
        }
        val distanceQuery = query.toDistanceSearch()
        val distanceSearch = DistanceSearch(context)
        distanceSearch.setDistanceSearchListener(object : DistanceSearch.OnDistanceSearchListener {

            override fun onDistanceSearched(distanceResult: DistanceResult?, errorCode: Int) {
                val gdResult = distanceResult?.toGDDistanceResult()
                // The result is cached before the callback, whatever errorCode is, leaving put to
                // decide what is kept.
                distance.put(gdResult,errorCode)
                block.invoke(gdResult, errorCode)
            }
        })


        // The listener registered above is the only way this request's result reaches block.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery)
    }

    /**
     * 同步路径规划
     */
    fun calculateRouteDistance(context: Context, query: GDDistanceQuery,bizModel: MBBizModel?):GDDistanceResult?{
        var gdRusult: GDDistanceResult? = null
        val distanceQuery = query.toDistanceSearch()
        val distanceSearch = DistanceSearch(context)

        // An exception from the SDK call is printed and replaced by a default GDDistanceResult, so
        // a failure gives a non-null value while a null SDK result gives null.
        try {
           distanceSearch.calculateRouteDistance(distanceQuery)?.let {
               gdRusult = it.toGDDistanceResult()
           }
        } catch (e: Exception) {
            e.printStackTrace()
            gdRusult = GDDistanceResult()
        }

        return gdRusult
    }
}

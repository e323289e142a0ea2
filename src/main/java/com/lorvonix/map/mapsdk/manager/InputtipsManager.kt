/*
 * Returns input-tip suggestions for a keyword. A cached list is used when CacheManager.InputTips
 * holds one for this request and business model. Otherwise the code runs an asynchronous AMap
 * Inputtips query, times it, converts the tips, caches them with the result code and passes them
 * to the block. On a cache hit the block runs synchronously with the success code.
 */
package com.lorvonix.map.mapsdk.manager

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.bean.gaode.toLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.help.GDTip
import com.lorvonix.map.mapsdk.bean.gaode.help.toGDTip
import com.lorvonix.map.mapsdk.bean.manager.help.GDReqInputTips
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.tracker.TrackerUtilOld
import com.lorvonix.map.mapsdk.util.cache.CacheManager

/**
 * 描述：输入提示
 */
object InputtipsManager {
    //请求
    @JvmStatic
    fun requestInputTipsAsyn(
        context: Context,
        req: GDReqInputTips,
        bizModel: MBBizModel?,
        block: (List<GDTip>, Int) -> Unit
    ) {
        val cacheUtil = CacheManager.InputTips(req, bizModel)
        cacheUtil.findCache()?.let {
            block.invoke(it, AMapException.CODE_AMAP_SUCCESS)
            // Returning here skips the network query, the cost tracker and the page-view tracker.
            return
        }
        val query = InputtipsQuery(req.keyword, req.city).apply {
            location = req.location?.toLatLonPoint()
            cityLimit = req.cityLimit
            type = req.type
        }
        // Captured before the request is issued, so the reported cost covers the full round trip
        // in nanoseconds, sent as a Double.
        val startTime = System.nanoTime()
        Inputtips(context, query).apply {
            setInputtipsListener(object : Inputtips.InputtipsListener {
                override fun onGetInputtips(tips: MutableList<Tip?>?, code: Int) {
                    TrackerUtil.trackerHubble(
                        "auto_cost",
                        "requestInputTipsAsyn",
                        (System.nanoTime() - startTime).toDouble(),
                    )
                    // A null list gives an empty result, and null entries are dropped; for
                    // example, [tipA, null] becomes a one-element list.
                    val result = tips?.filterNotNull()?.map { it.toGDTip() } ?: ArrayList()
                    // The list is cached together with whatever code came back, failure codes
                    // included.
                    cacheUtil.put(result, code)
                    block.invoke(result, code)
                }
            })
        }.requestInputtipsAsyn()

        // Recorded once the asynchronous request is issued, before its callback, and only on cache
        // misses.
        TrackerUtilOld.trackerPV("inputTipsSearch")
    }

}

/*
 * Wraps the map SDK's geocoding services behind callbacks that always receive a result object and
 * a code. Reverse geocoding first looks in a cache keyed by the query and business model. On a
 * miss it runs an asynchronous SDK search, sends addresses flagged as sensitive through a
 * desensitization step, and caches whatever it delivers. Forward geocoding converts the SDK result
 * directly, with no cache. The web variant signs a request, runs it on the IO scheduler and
 * delivers on the Android main thread; a null context or query short-circuits with -1601 or -1602
 * before any search starts.
 */
package com.lorvonix.map.mapsdk.manager.services

import android.content.Context

import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBGeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBGeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebResult
import com.lorvonix.map.mapsdk.api.ApiComm
import com.lorvonix.map.mapsdk.api.NavApiUtil
import com.lorvonix.map.mapsdk.api.req.ReGeoCodeWebRequest
import com.lorvonix.map.mapsdk.api.req.buildRequestSign
import com.lorvonix.map.mapsdk.api.rsp.ReGeoCodeWeb
import com.lorvonix.map.mapsdk.api.rsp.ReGeoCodeWebResponse
import com.lorvonix.map.mapsdk.api.rsp.toMBRegeocodeWebResult
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.interfaces.trackQpsKey
import com.lorvonix.map.mapsdk.transform.services.geocoder.toGeocodeQuery
import com.lorvonix.map.mapsdk.transform.services.geocoder.toMBGeocodeResult
import com.lorvonix.map.mapsdk.transform.services.geocoder.toMBRegeocodeResult
import com.lorvonix.map.mapsdk.transform.services.geocoder.toRegeocodeQuery
import com.lorvonix.map.mapsdk.util.regeocodeSearchDesensitization
import com.lorvonix.map.mapsdk.util.rejectAddressSensitive
import com.lorvonix.map.mapsdk.util.stringHasSensitive
import com.lorvonix.map.mapsdk.util.cache.CacheManager
import com.lorvonix.map.mapsdk.util.delegate.noOpDelegate
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 逆地理（坐标--名称）和地理编码（名称--坐标）辅助类
 */
object GeocodeSearchUtil {
    /**
     * 逆将地址经纬度逆地理编码成地址信息
     */
    @JvmStatic
    fun regeocodeSearch(
        context: Context?, query: MBRegeocodeQuery?, bizModel: MBBizModel?, block: (result: MBRegeocodeResult, rCode: Int) -> Unit
    ) {
        // QPS Tracker
        trackQpsKey("QPS__search_reverse_geocode", bizModel)
        // The guards return what block returns, so a null context or query calls back
        // synchronously with an empty result and ends the method.
        context ?: return block(MBRegeocodeResult(), -1601)
        query ?: return block(MBRegeocodeResult(), -1602)

        // A cache hit is reported with the SDK success code and skips both the search and the
        // sensitivity check, so cached entries are trusted as already processed.
        val cacheUtil = CacheManager.RegeocodeSearch(query, bizModel)
        cacheUtil.findCache()?.apply {
            block.invoke(this, AMapException.CODE_AMAP_SUCCESS)
            return
        }
        // A new search object is built per call, and only its reverse-geocode callback does any
        // work.
        val search = GeocodeSearch(context)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // A null SDK result becomes an empty result, which is still checked, cached and
                // delivered with the SDK's rCode.
                val oldResult = result?.toMBRegeocodeResult() ?: MBRegeocodeResult()
                LogUtil.logdPush(" Sensitive -->> regeocodeSearch -->> oldResult:${JsonUtil.toJson(oldResult)}")
                // Only formatAddress is tested, and this test decides between desensitizing the
                // result and passing it through unchanged.
                if (oldResult.regeocodeAddress.formatAddress.stringHasSensitive()) {
                    regeocodeSearchDesensitization(context, query, oldResult) { sensitiveMBRegeocodeResult, reCode ->
                        val newResult: MBRegeocodeResult = sensitiveMBRegeocodeResult ?: MBRegeocodeResult()
                        // -1603: desensitization rejected the address
                        if (reCode == -1603) {
                            // On -1603 the sensitive parts are stripped; if nothing is left, the
                            // address is rebuilt from province, city and district, with nulls
                            // treated as empty, so all three null yields an empty address.
                            val address = newResult.regeocodeAddress.formatAddress?.let {
                                it.rejectAddressSensitive()
                            }
                            if (address.isNullOrEmpty()) {
                                newResult.regeocodeAddress.formatAddress =
                                    (oldResult.regeocodeAddress.province ?: "") + (oldResult.regeocodeAddress.city ?: "") + (oldResult.regeocodeAddress.district ?: "")
                            } else {
                                newResult.regeocodeAddress.formatAddress = address
                            }
                        }
                        // Both cache and caller get the SDK's rCode, not the desensitization
                        // reCode, so -1603 is never surfaced to the caller.
                        cacheUtil.put(newResult, rCode)
                        block.invoke(newResult, rCode)
                    }
                } else {
                    // Code 1 with its description marks a result that needed no desensitization.
                    oldResult.sensitiveHandleResultCode = 1
                    oldResult.sensitiveHandleResultDesc = "未作处理"
                    cacheUtil.put(oldResult, rCode)
                    block.invoke(oldResult, rCode)
                }
            }
        })
        // The listener is set before this asynchronous call because results arrive only through
        // it; nothing is returned here.
        search.getFromLocationAsyn(query.toRegeocodeQuery())
    }

    /**
     * 将成地址描述信息地理编码成地址经纬度信息
     */
    @JvmStatic
    fun geocodeSearch(
        context: Context?, query: MBGeocodeQuery?, track: ITracker, block: (result: MBGeocodeResult, rCode: Int) -> Unit
    ) {
        // Uses the same -1601/-1602 short-circuit codes as regeocodeSearch.
        context ?: return block(MBGeocodeResult(), -1601)
        query ?: return block(MBGeocodeResult(), -1602)

        val search = GeocodeSearch(context)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // Results are passed straight through with the SDK's rCode, with no caching and no
                // sensitivity handling.
                block.invoke(result?.toMBGeocodeResult() ?: MBGeocodeResult(), rCode)
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            }
        })
        // The forward query is sent asynchronously, and completion arrives in onGeocodeSearched
        // above.
        search.getFromLocationNameAsyn(query.toGeocodeQuery())
    }

    /**
     *  使用网络服务请求获取逆地理信息
     */
    @JvmStatic
    fun regeocodeSearchWeb(query: MBRegeocodeWebQuery?, bizModel: MBBizModel?, block: (result: MBRegeocodeWebResult, rCode: Int) -> Unit) {
        query ?: return block(MBRegeocodeWebResult(), -1602)
        // A null point passes null longitude and latitude into the request rather than failing
        // here.
        val request = ReGeoCodeWebRequest(
            query.point?.longitude,
            query.point?.latitude,
            query.coordinateSystem,
            query.isWantId,
            query.callerFlag
        )
        // Because the request is subscribed on the IO scheduler and observed on the main thread,
        // block always runs on the main thread; other Observer callbacks fall to noOpDelegate.
        NavApiUtil.getService(ApiComm::class.java)
            .getReverseGeoCode(request.buildRequestSign())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ReGeoCodeWebResponse> by noOpDelegate() {
                override fun onNext(res: ReGeoCodeWebResponse) {
                    // A delivered response is reported with code 1; one without data (the backend
                    // found no address) is reported like a network error.
                    val webResult: ReGeoCodeWeb = res.data ?: return block.invoke(MBRegeocodeWebResult(), -1)
                    block.invoke(webResult.toMBRegeocodeWebResult(), 1)
                }

                // Any transport or parse failure is reported as an empty result with -1, the same
                // code used for a response without data.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    block.invoke(MBRegeocodeWebResult(), -1)
                }
            })
    }
}

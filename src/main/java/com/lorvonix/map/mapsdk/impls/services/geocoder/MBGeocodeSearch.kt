/*
 * Wraps reverse geocoding by passing web queries to GeocodeSearchUtil together with the current
 * bizModel, then relaying the result and code to the caller's listener. setBizModel can replace
 * bizModel at any time, and each search uses the value held at call time. The context parameter is
 * not stored.
 */
package com.lorvonix.map.mapsdk.impls.services.geocoder

import android.content.Context
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebResult
import com.solnorix.phantom.plugin.amap.service.interfaces.services.geocoder.IGeocodeSearch
import com.lorvonix.map.mapsdk.manager.services.GeocodeSearchUtil

/** 逆地址编码实现类 */
class MBGeocodeSearch(context: Context, private var bizModel: MBBizModel? = null ):
    IGeocodeSearch {

    override fun getBizModel(): MBBizModel? {
        return this.bizModel
    }

    fun setBizModel(bizModel: MBBizModel?) {
       this.bizModel = bizModel
    }



    /**
     * [regeocodeSearchWeb]
     * @param query 逆地址编码查询条件
     * @param listener 逆地址编码结果回调监听
     */
    fun regeocodeSearchWeb(
        query: MBRegeocodeWebQuery?,
        listener: IGeocodeSearch.OnRegeocodeSearchWebListener?,
    ) {
        // A null listener does not prevent the search; the result is simply discarded by the safe
        // call.
        GeocodeSearchUtil.regeocodeSearchWeb(query, bizModel) { result: MBRegeocodeWebResult, rCode: Int -> listener?.onRegeocodeSearchedWeb(result, rCode) }
    }


}

/*
 * Retrofit endpoint definitions for navigation configuration, reverse geocoding and route
 * restriction data, all sent as POST. Retrofit builds the implementation from these annotations.
 * The Observable methods send their request only when subscribed. planningInfos is a suspend call
 * whose possibly null LimitInfoModel comes back wrapped in KtNetworkResponse.
 */
package com.lorvonix.map.mapsdk.api

import com.mb.lib.network.response.BaseResponse
import com.mb.lib.network.response.KtNetworkResponse
import com.lorvonix.map.mapsdk.api.req.LimitPoiRequest
import com.lorvonix.map.mapsdk.api.req.ReGeoCodeWebRequest
import com.lorvonix.map.mapsdk.api.req.ReqNavConfigureInfo
import com.lorvonix.map.mapsdk.api.rsp.NavConfigureInfoResponse
import com.lorvonix.map.mapsdk.api.rsp.ReGeoCodeWebResponse
import com.lorvonix.map.mapsdk.network.res.LimitInfoModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiComm {

    @POST("/nav-data-web/nav/getNavConfigureInfo")
    fun getNavConfigureInfo(): Observable<NavConfigureInfoResponse>

    @POST("/nav-data-web/nav/saveOrUpdateNavConfigureInfo")
    fun updateNavConfigureInfo(@Body req: ReqNavConfigureInfo): Observable<BaseResponse>


    /**
     * The request is serialized from ReGeoCodeWebRequest as the body.
     */
    @POST("/ymm-map-app/map/getReverseGeoCode")
    fun getReverseGeoCode(@Body req: ReGeoCodeWebRequest): Observable<ReGeoCodeWebResponse>

    /**
     * 获取导航限行数据
     */
    @POST("/nav-data-web/pgc/planning/infos")
    suspend fun planningInfos(@Body limitPoiRequest: LimitPoiRequest): KtNetworkResponse<LimitInfoModel?>
}

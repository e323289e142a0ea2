/*
 * Runs AMap track-service queries for terminals and for a terminal's track, using the app's own
 * request and response beans. Each public overload converts its request bean to the SDK request
 * type and hands off to a private overload. The private overload builds a new AMapTrackClient for
 * that call and registers a listener. The listener converts the SDK result and passes it to the
 * caller's block, or passes a null result when the SDK reports a parameter error. The object keeps
 * no fields, so calls share no state.
 */
package com.lorvonix.map.mapsdk.manager

import android.content.Context
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.ParamErrorResponse
import com.amap.api.track.query.model.QueryTerminalRequest
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.api.track.query.model.QueryTrackRequest
import com.amap.api.track.query.model.QueryTrackResponse
import com.lorvonix.map.mapsdk.bean.gaode.track.GDQueryTerminalRequest
import com.lorvonix.map.mapsdk.bean.gaode.track.GDQueryTerminalResponse
import com.lorvonix.map.mapsdk.bean.gaode.track.GDQueryTrackRequest
import com.lorvonix.map.mapsdk.bean.gaode.track.GDQueryTrackResponse
import com.lorvonix.map.mapsdk.bean.gaode.track.toGDQueryTerminalResponse
import com.lorvonix.map.mapsdk.bean.gaode.track.toGDQueryTrackResponse
import com.lorvonix.map.mapsdk.bean.gaode.track.toQueryTerminalRequest
import com.lorvonix.map.mapsdk.bean.gaode.track.toQueryTrackRequest
import com.lorvonix.map.mapsdk.util.delegate.noOpDelegate

/**
 * 描述：高德轨迹Manager类
 */
object GDTrackManager {
    /**
     * 查询轨迹数据
     */
    fun queryTerminalTrack(
        context: Context,
        req: GDQueryTrackRequest,
        block: (GDQueryTrackResponse?, Int?, String) -> Unit

    ) {
        // After conversion the argument is a QueryTrackRequest, so this call resolves to the
        // private overload instead of calling itself again.
        queryTerminalTrack(context, req.toQueryTrackRequest(), block)
    }

    /**
     * Queries terminals from an app-level request; the block gets the converted response, the SDK
     * error code and the error message.
     */
    fun queryTerminal(
        context: Context,
        req: GDQueryTerminalRequest,
        block: (GDQueryTerminalResponse?, Int?, String) -> Unit
    ) {
        queryTerminal(context, req.toQueryTerminalRequest(), block)
    }

    /**
     * 查询终端
     * @param context
     * @param req
     * @param block
     */
    private fun queryTerminal(
        context: Context,
        req: QueryTerminalRequest,
        block: (GDQueryTerminalResponse?, Int?, String) -> Unit
    ) {
        // Every call builds its own client; none is cached on the object.
        AMapTrackClient(context).apply {
            // Every other OnTrackListener method is left to noOpDelegate.
            queryTerminal(req, object : OnTrackListener by noOpDelegate() {
                override fun onQueryTerminalCallback(response: QueryTerminalResponse) {
                    val result = response.toGDQueryTerminalResponse()
                    // The response is converted and forwarded whatever errorCode says, so the
                    // caller must check the code rather than treat a non-null result as success.
                    block.invoke(result, response.errorCode, response.errorMsg)
                }

                override fun onParamErrorCallback(paramErrorResponse: ParamErrorResponse) {
                    // A parameter error is the only case where the block receives a null response.
                    block.invoke(null, paramErrorResponse.errorCode, paramErrorResponse.errorMsg)
                }
            })
        }
    }

    /**
     * 查询终端轨迹
     */
    private fun queryTerminalTrack(
        context: Context,
        request: QueryTrackRequest,
        block: (GDQueryTrackResponse?, Int?, String) -> Unit
    ) {
        AMapTrackClient(context).apply {
            // Only the track result and parameter-error callbacks reach the block; the rest of the
            // listener does nothing.
            queryTerminalTrack(
                request,
                (object : OnTrackListener by noOpDelegate() {
                    override fun onQueryTrackCallback(response: QueryTrackResponse) {
                        val result = response.toGDQueryTrackResponse()
                        block.invoke(result, response.errorCode, response.errorMsg)
                    }

                    override fun onParamErrorCallback(paramErrorResponse: ParamErrorResponse) {
                        block.invoke(null, paramErrorResponse.errorCode, paramErrorResponse.errorMsg)
                    }
                })
            )
        }
    }
}

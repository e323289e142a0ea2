/*
 * Extension functions that fill a BridgeData with code, reason and data, report it through
 * TrackerUtil.trackerHubble under the event name prefixed with "bridge__", then pass it to the
 * callback's onResponse. An exception during tracking is caught and printed, so it doesn't stop
 * the reply. Plain-call wrappers at the end take a nullable reason.
 */
package com.lorvonix.map.mapsdk.bridge

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.bridge_core.BridgeData
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil

/**
 * Defaults mark failure as code -1 with an empty reason and null data.
 */
fun <T> BridgeDataCallback<T>.failure(
        code: Int = -1,
        reason: String = "",
        data: T? = null,
        eventType:String,req:String,
        bizModel: MBBizModel?
) {
    val bridgeData = BridgeData<T>()
    bridgeData.data = data
    bridgeData.code = code
    bridgeData.reason = reason

    try {
        // Bridge_Rsp serializes the whole BridgeData, so the tracked record holds code, reason and
        // data together with the request.
        TrackerUtil.trackerHubble("bridge__" +
                eventType,reason,0.0,mutableMapOf("Bridge_Req" to JsonUtil.toJson(req),"Bridge_Rsp" to JsonUtil.toJson(bridgeData)),bizModel)
    }catch (e:Exception){
        e.printStackTrace()
    }

    // Tracking runs before onResponse, so the record is sent before the caller sees the result.
    onResponse(bridgeData)
}

/**
 * Defaults mark success as code 0 with reason "success".
 */
fun <T> BridgeDataCallback<T>.success(
        code: Int = 0,
        reason: String = "success",
        data: T,
        eventType:String,req:String,
        bizModel: MBBizModel?
) {
    val bridgeData = BridgeData<T>()
    bridgeData.data = data
    bridgeData.code = code
    bridgeData.reason = reason
    try {
        TrackerUtil.trackerHubble("bridge__" +
                eventType,reason,0.0,mutableMapOf("Bridge_Req" to JsonUtil.toJson(req),"Bridge_Rsp" to JsonUtil.toJson(bridgeData)),bizModel)
    }catch (e:Exception){
        e.printStackTrace()
    }
    onResponse(bridgeData)
}

/**
 * Plain-call forms used by MapSettingBridge and MapTrackBridge; a null reason keeps the extension's
 * default.
 */
@JvmName("successOf")
fun <T> success(callback: BridgeDataCallback<T>, code: Int, reason: String?, data: T, eventType: String, req: String, bizModel: MBBizModel?) =
        callback.success(code, reason ?: "success", data, eventType, req, bizModel)

/**
 * A null reason becomes an empty string, the same as failure's default.
 */
@JvmName("failureOf")
fun <T> failure(callback: BridgeDataCallback<T>, code: Int, reason: String?, data: T?, eventType: String, req: String, bizModel: MBBizModel?) =
        callback.failure(code, reason ?: "", data, eventType, req, bizModel)

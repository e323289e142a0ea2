/*
 * Answers the "track" bridge call for a terminal's track history through GDTrackManager. When the
 * request names a terminal but has no id, it first looks the terminal up by name, copies any found
 * id into the request and then queries the track. Otherwise it queries the track directly. A
 * failed lookup does not stop the flow, because the track query still runs with the request
 * unchanged. Every track outcome is reported with code 0 and the tag "track_queryTerminalTrack".
 */
package com.lorvonix.map.mapsdk.bridge

import android.content.Context
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.bridge.bean.track.BridgeReqTerminalTrack
import com.lorvonix.map.mapsdk.bridge.bean.track.BridgeRspTerminalTrack
import com.lorvonix.map.mapsdk.bridge.bean.track.toBridgeRspTrack
import com.lorvonix.map.mapsdk.bridge.bean.track.toGDQueryTerminalRequest
import com.lorvonix.map.mapsdk.bridge.bean.track.toGDQueryTrackRequest
import com.lorvonix.map.mapsdk.manager.GDTrackManager
import com.lorvonix.map.mapsdk.util.ext.filterAndMap
import com.lorvonix.map.mapsdk.util.json.JsonUtil

/**
 * 轨迹相关
 */
@BridgeBusiness("track")
class MapTrackBridge {

    @BridgeMethod
    fun queryTerminalTrack(context: Context, reqData: BridgeReqTerminalTrack, callback: BridgeDataCallback<BridgeRspTerminalTrack>) {
        // The lookup is skipped when there is no name to search by or an id is already set. For
        // example, name "a" with id 0 triggers a lookup, while name "a" with id 5 goes straight to
        // the track query.
        if (reqData.terminalName.isNullOrEmpty() || reqData.terminalId != 0L) {
            queryTerminalTrack2(context, reqData, callback)
        } else {
            GDTrackManager.queryTerminal(context, reqData.toGDQueryTerminalRequest()) { response, _, _ ->
                if (response != null && response.isTerminalExist == true) {
                    // This mutates the caller's request object, so the JSON reported later
                    // includes the found id.
                    reqData.terminalId = response.terminalId
                    queryTerminalTrack2(context, reqData, callback)
                } else {
                    // If the terminal is missing or there is no response, the track query still
                    // runs with terminalId left at 0.
                    queryTerminalTrack2(context, reqData, callback)
                }
            }
        }
    }

    private fun queryTerminalTrack2(context: Context, reqData: BridgeReqTerminalTrack, callback: BridgeDataCallback<BridgeRspTerminalTrack>) {
        try {
            GDTrackManager.queryTerminalTrack(context, reqData.toGDQueryTrackRequest()) { response, errorCode, errorMsg ->
                if (errorCode == 10000) {
                    if (response == null) {
                        failure(callback, 0, errorCode.toString(), BridgeRspTerminalTrack(), "track_queryTerminalTrack", JsonUtil.toJson(reqData), null)
                    } else {
                        // A null track list stays null through the safe call; otherwise each track
                        // goes through filterAndMap with toBridgeRspTrack.
                        success(callback, 0, null, BridgeRspTerminalTrack(response.count, response.tracks?.filterAndMap { it.toBridgeRspTrack() }), "track_queryTerminalTrack", JsonUtil.toJson(reqData), null)
                    }
                } else {
                    failure(callback, 0, "errorCode = $errorCode , errorMsg = $errorMsg", BridgeRspTerminalTrack(), "track_queryTerminalTrack", JsonUtil.toJson(reqData), null)
                }

            }
        } catch (e: java.lang.Exception) {
            // If e.message is null, toString() yields the text "null" as the failure message.
            failure(callback, 0, e.message.toString(), BridgeRspTerminalTrack(), "track_queryTerminalTrack", JsonUtil.toJson(reqData), null)

        }
    }
}

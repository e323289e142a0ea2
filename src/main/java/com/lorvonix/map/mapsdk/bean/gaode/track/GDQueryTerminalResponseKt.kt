/*
 * Turns an AMap QueryTerminalResponse into a GDQueryTerminalResponse, mapping tid to terminalId
 * and keeping isTerminalExist, between matching Matrix trace markers.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.model.QueryTerminalResponse
import com.tencent.matrix.trace.core.AppMethodBeat

fun QueryTerminalResponse.toGDQueryTerminalResponse(): GDQueryTerminalResponse {
    AppMethodBeat.i(955118);
    return GDQueryTerminalResponse(tid, isTerminalExist).apply {
        AppMethodBeat.o(955118);
    }
}

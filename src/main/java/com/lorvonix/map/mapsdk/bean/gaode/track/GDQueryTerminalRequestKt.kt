/*
 * Builds an AMap QueryTerminalRequest from a GDQueryTerminalRequest's serviceId and terminalName,
 * wrapped in matching Matrix trace entry and exit markers.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.model.QueryTerminalRequest
import com.tencent.matrix.trace.core.AppMethodBeat

fun GDQueryTerminalRequest.toQueryTerminalRequest(): QueryTerminalRequest {
    AppMethodBeat.i(955070);
    return QueryTerminalRequest(serviceId, terminalName).apply {
        AppMethodBeat.o(955070);
    }
}

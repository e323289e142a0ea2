/*
 * Copies each field of the request, unchanged, into the map SDK's QueryTrackRequest.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.model.QueryTrackRequest

fun GDQueryTrackRequest.toQueryTrackRequest(): QueryTrackRequest {
    // Arguments bind by position, so swapped Int fields would still compile.
    return QueryTrackRequest(
        serviceId,
        terminalId,
        trackId,
        startTime,
        endTime,
        denoise,
        mapmatch,
        threshold,
        drivemode,
        recoup,
        gap,
        ispoints,
        page,
        pageSize
    )
}

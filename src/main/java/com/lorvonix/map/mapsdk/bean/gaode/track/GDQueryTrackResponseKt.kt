/*
 * Maps an SDK query response into GDQueryTrackResponse.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.model.QueryTrackResponse
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun QueryTrackResponse.toGDQueryTrackResponse(): GDQueryTrackResponse {

    // A null track list stays null; count is copied unchanged.
    return GDQueryTrackResponse(
        count,
        tracks?.filterAndMap { it.toGDTrack() }
    )
}

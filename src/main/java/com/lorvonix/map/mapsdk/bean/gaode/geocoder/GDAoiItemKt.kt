/*
 * Maps the search SDK's AoiItem into GDAoiItem, turning null strings into empty ones and keeping a
 * missing centre point as null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.amap.api.services.geocoder.AoiItem
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint

internal fun AoiItem.toRspAoiItem(): GDAoiItem = GDAoiItem(
    adCode = adCode ?: "",
    aoiId = aoiId ?: "",
    aoiName = aoiName ?: "",
    aoiArea = aoiArea,
    aoiCenterPoint = aoiCenterPoint?.toGDLatLonPoint()
)

/*
 * Maps the search SDK's BusinessArea into GDBusinessArea, replacing a null name with empty and
 * keeping a null centre.
 */
package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.amap.api.services.geocoder.BusinessArea
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint

internal fun BusinessArea.toRspBusinessArea(): GDBusinessArea = GDBusinessArea(
    name = name ?: "",
    centerPoint = centerPoint?.toGDLatLonPoint()
)

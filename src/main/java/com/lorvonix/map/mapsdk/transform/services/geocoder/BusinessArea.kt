/*
 * Converts an SDK business area into an MBBusinessArea by copying its name and centre point.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.BusinessArea
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBBusinessArea
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun BusinessArea.toMBBusinessArea(): MBBusinessArea {
    val self = this
    val result = MBBusinessArea()
    // A null centre point is kept as null.
    result.centerPoint = self.centerPoint?.toMBLatlng()
    result.name = self.name
    return result
}

/*
 * Copies an area-of-interest item from the map services SDK into its MB counterpart, field by
 * field.
 */
package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.AoiItem
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBAoiItem
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun AoiItem.toMBAoiItem(): MBAoiItem {
    val self = this
    val result = MBAoiItem()
    result.adCode = self.adCode
    result.aoiArea = self.aoiArea
    // A missing centre point stays null rather than being converted.
    result.aoiCenterPoint = self.aoiCenterPoint?.toMBLatlng()
    result.aoiId = self.aoiId
    result.aoiName = self.aoiName
    return result
}

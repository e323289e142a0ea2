/*
 * Holds restriction data copied field by field from the AMap navigation SDK's restriction object
 * by the extension function below, in a plain data class.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapRestrictionInfo

data class GDMapRestrictionInfo(
    var cityCode: Int = 0,
    var restrictionTitle: String = "",
    var tips: String = "",
    var titleType: Int = 0
) {
    override fun toString(): String {
        return "GDMapRestrictionInfo(cityCode=$cityCode, restrictionTitle=$restrictionTitle, tips=$tips, titleType=$titleType)"
    }
}

fun AMapRestrictionInfo.toRspGDMapRestrictionInfo(): GDMapRestrictionInfo {
    // A null title or tips becomes an empty string, so the result's String fields are never null.
    return GDMapRestrictionInfo(this.cityCode, this.restrictionTitle ?: "", this.tips ?: "", this.titleType)
}

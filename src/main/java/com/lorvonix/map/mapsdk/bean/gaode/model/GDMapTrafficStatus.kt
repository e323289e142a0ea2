/*
 * Holds traffic status data copied from the AMap navigation SDK's status object by the extension
 * function below.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapTrafficStatus

data class GDMapTrafficStatus(
    var length: Int = 0,
    var linkIndex: Int = 0,
    var status: Int = 0
) {
    override fun toString(): String {
        return "GDMapTrafficStatus(length=$length, linkIndex=$linkIndex, status=$status)"
    }
}

fun AMapTrafficStatus.toRspGDMapTrafficStatus(): GDMapTrafficStatus {
    // All three Int fields are copied as they are, with no defaulting or conversion.
    return GDMapTrafficStatus(this.length, this.linkIndex, this.status)
}

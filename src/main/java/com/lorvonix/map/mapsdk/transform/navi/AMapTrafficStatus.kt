/*
 * Copies a traffic status segment's length, link index and status code into a new
 * MBAMapTrafficStatus.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapTrafficStatus
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapTrafficStatus

fun AMapTrafficStatus.toMBAMapTrafficStatus(): MBAMapTrafficStatus {
    val status = MBAMapTrafficStatus()
    status.length = length
    status.linkIndex = linkIndex
    // The explicit this is required because the local status shadows the receiver's status
    // property.
    status.status = this.status
    return status
}

/*
 * Copies the path id, count, and start and end step and link indexes of an SDK IndependInfo into a
 * new MBIndependInfo, field for field.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.IndependInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBIndependInfo

fun IndependInfo.toMBIndependInfo(): MBIndependInfo {
    val info = MBIndependInfo()
    info.count = count
    info.endLinkIndex = endLinkIndex
    info.endStepIndex = endStepIndex
    info.pathid = pathid
    info.startLinkIndex = startLinkIndex
    info.startStepIndex = startStepIndex
    return info
}

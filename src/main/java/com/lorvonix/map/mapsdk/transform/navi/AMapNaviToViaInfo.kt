/*
 * Converts the AMap SDK's via-point progress into the plug-in's MBAMapNaviToViaInfo bean. Java
 * code calls it as a static method of NaviTransformUtil, the JVM class name that
 * @JvmMultifileClass shares.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviToViaInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviToViaInfo

/**
 * All three values are copied unchanged, so viaIndex keeps the SDK's numbering.
 */
internal fun AMapNaviToViaInfo.toMBAMapNaviToViaInfo(): MBAMapNaviToViaInfo {
    // Inside apply, the receiver is the new bean. So the labelled this@toMBAMapNaviToViaInfo is
    // needed to read the source's fields rather than the bean's own.
    return MBAMapNaviToViaInfo().apply {
        distance = this@toMBAMapNaviToViaInfo.distance
        time = this@toMBAMapNaviToViaInfo.time
        viaIndex = this@toMBAMapNaviToViaInfo.viaIndex
    }
}

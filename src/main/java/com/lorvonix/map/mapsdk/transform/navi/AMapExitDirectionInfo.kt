/*
 * Converts AMap exit direction info into the plugin model for the NaviTransformUtil facade.
 * Through JvmMultifileClass, many files share that one JVM class.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapExitDirectionInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapExitDirectionInfo

//amap-sdk
fun AMapExitDirectionInfo.toMBMapExitDirectionInfo(): MBAMapExitDirectionInfo {
    // Exit direction and exit name are copied one to one, with no conversion.
    val mbaMapExitDirectionInfo = MBAMapExitDirectionInfo()
    mbaMapExitDirectionInfo.directionInfo = directionInfo
    mbaMapExitDirectionInfo.exitNameInfo = exitNameInfo
    return mbaMapExitDirectionInfo
}

/*
 * Converts AMap's AMapNotAvoidInfo into the plug-in bean MBAMapNotAvoidInfo field by field. Unlike
 * the via-point converter it is public, so other modules can call it too.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNotAvoidInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNotAvoidInfo

/**
 * Null coordinates stay null; both the 2D and the 3D point convert through toMBNaviLatLng.
 */
fun AMapNotAvoidInfo.toMBAMapNotAvoidInfo(): MBAMapNotAvoidInfo {
    val info = MBAMapNotAvoidInfo()
    info.coord2D = coord2D?.toMBNaviLatLng()
    info.coord3D = coord3D?.toMBNaviLatLng()
    // The remaining scalars are copied as they are, so type and forbidType keep the SDK's codes.
    info.distToCar = distToCar
    info.forbidType = forbidType
    info.type = type
    info.valid = valid
    return info
}

/*
 * Turns a GDTip input-tip result into a BridgeRspTip by copying each field straight across,
 * converting only the point.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bean.gaode.help.GDTip
import com.lorvonix.map.mapsdk.bridge.bean.toBridgeLatLng

/**
 * 转成BridgeRspTip 对象
 */
fun GDTip.toBridgeRspTip(): BridgeRspTip {
    // The sensitive-word code and description are not passed, so they keep their defaults of 0 and
    // null; location stays null when point is null.
    return BridgeRspTip(
        uid = poiID,                                                //poiID
        name = name,                                                //名称
        district = district,                                        //行政区域名称
        address = address,                                          //地址
        location = point?.toBridgeLatLng(),     //经纬度
        gdAdcode = adcode                                           //高德自动生成的高德行政区划代码
    )
}

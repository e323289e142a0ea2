package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDSubPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.toBridgeLatLonPoint

/**
 * 把 GDSubPoiItem 转成 BridgeSubPoiItem 对象
 */
fun GDSubPoiItem.toBridgeSubPoiItem(): BridgeSubPoiItem {
    // Null strings become "", so the result never holds null text. Both subName and sname take
    // subName, and location is null without latLonPoint.
    return BridgeSubPoiItem(
        distance = distance,  //距离
        location = latLonPoint?.toBridgeLatLonPoint(),  //位置经纬度
        poiId = poiId ?: "",   //poiId
        address = snippet ?: "",  //地址
        subName = subName ?: "",  //子节点名称
        sname = subName ?: "",  //子poi的名字
        subType = subTypeDes ?: "",  //子poi的类型
        name = title ?: ""   //poi名字
    )
}

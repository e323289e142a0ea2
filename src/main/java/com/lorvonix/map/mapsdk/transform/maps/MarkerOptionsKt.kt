/*
 * Converts MBMarkerOptions into the map SDK's MarkerOptions. Position and anchor are required; if
 * either is missing, the error is reported and null is returned. The icon comes from the bitmap if
 * present, otherwise from the custom view. Negative rotation is raised to zero before the options
 * are returned.
 */
package com.lorvonix.map.mapsdk.transform.maps

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.lorvonix.map.mapsdk.tracker.TrackerUtil.trackerError

/**
 * @Description: mb MarkerOptions转换成高德的MarkerOptions
 *
 */
fun MBMarkerOptions.toMarkerOptions(): MarkerOptions? {
    // Shared failure path that reports the message under a fixed title and yields null, so each
    // required-field check can simply return error(...).
    val error: (String)->MarkerOptions? = {errorMsg ->
        trackerError("示例地图addMarker失败", errorMsg, null)
        null
    }
    val mbLatLng = this.mbLatLng ?: return error("options坐标为空")
    val mbAnchor = this.mbAnchor ?: return error("options锚点为空")
    var bitmapDescriptor: BitmapDescriptor? = null
    val markerView = this.customView
    val zIndex = this.zIndex
    val mbBitmap = this.bitmap
    // The bitmap wins when both are set; when neither is set, bitmapDescriptor stays null and icon
    // receives null.
    if (mbBitmap != null) {//使用Bitmap渲染
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(mbBitmap)
    } else if (markerView != null) {//使用view渲染
        bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView)
    }
    val markerOptions = MarkerOptions()
        .position(mbLatLng.toLatLng())
        .anchor(mbAnchor.x, mbAnchor.y)
        .icon(bitmapDescriptor)
        .zIndex(zIndex)
        .setInfoWindowOffset(this.offsetX, this.offsetY)

    //角度值<0时按0处理
    val rotate = if (this.rotate < 0) 0f else this.rotate
    markerOptions.rotateAngle(rotate)
    return markerOptions
}

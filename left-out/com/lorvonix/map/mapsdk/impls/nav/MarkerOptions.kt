/*
 * Converts an MBMarkerOptions into an AMap MarkerOptions, or returns null after reporting an error
 * through TrackerUtil when the position or anchor is missing. The position is checked first, then
 * the anchor, so a missing position is the one reported when both are absent.
 */
package com.lorvonix.map.mapsdk.impls.nav

import android.view.View
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.transform.maps.toLatLng

fun MBMarkerOptions.toMarkerOptions(): MarkerOptions? {
    AppMethodBeat.i(952811)
    // Reports the given detail and yields null, so each failure branch returns its result
    // directly.
    val error: (String) -> Nothing? = { errorDetail ->
        AppMethodBeat.i(952809)
        TrackerUtil.trackerError("满帮地图addMarker失败", errorDetail, null)
        AppMethodBeat.o(952809)
        null
    }
    mbLatLng?.let { latLng ->
        mbAnchor?.let { anchor ->
            val customView: View? = customView
            // A bitmap takes precedence over customView; when neither is set, icon receives null.
            var bitmapDescriptor: BitmapDescriptor? = null
            val zIndexFloat: Float = zIndex
            val bitmap = bitmap
            if (bitmap != null) {
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            } else if (customView != null) {
                bitmapDescriptor = BitmapDescriptorFactory.fromView(customView)
            }
            val result = MarkerOptions()
                    .position(latLng.toLatLng())
                    .anchor(anchor.x, anchor.y)
                    .icon(bitmapDescriptor)
                    .zIndex(zIndexFloat)
                    .setInfoWindowOffset(offsetX, offsetY)
            // Each return path calls AppMethodBeat.o with the entry id before returning, keeping
            // it paired with the AppMethodBeat.i call on entry.
            AppMethodBeat.o(952811)
            return result
        }
        // Reached only when a position exists but the anchor is null.
        val result = error("options锚点为空")
        AppMethodBeat.o(952811)
        return result
    }
    // Reached when the position is null; the anchor is never checked then.
    val result = error("options坐标为空")
    AppMethodBeat.o(952811)
    return result
}

/*
 * Builds a fresh AMap PolylineOptions from an MBPolylineOptions bean in one pass, copying its
 * points, textures, width, colour, join type and dotted type.
 */
package com.lorvonix.map.mapsdk.transform.maps

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.PolylineOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions

fun MBPolylineOptions.toPolylineOptions() = PolylineOptions().apply {
    // Start is added first and end last around the points, so a null start or end just leaves that
    // end out of the line.
    start?.toLatLng()?.let { add(it) }
    this.addAll(this@toPolylineOptions.points.mapNotNull { it.toLatLng() })
    end?.toLatLng()?.let { add(it) }
    setUseTexture(this@toPolylineOptions.isUseTexture)
    bitmap?.let {
        setCustomTexture(BitmapDescriptorFactory.fromBitmap(it))
    }
    width(this@toPolylineOptions.width)
    color(this@toPolylineOptions.color)
    // The texture list and its indexes are applied only when given.
    if (!this@toPolylineOptions.customTextureList.isNullOrEmpty())
    setCustomTextureList(this@toPolylineOptions.customTextureList.mapNotNull { BitmapDescriptorFactory.fromBitmap(it) })
    if (!this@toPolylineOptions.custemTextureIndexs.isNullOrEmpty())
    setCustomTextureIndex(this@toPolylineOptions.custemTextureIndexs)
    this@toPolylineOptions.joinType?.let {
        // Bevel and round map across directly; any other join type falls back to round, while a
        // null join type leaves the SDK default in place.
        when (it) {
            MBPolylineOptions.LineJoinType.LineJoinBevel ->
                lineJoinType(PolylineOptions.LineJoinType.LineJoinBevel)

            MBPolylineOptions.LineJoinType.LineJoinRound ->
                lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)

            else -> lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
        }
    }
    setDottedLineType(this@toPolylineOptions.dottedLineType)
}

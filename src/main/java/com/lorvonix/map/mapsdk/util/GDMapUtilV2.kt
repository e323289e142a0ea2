/*
 * Wraps AMap geometry helpers for the plugin's MBLatLng type. Each method converts its MBLatLng
 * inputs to AMap LatLng with toLatLng, delegates to AMapUtils or SpatialRelationUtil, and converts
 * a returned point back to MBLatLng. The distance and area methods return 0f on null input instead
 * of calling AMap. bizModel is held as shared state and can be set through the constructor or
 * setApiKey.
 */
package com.lorvonix.map.mapsdk.util

import android.content.Context
import android.util.Pair
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.utils.SpatialRelationUtil
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBDrawNaviPath
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapUtilV2
import com.lorvonix.map.mapsdk.interfaces.ITracker
import com.lorvonix.map.mapsdk.transform.maps.toLatLng
import com.lorvonix.map.mapsdk.util.ext.toMBDrawNaviPath
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

class GDMapUtilV2 @JvmOverloads constructor(context: Context? = null, override var bizModel: MBBizModel? = null) : IMapUtilV2,
    ITracker {
    fun calShortestDistancePoint(points: List<MBLatLng>?, point: MBLatLng?): Pair<Int, MBLatLng>? {
        // A null list or point is passed on to SpatialRelationUtil rather than stopped here; a
        // null reply from it becomes null.
        val calShortestDistancePoint = SpatialRelationUtil.calShortestDistancePoint(
            points?.filterAndMap {
                it.toLatLng()
            },
            point?.toLatLng()
        )
        if (calShortestDistancePoint != null) {
            val index = calShortestDistancePoint.first
            // The AMap point is rebuilt as an MBLatLng, and the index reported by
            // SpatialRelationUtil is kept unchanged.
            val nearestPoint = calShortestDistancePoint.second.let { latLng ->
                MBLatLng(latLng.latitude, latLng.longitude)
            }

            return Pair(index, nearestPoint)
        }
        return null
    }

    fun calculateLineDistance(startLatlng: MBLatLng?, endLatlng: MBLatLng?): Float {
        if (startLatlng == null) return 0f
        if (endLatlng == null) return 0f
        // AMapUtils returns the straight-line distance in meters.
        return AMapUtils.calculateLineDistance(startLatlng.toLatLng(), endLatlng.toLatLng())
    }

    fun calculateArea(leftTopLatlng: MBLatLng?, rightBottomLatlng: MBLatLng?): Float {
        if (leftTopLatlng == null) return 0f
        if (rightBottomLatlng == null) return 0f
        // The two points are taken as opposite corners of a rectangle; AMapUtils returns the area
        // in square meters.
        return AMapUtils.calculateArea(leftTopLatlng.toLatLng(), rightBottomLatlng.toLatLng())
    }

    fun calculateArea(points: List<MBLatLng>?): Float {
        if (points == null) return 0f
        // A null list gives 0f; otherwise the converted points go to AMapUtils as the vertices of
        // a polygon.
        return AMapUtils.calculateArea(points.filterAndMap {
            it.toLatLng()
        })
    }

    fun buildMBTrafficStatus(mbaMapNaviPath: MBAMapNaviPath?): MBDrawNaviPath? {
        return if (mbaMapNaviPath != null) mbaMapNaviPath.toMBDrawNaviPath() else null
    }

    fun setApiKey(mbBizModel: MBBizModel?) {
        // Replaces the same bizModel that the constructor sets.
        bizModel = mbBizModel
    }
}

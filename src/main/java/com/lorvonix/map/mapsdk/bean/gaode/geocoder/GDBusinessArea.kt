package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * Holds a business area's name and centre point from a geocoder result.
 */
data class GDBusinessArea(
    var name: String = "",// businessareaName
    var centerPoint: GDLatLonPoint? = null //businessarea中心点的坐标
)

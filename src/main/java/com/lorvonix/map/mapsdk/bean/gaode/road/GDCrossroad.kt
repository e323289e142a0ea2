package com.lorvonix.map.mapsdk.bean.gaode.road

/**
 * 路口路线
 */
data class GDCrossroad(
        var direction: String = "",
        var distance: Float = 0f,
        var firstRoadId: String = "",
        var firstRoadName: String = "",
        var secondRoadId: String = "",
        var secondRoadName: String = ""
) {

}

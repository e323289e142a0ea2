package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * 驾车路段详情
 *
 */
data class GDDriveStep(
        //驾车路段步骤的行动指示。
        var action: String? = null,
        //导航辅助信息。
        var assistantAction: String? = null,
        //驾车路段的长度。
        var distance: Float = 0f,
        //驾车路段的预计时间。
        var duration: Float = 0f,
        //驾车路段步骤的主要导航指示。
        var instruction: String? = null,
        //驾车路段的坐标点集合。
        var polyline: List<GDLatLonPoint>? = null,
        //驾车路段所在的道路名称。
        var road: String? = null,
        //行政区域列表，见[GDRouteSearchCity]。
        var routeSearchCityList: List<GDRouteSearchCity>? = null,
        //交通拥堵信息列表，见[GDTMC]。
        var tmCs: List<GDTMC>? = null,
        //收费路段的长度。
        var tollDistance: Float = 0f,
        //收费路段的道路名称。
        var tollRoad: String? = null,
        //驾车路段收费总金额。
        var tolls: Float = 0f
)

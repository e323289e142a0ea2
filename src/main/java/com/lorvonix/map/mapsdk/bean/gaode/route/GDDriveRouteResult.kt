package com.lorvonix.map.mapsdk.bean.gaode.route

/**
 * 驾车模式分析类
 *
 */
data class GDDriveRouteResult(
        //驾车查询条件，见[GDDriveRouteQuery]。
        var driveQuery: GDDriveRouteQuery? = null,
        //驾车方案列表，见[GDDrivePath]。
        var paths: List<GDDrivePath>? = null,
        //出租车费用。
        var taxiCost: Float = 0f,
        //返回错误信息
        var errorCode: Int = 0
)

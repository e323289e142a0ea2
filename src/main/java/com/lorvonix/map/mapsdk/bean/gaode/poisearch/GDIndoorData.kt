package com.lorvonix.map.mapsdk.bean.gaode.poisearch

/**
 * 室内地图
 */
data class GDIndoorData(
    /**
     * 楼层号
     */
    var floor: Int = 0,

    /**
     * 楼层名称
     * 注意：楼层数字和名称并不和实际所处楼层呈正向关系，
     * 例如喜德盛楼层名称以B开头，编号从3至11， B7表示负一楼，具体楼层以中文字面为准。
     */
    var floorName: String = "",

    /**
     * poi所在建筑id
     */
    var poiId: String = ""
)

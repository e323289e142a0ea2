/*
 * Mutable holder for a group of planned routes: the main route, its index and the route count.
 */
package com.lorvonix.map.mapsdk.bean.gaode.navi

data class GDMapNaviPathGroup(

    //主路线规划
    var mainPath: GDMapNaviPath? = null,

    //主路线规划的索引
    var mainPathIndex: Int = 0,

    var path: GDMapNaviPath? = null,

    //路线规划条数
    var pathCount: Int = 0,

    var selectRouteWithIndex: Boolean = false
)

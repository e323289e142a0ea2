/*
 * Bundles the inputs of a drive-route calculation: the two endpoints, optional via points, a
 * strategy code and route-selection settings.
 */
package com.lorvonix.map.mapsdk.bean.manager.navi

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDNaviPoi
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDNaviSettingData

/**
 * from and to have no defaults, so callers must pass both, though null is accepted for either.
 */
data class GDReqCalculateDriveRoute(
    var from: GDLatLonPoint?,
    var to: GDLatLonPoint?,
    /**
     * 途经点列表
     */
    var wayPoints: List<GDNaviPoi>? = null,
    /**
     * 选择规划对应的策略
     */
    var strategy: Int = 10,
    /**
     * 导航选路数据
     */
    var naviSettingData: GDNaviSettingData? = null,
    var deviceId: String? = "",
)

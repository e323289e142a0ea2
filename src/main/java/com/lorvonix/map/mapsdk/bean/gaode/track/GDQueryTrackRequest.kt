package com.lorvonix.map.mapsdk.bean.gaode.track

/**
 * 查询轨迹请求对象
 */
data class GDQueryTrackRequest(
    /**
     * 轨迹服务ID
     */
    var serviceId: Long = 0,
    /**
     * 轨迹服务终端ID
     */
    var terminalId: Long = 0,
    /**
     * 查询的轨迹ID
     */
    var trackId: Long = 0,
    /**
     * 轨迹开始时间，单位为毫秒
     */
    var startTime: Long = 0,
    /**
     * 轨迹结束时间，单位为毫秒
     */
    var endTime: Long = 0,
    /**
     * 是否轨迹纠偏，0为不进行纠偏，1为高精纠偏
     */
    var denoise: Int = 1,
    /**
     * 轨迹绑路，0为不进行绑路，1为进行绑路
     */
    var mapmatch: Int = 0,
    /**
     * 绑路阈值，用于判定是不是联通的路径。单位为米。
     */
    var threshold: Int = 0,
    /**
     * 绑路算路方式，0为驾车，1为行驶
     */
    var drivemode: Int = 0,
    /**
     * 绑路补偿，在绑路过程中，如果有轨迹点绑不到路，保留轨迹的原始位置不动，保证最后算出来的起点/终点距离不变。0为不补，1为补
     */
    var recoup: Int = 0,
    /**
     * 轨迹点分散补偿时间。补偿间隔 单位为ms，默认为5000
     */
    var gap: Int = 5000,
    /**
     * 返回结果中是否需要当前轨迹的点集。点集为轨迹上两两点之间的采样点，不是轨迹本身的N个点集合。0为不需要，1为需要
     */
    var ispoints: Int = 1,
    /**
     * 页码
     */
    var page: Int = 1,
    /**
     * 每页数量
     */
    var pageSize: Int = 999,
)

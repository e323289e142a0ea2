package com.lorvonix.map.mapsdk.bridge.bean.common

/**
 * 地图Anchor
 * @param anchorX 以图片左上角为圆点 的x轴坐标
 * @param anchorY 以图片左上角为圆点 的y轴坐标
 */
data class Anchor(
    var anchorX: Float = 0f,
    var anchorY: Float = 0.842f,
)

package com.lorvonix.map.mapsdk.bean.gaode.navi

/**
 * All-false defaults mean traffic off, highways allowed, time-first routing.
 */
data class GDNaviSettingData(
    //是否开启路况: 默认不开启
    var congestion : Boolean = false,
    //是否开启避免高速: 默认不避免高速
    var avoidhightspeed : Boolean = false,
    //是否开启距离优先: 默认时间优先
    var cost : Boolean = false,
    //是否开启高速优先: 默认不高速优先
    var hightspeed : Boolean = false
)

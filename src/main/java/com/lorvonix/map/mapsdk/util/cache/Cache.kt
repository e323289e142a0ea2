/*
 * One stored cache entry: its key, JSON value, tier marker, freshness flag and creation time.
 */
package com.lorvonix.map.mapsdk.util.cache

data class Cache(
    val k: String = "",
    val v: String,
    var cacheType: Int = 0,
    var valid: Boolean = false,
    var createTime: Long = System.currentTimeMillis()
)

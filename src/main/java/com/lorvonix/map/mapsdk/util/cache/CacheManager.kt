package com.lorvonix.map.mapsdk.util.cache

import com.lorvonix.map.mapsdk.util.EnvironmentUtil

//是否打印日志
private val SWITCH_LOG by lazy {
    EnvironmentUtil.isDev()
}

/**
 * Both limits equal 10 * 1024 * 1024 = 10485760 bytes.
 */
private const val MAX_DISK_CACHE_SIZE = (10 * 1024 * 1024).toLong()

//内存缓存默认容量
private const val MAX_MEMORY_CACHE_SIZE = 10 * 1024 * 1024

private const val DISK_CACHE_VERSION = 4

/*
 * Static d and e helpers, callable from Java through @JvmStatic, that pass each message unchanged
 * to LogUtil.
 */
package com.lorvonix.map.mapsdk.util

import com.lorvonix.map.mapsdk.util.log.LogUtil

/**
 * Short log calls of the older Java code, written through LogUtil's debug logs.
 */
object MapLogUtil {
    @JvmStatic
    fun d(msg: String) {
        LogUtil.logDebug(msg)
    }

    @JvmStatic
    fun e(msg: String) {
        LogUtil.logeDebug(msg)
    }
}

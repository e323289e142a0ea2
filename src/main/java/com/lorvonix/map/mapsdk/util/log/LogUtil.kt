/*
 * Formats map SDK log lines. The push methods always send messages to Ymmlog under DEFAULT_TAG,
 * and the debug methods run only when mbmapLogSwitch is true. Both logAB overloads check the
 * MapYmmLog flag, build a call-trace line and pass it to logdPush. Every message goes through
 * getLogMsg, which adds the current thread name and the optional tag inside the message text.
 */
package com.lorvonix.map.mapsdk.util.log

import android.util.Log
import com.lorvonix.lib.log.statistics.Ymmlog
import com.lorvonix.map.mapsdk.config.MapConfigCenter
import com.lorvonix.map.mapsdk.util.ext.extSimpleName

object LogUtil {

    const val DEFAULT_TAG = "mb_map"

    /**
     * Only logDebug and logeDebug read this switch; logdPush and logePush ignore it.
     */
    val mbmapLogSwitch = false
    const val LOG_NAVI_TAG = "mb_map_navi"

    @JvmOverloads
    @JvmStatic
    fun logAB(
        clazz: Any?,
        method: String,
        params: String? = null,
        result: String? = null
    ) {
        // Only the exact value 1 turns tracing on. Empty or null params and result are dropped, so
        // clazz null, method "init", params "", result "ok" gives "null -->> init() => ok".
        if (MapConfigCenter.MapYmmLog.mapYmmLogEnable == 1) {
            try {
                val clsName = clazz?.extSimpleName() ?: "null"

                if (params.isNullOrEmpty()) {
                    if (result.isNullOrEmpty()) {
                        logdPush("$clsName -->> $method()")
                    } else {
                        logdPush("$clsName -->> $method() => $result")
                    }
                } else {
                    if (result.isNullOrEmpty()) {
                        logdPush("$clsName -->> $method($params)")
                    } else {
                        logdPush("$clsName -->> $method($params) => $result")
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable thrown while formatting, including from extSimpleName, is printed
                // and not rethrown to the caller.
                e.printStackTrace()
            }
        }
    }

    @JvmOverloads
    @JvmStatic
    fun logAB(
        wrapperClazz: Any?,
        gdClazz: Any?,
        method: String,
        params: String? = null,
        result: String? = null
    ) {
        // Uses the same gate and empty-value rules as the single-class overload, but puts both
        // names in brackets, e.g. "[A]-[B] -->> open(1)".
        if (MapConfigCenter.MapYmmLog.mapYmmLogEnable == 1) {
            try {
                val wrapperClsName = wrapperClazz?.extSimpleName() ?: "null"
                val gdClzzName = gdClazz?.extSimpleName() ?: "null"

                if (params.isNullOrEmpty()) {
                    if (result.isNullOrEmpty()) {
                        logdPush("[$wrapperClsName]-[$gdClzzName] -->> $method()")
                    } else {
                        logdPush("[$wrapperClsName]-[$gdClzzName] -->> $method() => $result")
                    }
                } else {
                    if (result.isNullOrEmpty()) {
                        logdPush("[$wrapperClsName]-[$gdClzzName] -->> $method($params)")
                    } else {
                        logdPush("[$wrapperClsName]-[$gdClzzName] -->> $method($params) => $result")
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @JvmOverloads
    @JvmStatic
    fun logdPush(msg: String, tag: String? = null) {
        // The tag argument is not the Ymmlog tag; getLogMsg puts it into the message text.
        Ymmlog.d(DEFAULT_TAG, getLogMsg(msg, tag))
    }

    @JvmOverloads
    @JvmStatic
    fun logePush(msg: String, tag: String? = null) {
        Ymmlog.e(DEFAULT_TAG, getLogMsg(msg, tag))
    }

    @JvmOverloads
    @JvmStatic
    fun logDebug(msg: String, tag: String? = null) {
        if (mbmapLogSwitch) {
            // the message is built but not printed
            getLogMsg(msg, tag)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun logeDebug(msg: String, tag: String? = null) {
        if (mbmapLogSwitch) {
            Log.e(DEFAULT_TAG, getLogMsg(msg, tag))
        }
    }

    private fun getLogMsg(msg: String, tag: String?): String {
        // Thread "main", tag "navi" and msg "x" give "[main] - [navi] : x"; a null or empty tag
        // gives "[main] : x".
        return if (tag.isNullOrEmpty()) {
            "[${Thread.currentThread().name}] : $msg"
        } else {
            "[${Thread.currentThread().name}] - [$tag] : $msg"
        }
    }
}

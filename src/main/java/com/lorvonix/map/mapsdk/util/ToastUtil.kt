/*
 * Shows long toasts through MBToast and remembers the last one in lastToast so a later call can
 * cancel it; in dev builds it can also log the message with the call stack.
 */
package com.lorvonix.map.mapsdk.util

import android.widget.Toast
import com.mb.lib.ui.toast.MBToast
import com.lorvonix.map.mapsdk.util.log.LogUtil

object ToastUtil {

    private var lastToast: MBToast? = null

    /**
     * toast 工具
     * @param cancelLast 是否取消上一个toast
     */
    @JvmStatic
    fun toast(msg: String, cancelLast: Boolean = false) {
        if (cancelLast) {
            lastToast?.cancel()
        }
        val toast =
            MBToast.make(MapContextUtil.getContext(), msg, Toast.LENGTH_LONG)
        toast.show()
        lastToast = toast
    }

    @JvmStatic
    fun toastDev4Biz(msg: String) {
        if (!EnvironmentUtil.isDev()) return
        // The key is the clock in milliseconds modulo 1000000, so a time ending in 4123456 gives
        // 123456; the toast and the log share this text so they can be matched.
        val finalMsg = """
            $msg
            调用堆栈搜索Logcat, 
            关键字 - #${System.currentTimeMillis() % 1000000}
            """.trimIndent()
        toast(finalMsg,true)
        try {
            val sb: StringBuilder = StringBuilder(finalMsg + "\n")
            sb.append("最新的版本 com.solnorix.android:map-service:3.49.0\n")
            // Frames at indices 0 to 3 are skipped, and each later frame is written on its own
            // line as class.method(line).
            Thread.currentThread().stackTrace.forEachIndexed { index, stackTraceElement ->
                if (index > 3) {
                    sb.append(stackTraceElement.className + "." + stackTraceElement.methodName + "(" + stackTraceElement.lineNumber + ")\n")
                }
            }
            LogUtil.logePush(sb.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

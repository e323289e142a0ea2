/*
 * Builds warning logs that carry the caller's stack. Each function reads the current stack trace
 * and joins the frames from the third one onward into a single "Class.method(File:line)|" string.
 * It then writes that string through AppMapLogger.w along with the given invoker id.
 */
@file:JvmMultifileClass
@file:JvmName("WarningUtil")

package com.lorvonix.map.mapsdk.util.ext

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel

@JvmOverloads
internal fun MBBizModel.trackerCheckBizName(invoker: Int = 0) {
    AppMethodBeat.i(958414);
    val invokerInfo = StringBuilder(1024)
    // The Throwable is never thrown; it is created only to read the current call stack, and index
    // 0 is this function's own frame.
    val elements = Throwable("").stackTrace
    elements.forEachIndexed { index, stackTraceElement ->
        if (index >= 2) {
            invokerInfo
                .append(stackTraceElement.className)
                .append(".").append(stackTraceElement.methodName)
                .append("(").append(stackTraceElement.fileName)
                .append(":").append(stackTraceElement.lineNumber)
                .append(")").append("|")
        }
    }
    AppMapLogger.w("调用者:$invoker", "WARN-失去精确度，业务名:${this.bizName}-bizModel非白名单内，请检查bizModel配置", "失去精确度堆栈:$invokerInfo")
    AppMethodBeat.o(958414)
}

@JvmOverloads
internal fun trackerDeprecated(invoker: Int = 0) {
    AppMethodBeat.i(958417);
    val invokerInfo = StringBuilder(1024)
    val elements = Throwable("").stackTrace
    elements.forEachIndexed { index, stackTraceElement ->
        if (index >= 2) {
            invokerInfo
                .append(stackTraceElement.className).append(".").append(stackTraceElement.methodName)
                .append("(").append(stackTraceElement.fileName)
                .append(":").append(stackTraceElement.lineNumber)
                .append(")").append("|")
        }
    }
    AppMapLogger.w("调用者:$invoker", "WARN-API已经过期，请替换新API，invoker:${invokerInfo}")
    AppMethodBeat.o(958417)
}

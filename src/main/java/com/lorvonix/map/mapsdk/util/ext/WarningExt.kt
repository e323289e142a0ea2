/*
 * Reports two kinds of misuse to TrackerUtil: calls into deprecated functions, and business models
 * whose bizName is null or not listed. Both public functions return at once when MapConfigCenter's
 * bizNameDisCheckTracker switch is on. Otherwise they pair a one-frame feature string with a full
 * stack dump and send them under separate tags. Any Exception raised while reporting is printed,
 * not thrown to the caller.
 */
@file:JvmName("WarningUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.util.ext

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.config.MapConfigCenter
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil

private const val TAG: String = "[地图导航-监控Error点] : "

/**
 * bizName 白名单
 */
private val whiteList: Array<String> by lazy {
    arrayOf(
            "shortDistance", "regionalOperating", "receiptMail", "petrol", "ltlShareTruck",
            "findCargoDriver", "carSticker", "ltl", "platform", "merchant",
    )
}

/**
 * Exact, case-sensitive match against the list.
 */
private fun isWhiteListContains(bizName: String): Boolean {
    return whiteList.contains(bizName)
}

private fun getStackTraceString(offset: Int = 0): String {
    val builder = StringBuilder()
    builder.append("\n")
    builder.append("最新的版本 com.solnorix.android:map-service:3.49.0\n")
    var index = 0
    // Frames with an index below offset are dropped, so offset 0 keeps the whole trace, including
    // the frames that read the stack.
    for (item in Thread.currentThread().stackTrace) {
        val i = index++
        if (i < offset) continue
        builder.append("${item.className}.${item.methodName} -- line : ${item.lineNumber}\n")
    }
    return builder.toString()
}

/**
 * 错误特征码
 */
private fun getErrorFeature(funName: String, index: Int = 0): String {
    val builder = StringBuilder(funName)
    // getOrNull yields null when index is past the stack depth, which leaves only funName in the
    // feature.
    val item = Thread.currentThread().stackTrace.getOrNull(index)
    if (item != null) {
        builder.append("${item.className}.${item.methodName} -- line : ${item.lineNumber}\n")
    }
    return builder.toString()
}

/**
 * 标记已经废弃的函数，查看调用栈
 * @param offset 为 0 表示 定位到 调用的方法
 */
@JvmOverloads
fun trackerDeprecated(offset: Int = 0) {
    try {
        // The feature reads frame offset + 8 while the dump starts at frame offset, so offset 2
        // reads frame 10 and dumps from frame 2.
        if (MapConfigCenter.MapABSwitch.bizNameDisCheckTracker) return
        // offset，具体定位到 使用废弃的函数
        TrackerUtil.trackerError(getErrorFeature("${TAG}调用了废弃函数 : ", offset + 8),
                getStackTraceString(offset + 0), null, "map_deprecated_error_tag")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 检查 bizName
 *
 * @param offset 为 0 表示 定位到 调用的方法
 */
@JvmOverloads
fun trackerCheckBizName(bizModel: MBBizModel?, offset: Int = 0) {
    try {
        if (MapConfigCenter.MapABSwitch.bizNameDisCheckTracker) return
        // A null model gives a null bizName, which is reported as well.
        val bizName = bizModel?.bizName
        // 为空或不在白名单内
        if (bizName == null || !isWhiteListContains(bizName)) {
            // offset，具体定位到 使用函数
            val errorFeature = getErrorFeature("${TAG}bizName check - $bizName 不在白名单内 : ", offset + 8)
            val stackTrace = StringBuilder(getStackTraceString(offset + 0)).append("\n")
                    .append("bizModel = ${JsonUtil.toJson(bizModel)}").toString()
            TrackerUtil.trackerError(errorFeature, stackTrace, null, "map_bizName_check_error_tag")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

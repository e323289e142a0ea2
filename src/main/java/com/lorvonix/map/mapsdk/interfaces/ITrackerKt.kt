/*
 * Applies a per-business API key to the navigation SDK on each call and tracks QPS for it. A
 * client type derived from the model becomes the AMapNavi key, then the QPS event is recorded and
 * the key is compared with the one kept from the previous call. All errors are caught and printed.
 */
@file:JvmName("ITrackerKt")

package com.lorvonix.map.mapsdk.interfaces

import com.amap.api.navi.AMapNavi
import com.mb.framework.MBModule
import com.solnorix.phantom.communication.PhantomUtils
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.tracker.TrackerQpsUtil
import com.lorvonix.map.mapsdk.util.EnvironmentUtil
import com.lorvonix.map.mapsdk.util.MapContextUtil
import com.lorvonix.map.mapsdk.util.QpsUtil
import com.lorvonix.map.mapsdk.util.ToastUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

private const val MODULE_NAME = "mbmap"
private const val METRIC_NAME = "mapsdk.bussiness"

//上一次使用的key，用于判断key是否变化
@Volatile
private var lastKey: String? = null
private var EVENT_TYPE = "eventType"
private var CONTENT = "content"

private val tracker by lazy {
    MBModule.of(MODULE_NAME).tracker()
}

/**
 * 实时切换clientType
 */
fun trackQpsKey(eventType: String, bizModel: MBBizModel?) {
    try {
        // In dev builds only, each missing page, module or biz name is collected and all are
        // toasted together, and the call still goes on.
        if (EnvironmentUtil.isDev()) {
            var errorInfo = StringBuilder()
            if (bizModel?.getPageName().isNullOrEmpty()) {
                errorInfo.append("请输入正确的pageName\n")
            }
            if (bizModel?.moduleName.isNullOrEmpty()) {
                errorInfo.append("请输入正确的moduleName\n")
            }
            if (bizModel?.bizName.isNullOrEmpty()) {
                errorInfo.append("请输入正确的bizName\n")
            }
            if (errorInfo.isNotEmpty()) {
                ToastUtil.toastDev4Biz(
                    "\n接口调用\nMBBizModel参数不全\n" + errorInfo.toString().trimIndent()
                )
            }
        }
        var clientType = QpsUtil.getBizKey(bizModel)
        AMapNavi.setApiKey(PhantomUtils.getHostContext(MapContextUtil.getContext()), clientType)
        TrackerQpsUtil.trackerQps(eventType, bizModel)
        // A change is tracked when there is no previous key or it differs: a first call with key A
        // sends pv_changeKey, a second A sends nothing, and a later B sends it again.
        if (lastKey.isNullOrEmpty().not() && (lastKey == null || lastKey == clientType)) {
            //上一次的key未变化
        } else {
            TrackerQpsUtil.trackerChangeKey("pv_changeKey", clientType, bizModel)
            LogUtil.logDebug("ClientType:----------------$clientType")
        }
        lastKey = clientType
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

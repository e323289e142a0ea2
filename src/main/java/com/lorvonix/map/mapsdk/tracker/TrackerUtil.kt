/*
 * Sends map telemetry for the "mbmap" module: metric reports, error reports, and tap and exposure
 * events. The public metric helpers build an event type, such as "pv_result_<type>" or
 * "pv_result_<type>_fail", and pass it to trackerHubble. trackerHubble serializes the optional
 * business model into the extra map, turns four tags into metric tags plus mirrored "mb_map_"
 * extra keys, adds the device id, and picks a monitor path from a config switch. Error helpers
 * report through tracker.error, optionally sampled, while tap and exposure helpers look up a
 * tracker for each call.
 */
package com.lorvonix.map.mapsdk.tracker

import com.mb.framework.MBModule
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.tracker.service.pub.MonitorEvent
import com.lorvonix.lib.tracker.service.tracker.model.Metric
import com.lorvonix.map.mapsdk.config.MapConfigCenter
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.util.EnvironmentUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil
import java.util.Random

object TrackerUtil {

    private const val METRIC_NAME = "mapsdk.bussiness"
    private const val MODULE_NAME = "mbmap"
    private const val MAP_ERROR_TAG = "map_error_tag"
    const val MAP_DEPRECATED_ERROR = "map_deprecated_error_tag"
    const val MAP_BIZNAME_CHECK_ERROR = "map_bizName_check_error_tag"
    private const val MBMAP_DEFAULT_CONTENT = "MBMapDefaultContent"
    /**
     * Built on the first metric or error report and shared by those helpers afterwards; the tap
     * and exposure helpers ignore it and call MBModule.of themselves.
     */
    private val tracker by lazy {
        MBModule.of(MODULE_NAME).tracker()
    }

    private val EVENT_TYPE = "eventType"
    private val CONTENT = "content"

    /**
     * 用于监控地图相关的指标
     * @param eventType:指标的类型
     * @param content:指标的内容
     * @param value:指标的值
     */
    @JvmOverloads
    @JvmStatic
    fun trackerHubble(
            eventType: String,
            content: String?,
            value: Double = 1.0,
            extra: MutableMap<String, String>? = null,
            bizModel: MBBizModel? = null
    ) {
        // A null bizModel and a null JSON result both become an empty string, so the "bizModel"
        // key is always written.
        val bizModelValue = if (bizModel == null) "" else JsonUtil.toJson(bizModel) ?: ""
        // When the caller supplies extra, that same map is written into, so after the call it also
        // holds "bizModel", the mirrored tag keys and the device id.
        val extraWithBizModel: MutableMap<String, String> = if (extra == null) mutableMapOf("bizModel" to bizModelValue) else {
            extra["bizModel"] = bizModelValue
            extra ?: mutableMapOf("bizModel" to bizModelValue)
        }

        // Without a bizModel, moduleName and pagename fall back to "dspl"; a null content falls
        // back to the default content constant.
        trackerHubble(
            mapOf(
                "moduleName" to (bizModel?.moduleName ?: "dspl"),
                "pagename" to (bizModel?.pageName ?: "dspl"),
                EVENT_TYPE to eventType,
                CONTENT to (content ?: MBMAP_DEFAULT_CONTENT)
            ),
            value,
            extraWithBizModel
        )
    }

    private fun trackerHubble(
        tags: Map<String, String>,
        value: Double = 1.0,
        extra: MutableMap<String, String>,
        metricName: String = METRIC_NAME,
        metricType: String = "Gauge"
    ) {
        val metric = Metric.create(
            metricName,
            metricType,
            value
        )
        // Each tag also goes into extra under an "mb_map_" prefix, so eventType "pv_map_common"
        // appears as mb_map_eventType=pv_map_common.
        tags.entries.forEach {
            metric.appendTag(it.key, it.value)
            extra["mb_map_${it.key}"] = it.value
        }
        extra["mb_map_deviceId"] = MBAmapNaviManager.deviceId
        //使用新监控中心去增携带业务数据
        if (MapConfigCenter.MapABSwitch.enableMapTrackerMonitor) {
            // With the switch on, the metric is attached to an INFO monitor event whose module and
            // scene are both "mbmap"; otherwise, below, the metric is monitored directly. Both
            // paths attach the same extra map.
            tracker.monitor(
                moduleName = MODULE_NAME,
                scene = MODULE_NAME,
                monitorEvent = MonitorEvent.INFO
            ).toHubble(metric).param(extra).track()
        } else {
            tracker.monitor(metric)
                .param(extra)
                .track()
        }
        // The logged value is truncated by toLong, so 1.9 logs as 1.
        if (EnvironmentUtil.isDev()) {
            LogUtil.logDebug(
                "tags = ${JsonUtil.toJson(tags)}, value = ${value.toLong()}, extra = ${
                    JsonUtil.toJson(
                        extra
                    )
                }",
                "map上报"
            )
        }
    }

    @JvmStatic
    fun trackerPV(content: String) {
        trackerHubble("pv_map_common", content)
    }

    @JvmStatic
    fun trackerPV(eventType: String, content: String?) {
        trackerHubble(eventType, content)
    }

    //地图pv成功
    @JvmStatic
    fun trackerPVSuccess(eventType: String, content: String = "success", extra: MutableMap<String, String>?) {
        // The suffix keeps success results apart by type: eventType "load" reports as
        // "pv_result_load".
        trackerHubble("pv_result_$eventType", content, 1.0, extra)
    }

    @JvmStatic
    fun trackerPVSuccess(eventType: String, extra: MutableMap<String, String>?) {
        trackerHubble("pv_result_$eventType", "success", 1.0, extra)
    }

    /**
     * 将参数序列化后作为额外数据上报
     */
    @JvmStatic
    fun trackerPvParams(eventType: String, content: String, vararg arg: Any?) {
        // Any exception from serializing the varargs or from reporting is printed, and that report
        // is dropped instead of reaching the caller.
        try {
            trackerHubble(
                    eventType,
                    content,
                    extra = mutableMapOf("mb_map_extra" to JsonUtil.toJsonFilter(arg))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //地图pv失败
    @JvmStatic
    fun trackerPVFailure(eventType: String, content: String, extra: MutableMap<String, String>?) {
        // eventType "load" reports as "pv_result_load_fail", matching the success form plus a
        // suffix.
        trackerHubble("pv_result_${eventType}_fail", content, 1.0, extra)
    }

    @JvmOverloads
    @JvmStatic
    fun trackerError(
            errorFeature: String,
            errorDetail: String,
            extra: MutableMap<String, String>?,
            errorTag: String = MAP_ERROR_TAG
    ) {
        // extra is passed as given, so unlike metric reports it gets no device id or mirrored
        // tags.
        tracker.error(
                errorTag,
                errorFeature,
                errorDetail
        ).param(extra).track()
    }

    /**
     *
     * 按一定比率上报
     */
    @JvmStatic
    fun trackerErrorRandom(
            denominator: Int,
            errorFeature: String,
            errorDetail: String,
            extra: MutableMap<String, String>? = null
    ) {
        // nextInt returns 0 up to denominator-1, so an error is reported with probability
        // 1/denominator; for example, 100 gives about one in a hundred, and 1 always reports. A
        // zero or negative denominator makes nextInt throw IllegalArgumentException.
        val random = Random().nextInt(denominator)
        if (random == 0) {
            trackerError(errorFeature, errorDetail, extra)
        }
    }

    @JvmStatic
    fun trackTap(module: String? = MODULE_NAME, page: String, element: String, params: Map<String?, Any?>?) {
        // The module name is handed to MBModule.of as given, so callers can log taps under another
        // module's tracker.
        MBModule.of(module).tracker().tap(
                page = page,
                element = element
        ).param(
                params
        ).track()
    }

    @JvmStatic
    fun trackTap(page: String, element: String, params: Map<String?, Any?>?) {
        MBModule.of(MODULE_NAME).tracker().tap(
                page = page,
                element = element
        ).param(
                params
        ).track()
    }

    /**
     * Delegates with null params, so the tap carries no extra parameters.
     */
    @JvmStatic
    fun trackTap(page: String, element: String) {
        trackTap(page, element, null)
    }

    @JvmStatic
    fun trackExposure(module: String? = MODULE_NAME, page: String, element: String, params: Map<String, Any>?) {
        MBModule.of(module).tracker().exposure(
                page = page,
                element = element
        ).param(
                params
        ).track()
    }

    @JvmStatic
    fun trackExposure(page: String, element: String, params: Map<String, Any>?) {
        MBModule.of(MODULE_NAME).tracker().exposure(
                page = page,
                element = element
        ).param(
                params
        ).track()
    }

    /**
     * Delegates with null params, so the exposure carries no extra parameters.
     */
    @JvmStatic
    fun trackExposure(page: String, element: String) {
        trackExposure(page, element, null)
    }
}

/*
 * Reports business QPS metrics for map operations such as route plans and searches. The tracker
 * comes from module "mbmap". Both public entry points turn an optional MBBizModel into tags, using
 * "dspl" for any missing field, and pass them to a private trackerQps. That method builds a Gauge
 * metric named "mapsdk.bussiness", adds the tags and the device id, and tracks it. Debug logging
 * depends on LOG_SWITCH, which starts false and is never set to true in this file.
 */
package com.lorvonix.map.mapsdk.tracker

import com.mb.framework.MBModule
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.tracker.service.MBTracker
import com.lorvonix.lib.tracker.service.tracker.model.Metric
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager
import com.lorvonix.map.mapsdk.util.json.toJson
import com.lorvonix.map.mapsdk.util.log.LogUtil

object TrackerQpsUtil {

    /**
     * The tracker is looked up lazily, so MBModule is first accessed when the first metric is
     * sent.
     */
    private val tracker: MBTracker by lazy { MBModule.of(MODULE_NAME).tracker() }

    private const val MODULE_NAME = "mbmap"

    private const val METRIC_NAME = "mapsdk.bussiness"

    // 路线规划-货车地图数据
    const val ROUTE_PLAN_TRUCK_MAP = "QPS__routePlan_truck_map"

    // 路线规划-货车导航数据
    const val ROUTE_PLAN_TRUCK_NAV = "QPS__routePlan_truck_nav"

    // 路线规划-小车地图数据
    const val ROUTE_PLAN_CAR_MAP = "QPS__routePlan_car_map"

    // 路线规划-小车导航数据
    const val ROUTE_PLAN_CAR_NAV = "QPS__routePlan_car_nav"

    // 高德搜索-关键字poi搜索
    const val SEARCH_POI_KEYWORDS = "QPS__search_poi_keywords"

    // 高德搜索-周边搜索
    const val SEARCH_POI_AROUND = "QPS__search_poi_around"

    // 高德搜索-地点联想
    const val SEARCH_INPUT_TIPS = "QPS__search_input_tips"

    // 高德搜索-区域搜索
    const val SEARCH_DISTRICT = "QPS__search_district"

    // 高德搜索-逆地址解析
    const val SEARCH_REVERSE_GEOCODE = "QPS__search_reverse_geocode"

    // 高德搜索-距离搜索
    const val SEARCH_DISTANCE = "QPS__search_distance"

    private const val QPS_DEFAULT_CONTENT = "dspl"

    /**
     * EVENT_TYPE and CONTENT hold tag key names, not values.
     */
    private var EVENT_TYPE = "eventType"

    private var CONTENT = "content"

    private var LOG_SWITCH = false

    private fun trackerQps(
        tags: Map<String, String>,
        value: Double = 1.0,
        extra: MutableMap<String, String?>? = null,
        metricName: String = METRIC_NAME,
        metricType: String = "Gauge"
    ) {
        // Because value defaults to 1.0, each call counts one event unless the caller passes
        // another amount.
        val metric = Metric.create(metricName, metricType, value)
        for ((k, v) in tags) metric.appendTag(k, v)
        tracker.monitor(metric)
            .param(extra?.apply {
                put("mb_map_deviceId", MBAmapNaviManager.deviceId)
            } ?: mutableMapOf("mb_map_deviceId" to MBAmapNaviManager.deviceId))
            .track()
    }

    @JvmOverloads
    @JvmStatic
    fun trackerQps(
        eventType: String,
        bizModel: MBBizModel?,
        value: Double = 1.0,
        extra: MutableMap<String, String?>? = null
    ) {
        // The content tag carries bizName. With a null bizModel, moduleName, pagename and content
        // are all "dspl".
        trackerQps(
            mapOf(
                "moduleName" to (bizModel?.moduleName ?: QPS_DEFAULT_CONTENT),
                "pagename" to (bizModel?.pageName ?: QPS_DEFAULT_CONTENT),
                EVENT_TYPE to eventType,
                CONTENT to (bizModel?.bizName ?: QPS_DEFAULT_CONTENT)
            ),
            value,
            extra
        )
        if (LOG_SWITCH) {
            // The logged value is truncated by toLong, so 2.7 is logged as 2, while the metric
            // itself keeps 2.7.
            LogUtil.logDebug(
                "eventType = $eventType, content = ${bizModel?.toJson()}，" +
                        "value = ${value.toLong()}, extra = ${extra?.toJson() ?: "null"}", "qps上报"
            )
        }
    }

    /**
     * This variant puts the caller's key in the content tag and moves bizName into its own
     * "bizName" tag.
     */
    @JvmOverloads
    @JvmStatic
    fun trackerChangeKey(
        eventType: String,
        key: String,
        bizModel: MBBizModel?,
        value: Double = 1.0,
        extra: MutableMap<String, String?>? = null
    ) {
        trackerQps(
            mapOf(
                "moduleName" to (bizModel?.moduleName ?: QPS_DEFAULT_CONTENT),
                "pagename" to (bizModel?.pageName ?: QPS_DEFAULT_CONTENT),
                "bizName" to (bizModel?.bizName ?: QPS_DEFAULT_CONTENT),
                EVENT_TYPE to eventType,
                CONTENT to key
            ),
            value,
            extra
        )
        // The log line prints the bizModel as content, not the key that was actually sent in the
        // content tag.
        if (LOG_SWITCH) {
            LogUtil.logDebug(
                "eventType = $eventType, content = ${bizModel?.toJson()}，" +
                        "value = ${value.toLong()}, extra = ${extra?.toJson() ?: "null"}", "qps上报"
            )
        }
    }
}

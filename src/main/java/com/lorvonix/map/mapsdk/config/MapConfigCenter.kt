/*
 * Reads remote configuration strings through MBConfigService, looked up via ApiManager, and
 * exposes them as static typed properties that Java callers can use. Every OnlineConfig property
 * goes through one private lookup, which returns the given default when the service or value is
 * missing. Each property then parses that string: "1" means true for its flag,
 * toIntOrNull/toLongOrNull with a fallback handle numbers, and Gson handles JSON objects. The
 * getters store nothing, so each read calls the service again. The other nested classes return
 * fixed constants.
 */
package com.lorvonix.map.mapsdk.config

import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.biz.configcenter.service.MBConfigService
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.bridge.bean.config.GlobalBGNavConfig
import com.lorvonix.map.mapsdk.bridge.bean.config.NavSensitiveConfig

object MapConfigCenter {

    class OnlineConfig {

        companion object {

            /**
             * Group used when a property does not pass one; the cache-related properties pass
             * GROUP_MBMAP_CACHE instead.
             */
            private const val GROUP_TRUCK_NAVI = "truckNavi"
            private const val GROUP_MBMAP_CACHE = "mbmapCacheGroup"

            /**
             * Falls back to defaultValue in two cases: ApiManager has no MBConfigService
             * implementation, or getConfig returns null. The AppMethodBeat i/o pair with a shared
             * id brackets the body for Matrix method tracing, and each getter below repeats that
             * pattern with its own id.
             */
            @JvmStatic
            private fun getOnlineConfig(
                key: String,
                defaultValue: String = "",
                group: String = GROUP_TRUCK_NAVI
            ): String {
                AppMethodBeat.i(957095)
                val config = ApiManager.getImpl(MBConfigService::class.java)?.getConfig(
                    group,
                    key,
                    defaultValue
                ) ?: defaultValue
                AppMethodBeat.o(957095)
                return config
            }


            /**
             * Returns the raw string unparsed, which is empty when the key is missing because the
             * default is empty.
             */
            @JvmStatic
            val bizNameMapKeyMapping: String
                get() {
                    AppMethodBeat.i(957097)
                    val bizNameMapKeyMapping = getOnlineConfig("biz_name_map_key_mapping")
                    AppMethodBeat.o(957097)
                    return bizNameMapKeyMapping
                }

            @JvmStatic
            val sourceBizNameMap: String
                get() {
                    AppMethodBeat.i(957098)
                    val sourceBizNameMap = getOnlineConfig("route_source_biz_name_mapping")
                    AppMethodBeat.o(957098)
                    return sourceBizNameMap
                }

            /**
             * True only for the exact string "1", so "true", " 1" or an empty value all read as
             * false.
             */
            @JvmStatic
            val switchCacheAll: Boolean
                get() {
                    AppMethodBeat.i(957099)
                    val switchCacheAll = getOnlineConfig(
                        "switch_cache_all",
                        group = GROUP_MBMAP_CACHE
                    ) == "1"
                    AppMethodBeat.o(957099)
                    return switchCacheAll
                }


            /**
             * Missing or non-numeric values fall back to 6; for example "abc" gives 6 while "4"
             * gives 4.
             */
            @JvmStatic
            val latlngAccuracy: Int
                get() {
                    AppMethodBeat.i(957100)
                    val latlngAccuracy = getOnlineConfig(
                        "latlng_accuracy",
                        group = GROUP_MBMAP_CACHE
                    ).toIntOrNull() ?: 6
                    AppMethodBeat.o(957100)
                    return latlngAccuracy
                }

            /**
             * Missing or non-numeric values give 0, and the same rule holds for the expire-time
             * properties below.
             */
            @JvmStatic
            val switchGeoCache: Long
                get() {
                    AppMethodBeat.i(957101) //逆地址开关
                    val switchGeoCache = getOnlineConfig(
                        "switch_geo_cache",
                        group = GROUP_MBMAP_CACHE
                    ).toLongOrNull() ?: 0
                    AppMethodBeat.o(957101)
                    return switchGeoCache
                }

            @JvmStatic
            val inputTipsCacheExpireTime: Long
                get() {
                    AppMethodBeat.i(957102) //模糊搜索
                    val inputTipsCacheExpireTime = getOnlineConfig(
                        "input_tips_cache_expire_time",
                        group = GROUP_MBMAP_CACHE
                    ).toLongOrNull() ?: 0
                    AppMethodBeat.o(957102)
                    return inputTipsCacheExpireTime
                }


            /**
             * Same parsing as latlngAccuracy, but the fallback is 5.
             */
            @JvmStatic
            val inputTipsLatlngAccuracy: Int
                get() {
                    AppMethodBeat.i(957103)
                    val inputTipsLatlngAccuracy = getOnlineConfig(
                        "input_tips_latlng_accuracy",
                        group = GROUP_MBMAP_CACHE
                    ).toIntOrNull() ?: 5
                    AppMethodBeat.o(957103)
                    return inputTipsLatlngAccuracy
                }


            @JvmStatic
            val poiAroundSearchCacheExpireTime: Long
                get() {
                    AppMethodBeat.i(957104) //poi周边搜索
                    val poiAroundSearchCacheExpireTime = getOnlineConfig(
                        "poi_around_search_cache_expire_time",
                        group = GROUP_MBMAP_CACHE
                    ).toLongOrNull() ?: 0
                    AppMethodBeat.o(957104)
                    return poiAroundSearchCacheExpireTime
                }


            @JvmStatic
            val distanceSearchCacheExpireTime: Long
                get() {
                    AppMethodBeat.i(957105) //算路服务
                    val distanceSearchCacheExpireTime = getOnlineConfig(
                        "distance_search_cache_expire_time",
                        group = GROUP_MBMAP_CACHE
                    ).toLongOrNull() ?: 0
                    AppMethodBeat.o(957105)
                    return distanceSearchCacheExpireTime
                }


            @JvmStatic
            val keywordsSearchCacheExpireTime: Long
                get() {
                    AppMethodBeat.i(957106) //关键字搜索
                    val keywordsSearchCacheExpireTime = getOnlineConfig(
                        "keywords_search_cache_expire_time",
                        group = GROUP_MBMAP_CACHE
                    ).toLongOrNull() ?: 0
                    AppMethodBeat.o(957106)
                    return keywordsSearchCacheExpireTime
                }

            /**
             * For a missing key, an empty string goes to Gson, which returns null for empty input.
             * Malformed JSON throws; the exception is caught and printed, and null is returned, so
             * callers must handle a null config.
             */
            @JvmStatic
            val globalBGNavConfig: GlobalBGNavConfig?
                get() {
                    AppMethodBeat.i(957107) // 后台引导配置中心
                    val globalBGNavConfigStr: String =
                        getOnlineConfig("globalBGNavConfig", "")
                    var globalBGNavConfig: GlobalBGNavConfig? = null
                    try {
                        globalBGNavConfig =
                            Gson().fromJson(globalBGNavConfigStr, GlobalBGNavConfig::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    AppMethodBeat.o(957107)
                    return globalBGNavConfig
                }

            /**
             * Uses the same parse-or-null handling as globalBGNavConfig, creating a new Gson on
             * each read.
             */
            @JvmStatic
            val navSensitiveUnit: NavSensitiveConfig?
                get() {
                    AppMethodBeat.i(957108)
                    val navSensitiveConfigStr: String =
                        getOnlineConfig("navSensitiveUnit", "")
                    var navSensitiveConfig: NavSensitiveConfig? = null
                    try {
                        navSensitiveConfig =
                            Gson().fromJson(navSensitiveConfigStr, NavSensitiveConfig::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    AppMethodBeat.o(957108)
                    return navSensitiveConfig
                }

        }
    }

    /**
     * Fixed constant that is not read from the config service.
     */
    class MapBridgeConfig {

        companion object {
            @JvmStatic
            val mapShowBackFloat: Int
                get() = 0
        }
    }

    class MapYmmLog {

        companion object {
            @JvmStatic
            val mapYmmLogEnable: Int
                get() = 1
        }
    }

    /**
     * All three switches are hardcoded to false.
     */
    class MapABSwitch {

        companion object {
            @JvmStatic
            val bizNameDisCheckTracker: Boolean
                get() = false

            @JvmStatic
            val enableMapTrackerMonitor: Boolean
                get() = false


            @JvmStatic
            val jsonFilterType: Boolean
                get() = false
        }
    }

}

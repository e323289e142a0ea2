/*
 * Caches map-service query results as JSON strings in two tiers, an in-process LruCache and a
 * DiskLruCache, both under the same hashed key. Each CacheData subclass turns its query object
 * into that key and reads through getCache, which checks memory first and then disk, copying disk
 * hits into memory. After the network call, put writes back through putCache, but only for
 * successful results. findCache must run before put on the same instance, because put reuses the
 * key that findCache saved. Freshness is judged at read time from each entry's createTime against
 * the caller's window, so one stored entry can serve different windows.
 */
package com.lorvonix.map.mapsdk.util.cache

import com.lorvonix.map.mapsdk.util.EnvironmentUtil
import androidx.collection.LruCache
import com.amap.api.services.core.AMapException
import com.google.gson.Gson
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBPoiResult
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeResult
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery
import com.lorvonix.lib.util.MD5Util
import com.lorvonix.map.mapsdk.bean.gaode.help.GDTip
import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDPoiResult
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceQuery
import com.lorvonix.map.mapsdk.bean.gaode.route.GDDistanceResult
import com.lorvonix.map.mapsdk.bean.manager.help.GDReqInputTips
import com.lorvonix.map.mapsdk.bean.manager.poi.GDReqPoiKeywordsSearch
import com.lorvonix.map.mapsdk.bean.manager.poi.GDReqPoiNearbySearch
import com.lorvonix.map.mapsdk.config.MapConfigCenter
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.jakewharton.disklrucache.DiskLruCache
import com.lorvonix.map.mapsdk.util.file.FileUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.json.ParameterizedTypeImpl
import com.lorvonix.map.mapsdk.util.log.LogUtil
import java.io.File

//是否打印日志
private val SWITCH_LOG by lazy {
    // Evaluated once, on the first log call.
    EnvironmentUtil.isDev()
}

/**
 * Byte budget for the disk tier: once total value size passes 10485760 bytes, DiskLruCache evicts
 * its least recently used entries.
 */
private const val MAX_DISK_CACHE_SIZE = (10 * 1024 * 1024).toLong()

//内存缓存默认容量
private const val MAX_MEMORY_CACHE_SIZE = 10 * 1024 * 1024

/**
 * DiskLruCache discards stored entries when this version differs from the one in its journal, so
 * changing it drops everything on disk.
 */
private const val DISK_CACHE_VERSION = 4

object CacheManager {
    /**
     * sizeOf is not overridden, so each entry counts as 1 and this capacity limits the number of
     * entries, not bytes.
     */
    private val memoryCache: LruCache<String, String> by lazy {
        LruCache(MAX_MEMORY_CACHE_SIZE)
    }

    /**
     * Opened on first access; a value count of 1 means each entry holds a single string at index
     * 0.
     */
    private val diskCache: DiskLruCache by lazy {
        DiskLruCache.open(
            File(FileUtil.diskLruCachePath),
            DISK_CACHE_VERSION,
            1,
            MAX_DISK_CACHE_SIZE
        )
    }

    /**
     * Read once per process; when false, getCache always returns null and putCache writes nothing.
     */
    private val switchCacheAll: Boolean by lazy {
        MapConfigCenter.OnlineConfig.switchCacheAll
    }


    /**
     * valid is the freshness window in milliseconds. A switched-off cache or a window of 0 or less
     * returns null before either tier is touched.
     */
    internal fun getCache(k: String, valid: Long): Cache? {
        if (!switchCacheAll) {
            log("switchCacheAll = $switchCacheAll ，不使用缓存")
            return null
        } else if (valid <= 0) {
            log("缓存有效期不大于0，不使用缓存")
            return null
        }
        val memory = getMemoryCache(k, valid)
        if (memory != null) {
            return memory
        }
        val disk = getDiskCache(k, valid)
        if (disk != null) {
            // copy inside putMemoryCache keeps createTime, so the promoted entry expires at the
            // same moment as the disk one.
            putMemoryCache(disk)
            return disk
        }
        return null
    }

    /**
     * A JSON parse failure counts as a miss. An entry is fresh while createTime + valid is later
     * than now; for example, createTime 1000 with valid 5000 stays fresh until the clock reaches
     * 6000, after which the entry is removed from memory.
     */
    private fun getMemoryCache(k: String, valid: Long): Cache? {
        memoryCache[k]?.let {
            val cache: Cache? = try {
                Gson().fromJson(it, Cache::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (cache != null) {
                // Expired entries are still returned, but with valid left false
                if (valid + cache.createTime > System.currentTimeMillis()) {
                    cache.valid = true
                } else {
                    memoryCache.remove(k)
                }
                return cache
            }
        }
        return null
    }

    /**
     * Applies the same freshness rule to the value at index 0 of the disk snapshot, and removes an
     * expired entry from disk.
     */
    private fun getDiskCache(k: String, valid: Long): Cache? {
        diskCache[k]
            ?.getString(0)
            ?.let {
                val cache: Cache? = try {
                    Gson().fromJson(it, Cache::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (cache != null) {
                    if (valid + cache.createTime > System.currentTimeMillis()) {
                        cache.valid = true
                    } else {
                        diskCache.remove(k)
                    }
                    return cache
                }
            }
        return null
    }

    /**
     * Stamps a new entry with the current time and writes it to both tiers under the same key,
     * replacing any earlier entry there.
     */
    fun putCache(k: String, v: String) {
        if (!switchCacheAll) {
            return
        }
        val item = Cache(k, v)
        putMemoryCache(item)
        putDiskCache(item)
    }

    // cacheType: 1 = memory, 2 = disk
    private fun putMemoryCache(item: Cache) {
        try {
            // The copy is marked as memory tier so that a later read can report where it was
            // found.
            memoryCache.put(item.k, JsonUtil.toJson(item.copy(cacheType = 1)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun putDiskCache(item: Cache) {
        try {
            // edit returns null while another edit of the same key is open; this write is then
            // skipped.
            val edit = diskCache.edit(item.k)
            if (edit != null) {
                edit[0] = JsonUtil.toJson(item.copy(cacheType = 2))
                // The value becomes readable under the key only once commit publishes it.
                edit.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun log(s: String?) {
        if (SWITCH_LOG) {
            LogUtil.logDebug(s ?: "", "cache_log")
        }
    }

    /**
     * key is the query object and V the result type. cacheCode and prefixKey namespace the key, so
     * query types whose JSON happens to match never share entries. expireTime is the freshness
     * window in milliseconds.
     */
    abstract class CacheData<K, V> constructor(var key: K, var bizModel: MBBizModel?) {
        /**
         * Both fields are set by findCache and read by put; before findCache has produced a key,
         * put stores nothing.
         */
        private var keyString: String? = null
        private var keyMd5: String? = null
        var cache: Cache? = null
        abstract val cacheCode: Int
        abstract val prefixKey: String
        abstract val expireTime: Long
        /**
         * Passed as the scale argument when the query is serialized into the key.
         */
        open val latlngAccuracy: Int by lazy {
            MapConfigCenter.OnlineConfig.latlngAccuracy
        }

        /**
         * Returns a decoded value only for a fresh hit. An expired hit or a miss is just logged,
         * and the method returns null.
         */
        fun findCache(): V? {
            val key = getKey(key, latlngAccuracy)
            // The already hashed key is hashed again: keyString keeps the first hash for tracking
            // and keyMd5 keeps the second for storage.
            val k = MD5Util.md5(key)
            if (k.isNullOrEmpty()) {
                return null
            }
            this.keyString = key
            this.keyMd5 = k
            var v: V? = null
            getCache(k, expireTime)?.let {
                when {
                    !it.valid && it.cacheType == 1 -> {
                        log("$prefixKey 命中内存缓存，但是过期了！！ k = ${it.k}")
                    }
                    !it.valid && it.cacheType == 2 -> {
                        log("$prefixKey 命中磁盘缓存，但是过期了！！ k = ${it.k}")
                    }
                    !it.valid -> {
                        log("$prefixKey 命中未知类型缓存，但是过期了！！ k = ${it.k}")
                    }
                    else -> {
                        // cacheType comes from the stored entry: 1 for a memory hit, 2 for a disk
                        // hit (including one just promoted). Any other value gives null.
                        v = when (it.cacheType) {
                            1 -> {
                                log("$prefixKey 命中内存缓存 k = ${it.k}")
                                TrackerUtil.trackerHubble(
                                    "Downflow__$prefixKey", "cache__${it.cacheType}",
                                    extra = mutableMapOf(
                                        "mbmap_req" to key,
                                        "mbmap_rsp" to it.v
                                    ),
                                    bizModel = bizModel
                                )
                                getValue(it.v)
                            }
                            2 -> {
                                log("$prefixKey 命中磁盘缓存 k = ${it.k}")
                                TrackerUtil.trackerHubble(
                                    "Downflow__$prefixKey", "cache__${it.cacheType}",
                                    extra = mutableMapOf(
                                        "mbmap_req" to key,
                                        "mbmap_rsp" to it.v
                                    ),
                                    bizModel = bizModel
                                )
                                getValue(it.v)
                            }
                            else -> null
                        }
                    }
                }
            } ?: let {
                // Runs only on a miss, because the let block above yields Unit rather than null.
                log("$prefixKey 没有命中缓存！！ k = $k")
            }
            return v
        }

        /**
         * Use the same instance that ran findCache. A result is stored only when resultID equals
         * AMapException.CODE_AMAP_SUCCESS. Both outcomes are tracked; for example, resultID 1802
         * is reported as AMap_failure_1802.
         */
        fun put(v: V?, resultID: Int) {
            val action: String
            if (resultID == AMapException.CODE_AMAP_SUCCESS) {
                keyMd5?.let {
                    if (it.isNotEmpty()) {
                        putCache(it, JsonUtil.toJson(v))
                    }
                }
                action = "AMap_success"
            } else {
                action = "AMap_failure_$resultID"
            }
            TrackerUtil.trackerHubble(
                "Downflow__$prefixKey", action,
                extra = mutableMapOf(
                    "mbmap_req" to (keyString ?: ""),
                    "mbmap_rsp" to JsonUtil.toJson(v),
                    "mbmap_resultID" to resultID.toString()
                ),
                bizModel = bizModel
            )
        }

        private fun getKey(k: K, scale: Int): String {
            // For RegeocodeSearch this hashes "V1_reverseGeoCode_" followed by the query's
            // cache-key JSON built with the given scale.
            return MD5Util.md5("V$cacheCode" + "_" + prefixKey + "_" + JsonUtil.toJsonCacheKey(k, scale))
        }

        /**
         * Rebuilds V from a stored JSON string.
         */
        abstract fun getValue(jsonStr: String): V
    }

    class RegeocodeSearch(key: MBRegeocodeQuery, bizModel: MBBizModel?) :
        CacheData<MBRegeocodeQuery, MBRegeocodeResult>(key, bizModel) {
        override val cacheCode: Int = 1
        override val prefixKey: String = "reverseGeoCode"
        /**
         * The config value is in seconds, so 300 becomes 300000 ms. A value of 0 or less makes
         * every lookup miss, though put still writes.
         */
        override val expireTime: Long by lazy {
            MapConfigCenter.OnlineConfig.switchGeoCache * 1000L
        }

        /**
         * A parse failure yields an empty MBRegeocodeResult, so the caller always gets a non-null
         * value.
         */
        override fun getValue(jsonStr: String): MBRegeocodeResult {
            val result: MBRegeocodeResult? = try {
                Gson().fromJson(jsonStr, MBRegeocodeResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return result ?: MBRegeocodeResult()
        }
    }

    class InputTips(key: GDReqInputTips, bizModel: MBBizModel?) :
        CacheData<GDReqInputTips, List<GDTip>>(key, bizModel) {
        override val cacheCode: Int = 2
        override val prefixKey: String = "InputTips"
        /**
         * Uses a separate accuracy setting instead of the shared latlngAccuracy.
         */
        override val latlngAccuracy: Int by lazy {
            MapConfigCenter.OnlineConfig.inputTipsLatlngAccuracy
        }
        override val expireTime: Long by lazy {
            MapConfigCenter.OnlineConfig.inputTipsCacheExpireTime * 1000L
        }

        override fun getValue(jsonStr: String): List<GDTip> {
            var list: List<GDTip>? = null
            try {
                // List<GDTip> loses its type argument at runtime, so Gson is given the element
                // type explicitly; otherwise the elements would not be decoded as GDTip.
                val type: ParameterizedTypeImpl =
                    ParameterizedTypeImpl(List::class.java, arrayOf(GDTip::class.java))
                list = Gson().fromJson(jsonStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A parse failure gives an empty list.
            return list ?: emptyList()
        }
    }

    /**
     * Route distance queries follow the same pattern with their own expiry setting; unparsable
     * JSON yields an empty GDDistanceResult.
     */
    class CalcRouteDistance(key: GDDistanceQuery, bizModel: MBBizModel?) :
        CacheData<GDDistanceQuery, GDDistanceResult>(key, bizModel) {
        override val cacheCode: Int = 3
        override val prefixKey: String = "CalcRouteDistance"
        override val expireTime: Long by lazy {
            MapConfigCenter.OnlineConfig.distanceSearchCacheExpireTime * 1000L
        }

        override fun getValue(jsonStr: String): GDDistanceResult {
            var result: GDDistanceResult? = null
            try {
                result = Gson().fromJson(jsonStr, GDDistanceResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result ?: GDDistanceResult()
        }
    }

    /**
     * Keyword POI searches use their own expiry setting; unparsable JSON yields an empty
     * GDPoiResult.
     */
    class KeywordsSearchPOI(key: GDReqPoiKeywordsSearch, bizModel: MBBizModel?) :
        CacheData<GDReqPoiKeywordsSearch, GDPoiResult>(key, bizModel) {
        override val cacheCode: Int = 4
        override val prefixKey: String = "KeywordsSearchPOI"
        override val expireTime: Long by lazy {
            MapConfigCenter.OnlineConfig.keywordsSearchCacheExpireTime * 1000L
        }

        override fun getValue(jsonStr: String): GDPoiResult {
            var result: GDPoiResult? = null
            try {
                result = Gson().fromJson(jsonStr, GDPoiResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result ?: GDPoiResult()
        }
    }

    /**
     * Nearby POI searches work the same way; unparsable JSON yields an empty GDPoiResult.
     */
    class AroundSearchPOI(key: GDReqPoiNearbySearch, bizModel: MBBizModel?) :
        CacheData<GDReqPoiNearbySearch, GDPoiResult>(key, bizModel) {
        override val cacheCode: Int = 5
        override val prefixKey: String = "AroundSearchPOI"
        override val expireTime: Long by lazy {
            MapConfigCenter.OnlineConfig.poiAroundSearchCacheExpireTime * 1000L
        }

        override fun getValue(jsonStr: String): GDPoiResult {
            var result: GDPoiResult? = null
            try {
                result = Gson().fromJson(jsonStr, GDPoiResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result ?: GDPoiResult()
        }
    }

    /**
     * Shares prefixKey, tracker event name and expiry setting with AroundSearchPOI, but cacheCode
     * 6 keeps its keys apart from those of code 5.
     */
    class SearchPOIOld(key: IMapQuery.QueryPoiParam, bizModel: MBBizModel?) :
        CacheData<IMapQuery.QueryPoiParam, MBPoiResult>(key, bizModel) {
        override val cacheCode: Int = 6
        override val prefixKey: String = "AroundSearchPOI"
        override val expireTime: Long by lazy {
            MapConfigCenter.OnlineConfig.poiAroundSearchCacheExpireTime * 1000L
        }

        override fun getValue(jsonStr: String): MBPoiResult {
            var result: MBPoiResult? = null
            try {
                result = Gson().fromJson(jsonStr, MBPoiResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result ?: MBPoiResult()
        }
    }
}

// Stand-in for the host app's backend that the plug-in's ApiComm calls (not served); answers in-process, no network.
package com.mb.lib.network.backend

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.mb.lib.network.service.MBNetwork
import java.io.IOException
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * MBNetwork's default [MBNetwork.Handler]. Answers the four ApiComm paths from the request, from the
 * data files beside this class (addresses.json, limits.json, read from the class path) and from the
 * navigation configuration saved in memory; any other path gets [MBNetwork.NOT_FOUND].
 * Answers are HTTP 200 with `result` 1, or `result` 0 and `errorMsg` when the request is bad;
 * HTTP 500 when a data file cannot be read.
 */
object LocalBackend : MBNetwork.Handler {
    const val REVERSE_GEO_CODE = "/ymm-map-app/map/getReverseGeoCode"
    const val GET_NAV_CONFIGURE_INFO = "/nav-data-web/nav/getNavConfigureInfo"
    const val SAVE_NAV_CONFIGURE_INFO = "/nav-data-web/nav/saveOrUpdateNavConfigureInfo"
    const val PLANNING_INFOS = "/nav-data-web/pgc/planning/infos"

    /** Farthest distance (m) at which the nearest address still counts as the point's address. */
    private const val MAX_ADDRESS_DISTANCE = 50_000.0

    private val gson = Gson()

    private val addresses: List<Address> by lazy { readData("addresses.json", object : TypeToken<List<Address>>() {}) }
    private val limits: List<LimitArea> by lazy { readData("limits.json", object : TypeToken<List<LimitArea>>() {}) }

    /** The saved navigation configuration; null until the first save. */
    private var navConfigure: NavConfigure? = null

    override fun handle(path: String, json: String): MBNetwork.Answer {
        val body: Envelope = try {
            when (path) {
                REVERSE_GEO_CODE -> reverseGeoCode(json)
                GET_NAV_CONFIGURE_INFO -> getNavConfigureInfo()
                SAVE_NAV_CONFIGURE_INFO -> saveNavConfigureInfo(json)
                PLANNING_INFOS -> planningInfos(json)
                else -> return MBNetwork.NOT_FOUND.handle(path, json)
            }
        } catch (e: JsonParseException) {
            Envelope.fail("请求参数格式错误: ${e.message}")
        } catch (e: IOException) {
            return MBNetwork.Answer(500, gson.toJson(Envelope.fail("服务异常: ${e.message}")))
        }
        return MBNetwork.Answer(200, gson.toJson(body))
    }

    /** Nearest address of the data file; ids only when `wantId` is not false. */
    private fun reverseGeoCode(json: String): Envelope {
        val req = gson.fromJson(json, GeoCodeRequest::class.java) ?: return Envelope.fail("请求参数为空")
        val lat = req.lat
        val lon = req.lon
        if (lat == null || lon == null || lat !in -90.0..90.0 || lon !in -180.0..180.0) {
            return Envelope.fail("经纬度不合法")
        }
        if (req.sign.isNullOrEmpty()) {
            return Envelope.fail("签名缺失")
        }
        val nearest = addresses.minByOrNull { distance(lat, lon, it.lat, it.lon) }
        if (nearest == null || distance(lat, lon, nearest.lat, nearest.lon) > MAX_ADDRESS_DISTANCE) {
            return Envelope.fail("未找到该坐标附近的地址")
        }
        val withId = req.wantId != false
        val formatted = StringBuilder(nearest.provinceName.orEmpty())
        if (nearest.cityName != nearest.provinceName) formatted.append(nearest.cityName.orEmpty())
        formatted.append(nearest.districtName.orEmpty()).append(nearest.town.orEmpty())
            .append(nearest.street.orEmpty()).append(nearest.streetNumber.orEmpty())
        return Envelope.ok(data = nearest.copy(
            formattedAddress = formatted.toString(),
            provinceId = nearest.provinceId.takeIf { withId },
            cityId = nearest.cityId.takeIf { withId },
            districtId = nearest.districtId.takeIf { withId }
        ))
    }

    @Synchronized
    private fun getNavConfigureInfo(): Envelope = Envelope.ok(content = navConfigure)

    /** Saves the fields the request carries over the saved ones and answers the whole saved configuration. */
    @Synchronized
    private fun saveNavConfigureInfo(json: String): Envelope {
        val req = gson.fromJson(json, NavConfigure::class.java) ?: return Envelope.fail("请求参数为空")
        val fields = NavConfigure::class.java.declaredFields
        fields.forEach { it.isAccessible = true }
        val saved = navConfigure?.copy() ?: NavConfigure()
        fields.forEach { f -> f.get(req)?.let { f.set(saved, it) } }
        navConfigure = saved
        return Envelope.ok(content = saved)
    }

    /** Limit areas whose radius holds one of the requested points (geohashes and/or latitude/longitude). */
    private fun planningInfos(json: String): Envelope {
        val req = gson.fromJson(json, LimitPoiRequest::class.java) ?: return Envelope.fail("请求参数为空")
        val points = mutableListOf<DoubleArray>()
        req.geohashPoints?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { hash ->
            points.add(decodeGeoHash(hash) ?: return Envelope.fail("geohash 不合法: $hash"))
        }
        if (req.latitude != null || req.longitude != null) {
            val lat = req.latitude?.toDoubleOrNull()
            val lon = req.longitude?.toDoubleOrNull()
            if (lat == null || lon == null || lat !in -90.0..90.0 || lon !in -180.0..180.0) {
                return Envelope.fail("经纬度不合法")
            }
            points.add(doubleArrayOf(lat, lon))
        }
        if (points.isEmpty()) {
            return Envelope.fail("缺少坐标点")
        }
        val list = limits.filter { area -> points.any { distance(it[0], it[1], area.lat, area.lon) <= area.radius } }
            .map { LimitItem(it.type, it.id, it.detailAddress, it.value, it.lon.toString(), it.lat.toString()) }
        return Envelope.ok(content = LimitContent(list))
    }

    private fun <T> readData(name: String, type: TypeToken<T>): T {
        val stream = LocalBackend::class.java.getResourceAsStream(name)
            ?: throw IOException("$name not found on the class path")
        return stream.reader(Charsets.UTF_8).use { gson.fromJson(it, type.type) }
    }

    /** Great-circle distance in metres. */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * 6_371_000.0 * asin(min(1.0, sqrt(a)))
    }

    /** Centre (lat, lon) of a standard base-32 geohash cell, or null for a character outside the alphabet. */
    private fun decodeGeoHash(hash: String): DoubleArray? {
        val base32 = "0123456789bcdefghjkmnpqrstuvwxyz"
        val lat = doubleArrayOf(-90.0, 90.0)
        val lon = doubleArrayOf(-180.0, 180.0)
        var even = true
        for (c in hash.lowercase()) {
            val bits = base32.indexOf(c)
            if (bits < 0) return null
            for (shift in 4 downTo 0) {
                val range = if (even) lon else lat
                val mid = (range[0] + range[1]) / 2
                if (bits shr shift and 1 == 1) range[0] = mid else range[1] = mid
                even = !even
            }
        }
        return doubleArrayOf((lat[0] + lat[1]) / 2, (lon[0] + lon[1]) / 2)
    }

    /** Answer envelope: ymm-map-app puts the payload in `data`, nav-data-web in `content`. */
    private class Envelope(val result: Int, val errorMsg: String?, val data: Any?, val content: Any?) {
        companion object {
            fun ok(data: Any? = null, content: Any? = null) = Envelope(1, null, data, content)
            fun fail(msg: String) = Envelope(0, msg, null, null)
        }
    }

    private class GeoCodeRequest(
        val lon: Double?, val lat: Double?, val coordinateSystem: String?,
        val wantId: Boolean?, val callerFlag: String?, val sign: String?
    )

    /** One row of addresses.json, and (with formattedAddress) the reverse geocode answer. */
    private data class Address(
        val lat: Double, val lon: Double, val formattedAddress: String? = null,
        val provinceName: String?, val cityName: String?, val districtName: String?,
        val town: String?, val street: String?, val streetNumber: String?,
        val provinceId: String?, val cityId: String?, val districtId: String?, val poiName: String?
    )

    /** Request and saved configuration at once; a null field is one not given. */
    private data class NavConfigure(
        var navVoiceAnnouncements: Int? = null,
        var navCarHeavyLimit: Int? = null,
        var navVoiceControl: Int? = null,
        var navScreenControl: Int? = null,
        var navCarType: Int? = null,
        var navRouteStrategy: Int? = null,
        var navCarTrafficLimit: Int? = null,
        var navDayNightMode: Int? = null,
        var navVisualAngle: Int? = null,
        var roadRescueTelephoneList: String? = null
    )

    private class LimitPoiRequest(val geohashPoints: String?, val latitude: String?, val longitude: String?)

    /** One row of limits.json: a limit item and the radius (m) around its point that it covers. */
    private class LimitArea(
        val id: String, val type: String, val value: String?, val lat: Double, val lon: Double,
        val radius: Double, val detailAddress: String?
    )

    private class LimitContent(val list: List<LimitItem>)

    private class LimitItem(
        val type: String, val id: String, val detailAddress: String?, val value: String?,
        val lon: String, val lat: String
    )
}

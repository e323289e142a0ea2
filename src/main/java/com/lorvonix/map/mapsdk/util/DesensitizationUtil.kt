/*
 * Masks sensitive words in AMap search, geocoding and location results before they reach callers.
 * Every check goes through stringHasSensitive, a substring match against sensitiveList.
 * sensitiveType sorts a name/address pair into one of the four constant codes, and
 * sensitiveTransform builds the rewritten name and address for that same case. The list-level
 * reject functions first drop items classed ALL_HAS_SENSITIVE, then rewrite the remaining items in
 * place and set sensitiveHandleResultCode and sensitiveHandleResultDesc on them; the regeocode and
 * location helpers change and return the object they were given. regeocodeSearchDesensitization
 * instead replaces a reverse-geocode address with data from a nearby POI found by a search, and
 * reports through a callback.
 */
@file:JvmName("DesensitizationUtil")

package com.lorvonix.map.mapsdk.util

import android.content.Context
import com.amap.api.services.core.AMapException
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLocation
import com.solnorix.phantom.plugin.amap.service.bean.MBPoiResult
import com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.MBTip
import com.solnorix.phantom.plugin.amap.service.bean.services.core.MBPoiItem
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBBusinessArea
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeResult as GeocoderRegeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBAoiItem
import com.lorvonix.map.mapsdk.bean.gaode.poisearch.GDPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspTip
import com.lorvonix.map.mapsdk.bridge.bean.search.toGDReqPoiNearbySearchForSensitive
import com.lorvonix.map.mapsdk.config.MapConfigCenter
import com.lorvonix.map.mapsdk.manager.GDPoiSearchManager
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

// Results of sensitiveType
const val ALL_HAS_SENSITIVE = 0
/**
 * Codes returned by sensitiveType and stored in SensitiveRsp.sensitiveType; NO_SENSITIVE is also
 * what sensitiveType returns for a null request.
 */
const val NO_SENSITIVE = 1
const val POI_HAS_SENSITIVE = 2
const val ADDRESS_HAS_SENSITIVE = 3

/**
 * 地图脱敏相关的工具方法
 * 敏感词列表优先取线上配置，未配置时使用默认列表
 */
val sensitiveList by lazy {
    // Evaluated once, on first access, so the online value read here is not read again later in
    // the process; a null or empty online value falls back to the built-in list. split keeps
    // entries exactly as written, with no trimming, so a space after a comma becomes part of the
    // word.
    MapConfigCenter.OnlineConfig.navSensitiveUnit?.navSensitiveValue.let {
        if (it.isNullOrEmpty()) {
            "全国人民代表大会,国务院,最高人民法院,最高人民检察院,国家监察委,中央军事委员会,外交部,国家发展和改革委员会,科学技术部,国家民族事务委员会,国家安全部,司法部,人力资源和社会保障部,生态环境部,交通运输部,农业农村部,文化和旅游部,退役军人事务部,中国人民银行,国防部,教育部,工业和信息化部,公安部,民政部,财政部,自然资源部,住房和城乡建设部,水利部,商务部,国家卫生健康委员会,应急管理部,审计署,国家语言文字工作委员会,国家外国专家局,国家航天局,国家原子能机构,国家海洋局,国家核安全局,国务院国有资产监督管理委员会,海关总署,国家市场监督管理总局,国家体育总局,国家国际发展合作署,国务院参事室,国家税务总局,国家广播电视总局,国家统计局,国家医疗保障局,国家机关事务管理局,国家认证认可监督管理委员会,国家标准化管理委员会,国务院港澳事务办公室,国务院研究室,国务院侨务办公室,中央统战部,国务院台湾事务办公室,中共中央台湾工作办公室,国家互联网信息办公室,中央网络安全和信息化委员会办公室,国务院新闻办公室,新华通讯社,中国社会科学院,国务院发展研究中心,中国气象局,中国证券监督管理委员会,中国科学院,中国工程院,中央广播电视总台,中国银行保险监督管理委员会,国家行政学院,中央党校,国家信访局,国家能源局,国家烟草专卖局,国家林业和草原局,中国民用航空局,国家文物局,国家矿山安全监察局,国家药品监督管理局,国家粮食和物资储备局,国家国防科技工业局,国家移民管理局,国家铁路局,国家邮政局,国家中医药管理局,国家外汇管理局,国家知识产权局,中共中央,中国共产党,人民政府,核工业,核仪器,核设备,航天科技,航空科技,航空动力,船舶工业,船舶重工,兵器,解放军,导弹,飞行试验,飞机设计,飞机工业,舰船动力,航天动力"
        } else {
            it
        }
    }.split(",")
}

/**
 * 判断字符串当中是否有敏感词
 */
fun String?.stringHasSensitive(): Boolean {
    // Plain substring match: a listed word anywhere inside the text counts, and null text is never
    // sensitive.
    val str = this
    return if (str != null) {
        sensitiveList.any {
            str.contains(it)
        }
    } else {
        false
    }
}

/**
 * 根据省市区剔除字符串中的省市区名称
 */
fun String?.rejectPoiSensitive(sensitiveReq: SensitiveReq?): String? {
    val poiName = this
    // Returns null when either the text or the request is null.
    if (sensitiveReq != null) {
        if (poiName != null) {
            // Removes every occurrence of the province, city and district names; a missing name
            // becomes "", and removing "" leaves the text unchanged. Example: text "PCDRoad5" with
            // province "P", city "C" and district "D" gives "Road5".
            val province = sensitiveReq.provinceName ?: ""
            val city = sensitiveReq.cityName ?: ""
            val district = sensitiveReq.district ?: ""
            var poi = poiName
            if (poi.contains(province)) {
                poi = poi.replace(province, "")
            }
            if (poi.contains(city)) {
                poi = poi.replace(city, "")
            }
            if (poi.contains(district)) {
                poi = poi.replace(district, "")
            }
            return poi
        } else {
            return null
        }
    } else {
        return null
    }
}

/**
 * 删除敏感词
 */
fun String?.rejectAddressSensitive(): String? {
    val address = this
    if (address != null) {
        var newAddress: String = address
        // Removes every occurrence of each listed word, in list order; text with no match comes
        // back unchanged, and the result may be empty.
        sensitiveList.forEach {
            if (newAddress.contains(it)) {
                newAddress = newAddress.replace(it, "")
            }
        }
        return newAddress
    } else {
        return null
    }
}

/**
 * 去除敏感词以及之前的内容
 */
fun String?.rejectSensitiveBefore(): String? {
    val address = this
    if (address != null) {
        var newAddress: String = address
        sensitiveList.forEach {
            if (newAddress.contains(it)) {
                // replaceBeforeLast drops everything before the last occurrence of the word, then
                // replace drops the word itself, so "xWGate" with listed word W becomes "Gate";
                // later words in the list are checked against this shortened text.
                newAddress = newAddress.replaceBeforeLast(it, "").replace(it, "")
            }
        }
        return newAddress
    } else {
        return null
    }
}

/**
 * 逆地址解析
 */
fun MBRegeocodeResult?.rejectMBRegeocodeResult(): MBRegeocodeResult? {
    val regeocodeResult = this
    if (regeocodeResult != null) {
        // adName takes the name role and formatAddress the address role in the classification.
        val req = SensitiveReq(
            poiName = regeocodeResult.adName,
            poiAddress = regeocodeResult.formatAddress,
            provinceName = regeocodeResult.province,
            cityName = regeocodeResult.city,
            district = regeocodeResult.district
        )

        // sensitiveTransform returns non-null for a non-null request, so this branch runs and
        // returns the same changed instance.
        sensitiveTransform(req)?.let {
            // Only the field tied to the detected case is rewritten: ALL_HAS_SENSITIVE blanks
            // adName but leaves formatAddress, and NO_SENSITIVE changes nothing.
            when (it.sensitiveType) {
                ALL_HAS_SENSITIVE -> {
                    regeocodeResult.adName = ""
                }
                POI_HAS_SENSITIVE -> {
                    regeocodeResult.adName = it.poiName
                }
                ADDRESS_HAS_SENSITIVE -> {
                    regeocodeResult.formatAddress = it.address
                }
            }
            return regeocodeResult
        }
    }
    return regeocodeResult
}

/**
 * 高德逆地址解析
 */
fun GeocoderRegeocodeResult.rejectMBRegeocodeResult(): GeocoderRegeocodeResult? {
    val regeocodeResult = this
    val mbRegeocodeAddress = regeocodeResult.regeocodeAddress
    // Only the formatted address is classified, with no name, so the result can only be
    // NO_SENSITIVE or ADDRESS_HAS_SENSITIVE, and an address emptied by word removal becomes ""
    // because no region names are given.
    val req = SensitiveReq(
        poiAddress = mbRegeocodeAddress.formatAddress
    )
    sensitiveTransform(req)?.let {
        when (it.sensitiveType) {
            ADDRESS_HAS_SENSITIVE -> {
                mbRegeocodeAddress.formatAddress = it.address
                regeocodeResult.regeocodeAddress = mbRegeocodeAddress
            }
        }
    }
    // The nested POI, AOI and business-area lists are cleaned separately and written back; a null
    // list stays null.
    val poiItems = mbRegeocodeAddress.pois.rejectMBPoiItems()
    regeocodeResult.regeocodeAddress.pois = poiItems

    val aoiItems = mbRegeocodeAddress.aois.rejectMBAoiItems()
    regeocodeResult.regeocodeAddress.aois = aoiItems

    val businessAreas = mbRegeocodeAddress.businessAreas.rejectMBBusinessAreas()
    regeocodeResult.regeocodeAddress.businessAreas = businessAreas

    return regeocodeResult
}

/**
 * 高德逆地址解析
 */
fun List<MBPoiItem>?.rejectMBPoiItems(): List<MBPoiItem>? {
    if (this != null) {
        return this.mapNotNull {
            val type = sensitiveType(
                SensitiveReq(
                    poiName = it.title,
                    poiAddress = it.snippet,
                    provinceName = it.provinceName,
                    cityName = it.cityName,
                    district = it.adName,
                )
            )
            // First pass drops items whose name and address are both sensitive, or whose name is
            // sensitive and whose address is empty once region names are removed.
            if (type != ALL_HAS_SENSITIVE) {
                it
            } else {
                null
            }
        }.filterAndMap { poi ->
            val req = SensitiveReq(
                poiName = poi.title,
                poiAddress = poi.snippet,
                provinceName = poi.provinceName,
                cityName = poi.cityName,
                district = poi.adName,
            )

            sensitiveTransform(req)?.let {
                // sensitiveTransform uses the same rules as sensitiveType, so the
                // ALL_HAS_SENSITIVE case has already been dropped and needs no branch here; the
                // stored codes 1, 2 and 3 equal the NO, POI and ADDRESS constant values.
                when (it.sensitiveType) {
                    NO_SENSITIVE -> {
                        poi.sensitiveHandleResultCode = 1
                        poi.sensitiveHandleResultDesc = "未做处理"
                    }
                    POI_HAS_SENSITIVE -> {
                        poi.sensitiveHandleResultCode = 2
                        poi.sensitiveHandleResultDesc = "地址剔除省市区替换名称"
                        // The title becomes the address with its region names removed, followed by
                        // the part of the old title after its sensitive words.
                        poi.title = it.poiName
                    }
                    ADDRESS_HAS_SENSITIVE -> {
                        poi.sensitiveHandleResultCode = 3
                        poi.sensitiveHandleResultDesc = "地址中敏感词替换为空"
                        poi.snippet = it.address ?: ""
                    }
                }
            }
            poi
        }
    } else {
        return null
    }
}

/**
 * 高德逆地址解析
 */
fun List<MBAoiItem>?.rejectMBAoiItems(): List<MBAoiItem>? {
    if (this != null) {
        return this.filterAndMap { aoi ->
            if (aoi.aoiName.stringHasSensitive()) {
                aoi.aoiName = ""
            }
            aoi
        }
    } else {
        return null
    }
}

/**
 * 高德逆地址解析
 */
fun List<MBBusinessArea>?.rejectMBBusinessAreas(): List<MBBusinessArea>? {
    if (this != null) {
        return this.filterAndMap { aoi ->
            if (aoi.name.stringHasSensitive()) {
                aoi.name = ""
            }
            aoi
        }
    } else {
        return null
    }
}

/**
 * 高德POI 提示信息脱敏
 */
fun List<BridgeRspTip>?.rejectBridgeRspTips(): List<BridgeRspTip>? {
    if (this != null) {
        return this.mapNotNull {
            // Tips carry no province, city or district, so removing region names changes nothing.
            // A tip with a sensitive name is dropped when its address is null or empty; otherwise
            // its new name is the whole address plus the text after the sensitive word.
            val type = sensitiveType(SensitiveReq(it.name, it.address))
            if (type != ALL_HAS_SENSITIVE) {
                it
            } else {
                null
            }
        }.filterAndMap { tip ->
            val req = SensitiveReq (
                poiName = tip.name,
                poiAddress = tip.address
            )
            sensitiveTransform(req)?.let {
                when (it.sensitiveType) {
                    NO_SENSITIVE -> {
                        tip.sensitiveHandleResultCode = 1
                        tip.sensitiveHandleResultDesc = "未做处理"
                    }
                    POI_HAS_SENSITIVE -> {
                        tip.sensitiveHandleResultCode = 2
                        tip.sensitiveHandleResultDesc = "地址剔除省市区替换名称"
                        tip.name = it.poiName ?: ""
                    }
                    ADDRESS_HAS_SENSITIVE -> {
                        tip.sensitiveHandleResultCode = 3
                        tip.sensitiveHandleResultDesc = "地址中敏感词替换为空"
                        tip.address = it.address ?: ""
                    }
                }
            }
            tip
        }
    } else {
        return null
    }
}

/**
 * 高德POI 提示信息脱敏
 */
fun List<MBTip>?.rejectMBTips(): List<MBTip>? {
    if (this != null) {
        return this.mapNotNull {
            // Same two-pass rules as rejectBridgeRspTips, applied to MBTip.
            val type = sensitiveType(SensitiveReq(it.name, it.address))
            if (type != ALL_HAS_SENSITIVE) {
                it
            } else {
                null
            }
        }.filterAndMap { tip ->
            val req = SensitiveReq (
                poiName = tip.name,
                poiAddress = tip.address
            )
            sensitiveTransform(req)?.let {
                when (it.sensitiveType) {
                    NO_SENSITIVE -> {
                        tip.sensitiveHandleResultCode = 1
                        tip.sensitiveHandleResultDesc = "未做处理"
                    }
                    POI_HAS_SENSITIVE -> {
                        tip.sensitiveHandleResultCode = 2
                        tip.sensitiveHandleResultDesc = "地址剔除省市区替换名称"
                        tip.name = it.poiName ?: ""
                    }
                    ADDRESS_HAS_SENSITIVE -> {
                        tip.sensitiveHandleResultCode = 3
                        tip.sensitiveHandleResultDesc = "地址中敏感词替换为空"
                        tip.address = it.address ?: ""
                    }
                }
            }
            tip
        }
    } else {
        return null
    }
}

/**
 * POI
 */
fun List<BridgeRspPoiItem>?.rejectBridgeRspPoiItems(): List<BridgeRspPoiItem>? {
    if (this != null) {
        return this.mapNotNull {
            // Same two-pass rules as rejectMBPoiItems: drop the ALL_HAS_SENSITIVE items, then
            // rewrite the name or the address of the rest.
            val type = sensitiveType(SensitiveReq(it.name, it.address, it.province, it.city, it.district))
            if (type != ALL_HAS_SENSITIVE) {
                it
            } else {
                null
            }
        }.filterAndMap { item ->
            val req = SensitiveReq(item.name, item.address,item.province, item.city, item.district)
            sensitiveTransform(req)?.let {
                when (it.sensitiveType) {
                    NO_SENSITIVE -> {
                        item.sensitiveHandleResultCode = 1
                        item.sensitiveHandleResultDesc = "未做处理"
                    }
                    POI_HAS_SENSITIVE -> {
                        item.sensitiveHandleResultCode = 2
                        item.sensitiveHandleResultDesc = "地址剔除省市区替换名称"
                        item.name = it.poiName ?: ""
                    }
                    ADDRESS_HAS_SENSITIVE -> {
                        item.sensitiveHandleResultCode = 3
                        item.sensitiveHandleResultDesc = "地址中敏感词替换为空"
                        item.address = it.address ?: ""
                    }
                }
            }
            item
        }
    } else {
        return null
    }
}

/**
 * 高德POI
 */
fun List<MBPoiResult.MBPoiItem>?.rejectMBPoiItemsOld(): List<MBPoiResult.MBPoiItem>? {
    if (this != null) {
        return this.mapNotNull {
            // Same two-pass rules as rejectMBPoiItems, on title and snippet.
            val type = sensitiveType(SensitiveReq(it.title, it.snippet, it.provinceName, it.cityName, it.adName))
            if (type != ALL_HAS_SENSITIVE) {
                it
            } else {
                null
            }
        }.filterAndMap { item ->
            val req = SensitiveReq(item.title, item.snippet,item.provinceName, item.cityName, item.adName)
            sensitiveTransform(req)?.let {
                when (it.sensitiveType) {
                    NO_SENSITIVE -> {
                        item.sensitiveHandleResultCode = 1
                        item.sensitiveHandleResultDesc = "未做处理"
                    }
                    POI_HAS_SENSITIVE -> {
                        item.sensitiveHandleResultCode = 2
                        item.sensitiveHandleResultDesc = "地址剔除省市区替换名称"
                        item.title = it.poiName
                    }
                    ADDRESS_HAS_SENSITIVE -> {
                        item.sensitiveHandleResultCode = 3
                        item.sensitiveHandleResultDesc = "地址中敏感词替换为空"
                        item.snippet = it.address ?: ""
                    }
                }
            }
            item
        }
    } else {
        return null
    }
}

/**
 * 定位信息脱敏
 */
fun MBMapLocation?.rejectMBMapLocation(): MBMapLocation? {
    val location = this
    if (location != null) {
        // Code 1 is set first as the default and is overwritten with 2 when a field is blanked;
        // aoiName and address are checked independently, so both can be cleared.
        location.sensitiveHandleResultCode = 1
        location.sensitiveHandleResultDesc = "未做处理"
        if (location.aoiName.stringHasSensitive()) {
            location.aoiName = ""
            location.sensitiveHandleResultCode = 2
            location.sensitiveHandleResultDesc = "结果中的包含敏感词的字段替换为空字符串"
        }

        if (location.address.stringHasSensitive()) {
            location.address = ""
            location.sensitiveHandleResultCode = 2
            location.sensitiveHandleResultDesc = "结果中的包含敏感词的字段替换为空字符串"
        }
        return location
    } else {
        return null
    }
}

/**
 * 判断敏感词类型 判断poi 敏感词类型返回类型的数字：
 * 0-poi和address都有敏感词，或只有poi有敏感词且address剔除省市区后为空
 * 1-poi和address都没有敏感词--都不做处理
 * 2-只有poi有敏感词--poi名称替换为剔除省市区后的address加敏感词之后的内容
 * 3-只有address有敏感词--poi不做处理 address 删除敏感词，删除后为空则使用省市区
 */
fun sensitiveType(sensitiveReq: SensitiveReq?): Int {
    if (sensitiveReq != null) {
        val poiName = sensitiveReq.poiName
        val poiAddress = sensitiveReq.poiAddress
        val isPoiSensitive = poiName.stringHasSensitive()
        val isAddressSensitive = poiAddress.stringHasSensitive()
        return if (isPoiSensitive && isAddressSensitive) {
            ALL_HAS_SENSITIVE
        } else if (!isPoiSensitive && !isAddressSensitive) {
            NO_SENSITIVE
        } else if (isPoiSensitive && !isAddressSensitive) {
            // Example: name sensitive, address "PCDRoad5", region P/C/D; the stripped address
            // "Road5" is non-empty, so the result is POI_HAS_SENSITIVE. With address "PCD" the
            // stripped text is "", so the result is ALL_HAS_SENSITIVE.
            val poi = poiAddress.rejectPoiSensitive(sensitiveReq)
            if (poi.isNullOrEmpty()) {
                ALL_HAS_SENSITIVE
            } else {
                POI_HAS_SENSITIVE
            }
        } else {
            ADDRESS_HAS_SENSITIVE
        }
    }
    // A null request falls through to NO_SENSITIVE.
    return NO_SENSITIVE
}

fun sensitiveTransform(sensitiveReq: SensitiveReq?): SensitiveRsp? {
    if (sensitiveReq != null) {
        val poiName = sensitiveReq.poiName
        val poiAddress = sensitiveReq.poiAddress
        val isPoiSensitive = poiName.stringHasSensitive()
        val isAddressSensitive = poiAddress.stringHasSensitive()
        val rsp = SensitiveRsp()
        when {
            isPoiSensitive && isAddressSensitive -> {
                rsp.sensitiveType = ALL_HAS_SENSITIVE
                rsp.address = ""
                rsp.poiName = ""
            }
            isPoiSensitive && !isAddressSensitive -> {
                rsp.sensitiveType = POI_HAS_SENSITIVE
                rsp.address = poiAddress
                val poi = poiAddress.rejectPoiSensitive(sensitiveReq)
                // Example: address "PCDRoad5" with region P/C/D and name "xWGate", where W is a
                // listed word, gives the name "Road5Gate"; the address itself is kept unchanged.
                rsp.poiName = (poi + poiName.rejectSensitiveBefore())
                // A null or empty stripped address turns the case into ALL_HAS_SENSITIVE with a
                // blank name, matching sensitiveType; only in that case can the concatenation
                // above hold the text "null", and it is then overwritten.
                if (poi.isNullOrEmpty()) {
                    rsp.sensitiveType = ALL_HAS_SENSITIVE
                    rsp.poiName = ""
                }
            }
            !isPoiSensitive && isAddressSensitive -> {
                rsp.sensitiveType = ADDRESS_HAS_SENSITIVE
                rsp.poiName = poiName
                val address = poiAddress.rejectAddressSensitive()
                if (address.isNullOrEmpty()) {
                    // When removing sensitive words empties the address, the region names joined
                    // without separators take its place, each missing name counting as ""; if all
                    // three are missing the address is "".
                    rsp.address = (sensitiveReq.provinceName ?: "") + (sensitiveReq.cityName ?: "") + (sensitiveReq.district ?: "")
                } else {
                    rsp.address = address
                }
            }
            else -> {
                rsp.sensitiveType = NO_SENSITIVE
                rsp.address = poiAddress
                rsp.poiName = poiName
            }
        }
        return rsp
    } else {
        return null
    }
}

/**
 * 地址偏移脱敏 高德
 * @param context 上下文
 * @param query 逆地址解析Query
 * @param result 逆地址解析结果
 * @param block 返回处理过后的结果
 */
fun regeocodeSearchDesensitization(
    context: Context,
    query: MBRegeocodeQuery?,
    result: GeocoderRegeocodeResult?,
    block: (GeocoderRegeocodeResult?, Int) -> Unit
) {
    // Either null input returns without calling block, so the caller gets no callback.
    if (query == null) {
        return
    }
    if (result == null) {
        return
    }

    // The nearby-search request is built from the query; its radius also limits which POIs count
    // below.
    val req = query.toGDReqPoiNearbySearchForSensitive()

    // block is called only from inside this search callback.
    GDPoiSearchManager.nearbySearchAsyn(context, req, null) { poiResult, rCode ->
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            // On search failure, block receives null with -1604; the original result is not passed
            // on.
            block.invoke(null, -1604)
        } else {
            // 取范围内最后一个名称和地址都不含敏感词的POI
            var poi: GDPoiItem? = null
            // Each qualifying item overwrites poi, so the last item in result order that lies
            // within the radius and has neither a sensitive snippet nor a sensitive title is used.
            poiResult?.pois?.map {
                if (it.distance <= req.radius && !it.snippet.stringHasSensitive() && !it.title.stringHasSensitive()) {
                    poi = it
                }
            }
            val address = result.regeocodeAddress
            // With no usable POI, the result keeps its original address but is still marked as
            // handled, and block receives -1603.
            if (poi == null) {
                result.sensitiveHandleResultCode = 2
                result.sensitiveHandleResultDesc = "地址偏移替换"
                block.invoke(result, -1603)
            } else {
                // poi is a var captured and assigned inside a lambda, so the compiler cannot
                // smart-cast it and ?. is needed even though it is non-null here. Only the ad
                // code, city, city code, province and formatted address are copied from the POI.
                address.adCode = poi?.adCode
                address.city = poi?.cityName
                address.cityCode = poi?.cityCode
                address.formatAddress = poi?.snippet
                address.province = poi?.provinceName
                result.apply {
                    regeocodeAddress = address
                }.apply {
                    sensitiveHandleResultCode = 2
                }.apply {
                    sensitiveHandleResultDesc = "地址偏移替换"
                }.also {
                    // On the success path, the search rCode is passed through to block.
                    block.invoke(it, rCode)
                }
            }
        }
    }
}

@file:JvmName("DesensitizationUtil")

package com.lorvonix.map.mapsdk.util

import android.content.Context
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLocation
import com.solnorix.phantom.plugin.amap.service.bean.MBPoiResult
import com.solnorix.phantom.plugin.amap.service.bean.MBTip
import com.solnorix.phantom.plugin.amap.service.bean.services.core.MBPoiItem
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBBusinessArea
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeResult
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBAoiItem
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspPoiItem
import com.lorvonix.map.mapsdk.bridge.bean.search.BridgeRspTip

// Results of sensitiveType
const val ALL_HAS_SENSITIVE = 0
/**
 * ALL_HAS_SENSITIVE is 0, so an Int left at its default of 0 reads as fully sensitive, not as
 * NO_SENSITIVE.
 */
const val NO_SENSITIVE = 1
const val POI_HAS_SENSITIVE = 2
const val ADDRESS_HAS_SENSITIVE = 3

/**
 * Every function here forwards its arguments unchanged to
 * DesensitizationUtil__DesensitizationUtilKt, so null and empty handling is decided there.
 */
fun regeocodeSearchDesensitization(
    context: Context?,
    requestQuery: MBRegeocodeQuery?,
    result: MBRegeocodeResult?,
    callback: (MBRegeocodeResult?, Int?) -> Unit
) = DesensitizationUtil__DesensitizationUtilKt.regeocodeSearchDesensitization(context, requestQuery, result, callback)

fun sensitiveTransform(req: SensitiveReq?) = DesensitizationUtil__DesensitizationUtilKt.sensitiveTransform(req)

fun sensitiveType(req: SensitiveReq?) = DesensitizationUtil__DesensitizationUtilKt.sensitiveType(req)

fun rejectAddressSensitive(address: String?) = DesensitizationUtil__DesensitizationUtilKt.rejectAddressSensitive(address)

fun rejectBridgeRspPoiItems(items: List<BridgeRspPoiItem>?) = DesensitizationUtil__DesensitizationUtilKt.rejectBridgeRspPoiItems(items)

fun rejectBridgeRspTips(items: List<BridgeRspTip>?) = DesensitizationUtil__DesensitizationUtilKt.rejectBridgeRspTips(items)

fun rejectMBAoiItems(items: List<MBAoiItem>?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBAoiItems(items)

fun rejectMBBusinessAreas(items: List<MBBusinessArea>?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBBusinessAreas(items)

fun rejectMBMapLocation(oldLocation: MBMapLocation?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBMapLocation(oldLocation)

fun rejectMBPoiItems(items: List<MBPoiItem>?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBPoiItems(items)

/**
 * Takes the nested MBPoiResult.MBPoiItem, not the services.core MBPoiItem that rejectMBPoiItems
 * takes.
 */
fun rejectMBPoiItemsOld(items: List<MBPoiResult.MBPoiItem>?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBPoiItemsOld(items)

/**
 * Fully qualified because the imported MBRegeocodeResult is the geocoder one; the two overloads
 * differ only by that package.
 */
fun rejectMBRegeocodeResult(result: com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBRegeocodeResult(result)

fun rejectMBRegeocodeResult(result: MBRegeocodeResult?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBRegeocodeResult(result)

fun rejectMBTips(items: List<MBTip>?) = DesensitizationUtil__DesensitizationUtilKt.rejectMBTips(items)

fun rejectPoiSensitive(poi: String?, req: SensitiveReq?) = DesensitizationUtil__DesensitizationUtilKt.rejectPoiSensitive(poi, req)

fun rejectSensitiveBefore(text: String?) = DesensitizationUtil__DesensitizationUtilKt.rejectSensitiveBefore(text)

fun stringHasSensitive(text: String?) = DesensitizationUtil__DesensitizationUtilKt.stringHasSensitive(text)

fun getSensitiveList() = DesensitizationUtil__DesensitizationUtilKt.getSensitiveList()

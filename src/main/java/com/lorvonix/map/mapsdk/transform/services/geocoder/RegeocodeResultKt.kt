/*
 * Turns the AMap SDK's reverse-geocode result into the plugin's nested MBRegeocodeResult bean,
 * then flattens that bean into the flat MBRegeocodeResult of the parent bean package, with the
 * address fields moved to the top level. The two flattening functions copy the same fields and
 * differ only in how adName and street are filled. Each function wraps its work in AppMethodBeat.i
 * and o calls that share one id.
 */
@file:JvmName("RegeocodeResultKt")

package com.lorvonix.map.mapsdk.transform.services.geocoder

import com.amap.api.services.geocoder.RegeocodeResult
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeAddress
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeResult

/**
 * The query may stay null, but a missing address becomes an empty MBRegeocodeAddress, so a result
 * built here never carries a null address.
 */
fun RegeocodeResult.toMBRegeocodeResult(): MBRegeocodeResult {
    AppMethodBeat.i(958082);
    val result =  MBRegeocodeResult().apply {
        regeocodeQuery = this@toMBRegeocodeResult.regeocodeQuery?.toMBRegeocodeQuery()
        regeocodeAddress = this@toMBRegeocodeResult.regeocodeAddress?.toMBRegeocodeAddress()
            ?: MBRegeocodeAddress()
    }
    AppMethodBeat.o(958082);
    return result;
}

fun MBRegeocodeResult.toMBRegeocodeResult(): com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult? {
    AppMethodBeat.i(958083);
    // With no address the function returns null, and o is called before that early return so the
    // trace pair opened by i still closes.
    val address = regeocodeAddress ?: kotlin.run {
        AppMethodBeat.o(958083);
        return null
    };
    val result = com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult().apply {
        province = address.province
        city = address.city
        cityCode = address.cityCode
        adCode = address.adCode
        district = address.district
        twonship = address.township
        formatAddress = address.formatAddress
        country = address.country
        // Without POIs the street name is used; otherwise the first POI's title
        adName = if (address.pois.isNullOrEmpty()) address.streetNumber?.street
            else address.pois?.getOrNull(0)?.title
        // The labelled this reads from the source bean, because inside apply a bare name would
        // resolve to the new result's own field.
        sensitiveHandleResultCode = this@toMBRegeocodeResult.sensitiveHandleResultCode
        sensitiveHandleResultDesc = this@toMBRegeocodeResult.sensitiveHandleResultDesc
    }

    AppMethodBeat.o(958083);
    return result;
}

/**
 * Unlike the function above, adName is always the first POI title (null when there are none) and
 * street is filled separately. For example, no POIs and street "A" give adName null and street
 * "A", where the other function gives adName "A".
 */
fun MBRegeocodeResult.toMBRegeocodeResultSplit(): com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult? {
    AppMethodBeat.i(958084);
    val address = regeocodeAddress ?: kotlin.run {
        AppMethodBeat.o(958084);
        return null
    };
    val result =  com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult().apply {
        province = address.province
        city = address.city
        cityCode = address.cityCode
        adCode = address.adCode
        district = address.district
        twonship = address.township
        formatAddress = address.formatAddress
        country = address.country
        adName = address.pois
            ?.getOrNull(0)?.title
        street = address.streetNumber?.street
        sensitiveHandleResultCode = this@toMBRegeocodeResultSplit.sensitiveHandleResultCode
        sensitiveHandleResultDesc = this@toMBRegeocodeResultSplit.sensitiveHandleResultDesc
    }
    AppMethodBeat.o(958084);
    return result;
}

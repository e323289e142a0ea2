/*
 * Builds an MBPoiItem from a map library PoiItem by copying each field inside an also block.
 * Nested objects (entry, exit and location points, indoor data, photos, extension, sub-POIs) go to
 * converters in this package and the poisearch package.
 */
package com.lorvonix.map.mapsdk.transform.services.core

import com.amap.api.services.core.PoiItem
import com.solnorix.phantom.plugin.amap.service.bean.services.core.MBPoiItem
import com.lorvonix.map.mapsdk.transform.services.poisearch.toMBIndoorData
import com.lorvonix.map.mapsdk.transform.services.poisearch.toMBPhoto
import com.lorvonix.map.mapsdk.transform.services.poisearch.toMBPoiItemExtension
import com.lorvonix.map.mapsdk.transform.services.poisearch.toMBSubPoiItem
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * 功能描述：com.amap.api.services.core.PoiItem 根据需求进行转换
 *
 */

fun PoiItem.toMBPoiItem(): MBPoiItem {
    return MBPoiItem().also {
        it.adCode = adCode
        it.adName = adName;
        it.businessArea = businessArea;
        it.cityCode = cityCode;
        it.cityName = cityName;
        it.direction = direction;
        it.distance = distance;
        it.email = email;
        // Each nested source value is null-checked, so a missing enter, exit or location point
        // leaves the matching MBPoiItem field null.
        it.enterPoint = enter?.toMBLatlng();
        it.exitPoint = exit?.toMBLatlng();
        it.indoorDate = indoorData?.toMBIndoorData();
        it.point = latLonPoint?.toMBLatlng();
        it.parkingType = parkingType;
        // Unlike the walk-step polyline, a null photos or subPois list stays null rather than
        // becoming empty.
        it.photos = photos?.filterAndMap {  it.toMBPhoto() }
        it.poiExtension = poiExtension?.toMBPoiItemExtension();
        it.poiId = poiId;
        it.postcode = postcode;
        it.provinceCode = provinceCode;
        it.provinceName = provinceName;
        it.snippet = snippet;
        it.subPois = subPois?.filterAndMap {  it.toMBSubPoiItem() }
        it.tel = tel;
        it.title = title;
        it.typeCode = typeCode;
        it.typeDes = typeDes;
        it.website = website;
        it.hasIndoorMap = isIndoorMap;
        it.shopID = shopID;
    }
}

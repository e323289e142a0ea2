/*
 * Maps an AMap PoiItem field by field into the app's GDPoiItem, handing nested points, indoor
 * data, photos, extension and sub-POIs to their own converters.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.amap.api.services.core.PoiItem
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint

fun PoiItem.toGDPoiItem(): GDPoiItem {
    AppMethodBeat.i(954094)
    // String fields pass straight through with no empty-string defaults, and each nested object is
    // converted only when the SDK supplies it; photo and sub-POI lists drop null entries first, so
    // [a, null, b] yields two items, while a null list stays null.
    val item = GDPoiItem(
        adCode = adCode,
        adName = adName,
        businessArea = businessArea,
        cityCode = cityCode,
        cityName = cityName,
        direction = direction,
        distance = distance,
        email = email,
        enter = enter?.toGDLatLonPoint(),
        exit = exit?.toGDLatLonPoint(),
        indoorData = indoorData?.toGDIndoorData(),
        latLonPoint = latLonPoint?.toGDLatLonPoint(),
        parkingType = parkingType,
        photos = photos?.filterNotNull()?.map { it.toGDPhoto() },
        poiExtension = poiExtension?.toGDPoiItemExtension(),
        poiId = poiId,
        postcode = postcode,
        provinceCode = provinceCode,
        provinceName = provinceName,
        snippet = snippet,
        subPois = subPois?.filterNotNull()?.map { it.toGDSubPoiItem() },
        tel = tel,
        title = title,
        typeCode = typeCode,
        typeDes = typeDes,
        website = website,
        indoorMap = isIndoorMap,
    )
    // The item is held in a local so the Matrix trace exit call runs before the method returns.
    AppMethodBeat.o(954094)
    return item
}

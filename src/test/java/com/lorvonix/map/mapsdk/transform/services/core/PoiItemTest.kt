/*
 * Converts an AMap PoiItem with toMBPoiItem and checks that its id, title, point and sub POIs
 * carry over unchanged.
 */
package com.lorvonix.map.mapsdk.transform.services.core

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.SubPoiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoiItemTest {

    @Test
    fun poiItemConvertsWithItsPointAndSubPois() {
        val poi = PoiItem("B0001", LatLonPoint(31.23, 121.47), "外滩", "中山东一路")
        poi.subPois = listOf(SubPoiItem("B0001-1", LatLonPoint(31.24, 121.48), "北门", "入口"))

        val mb = poi.toMBPoiItem()

        assertEquals("B0001", mb.poiId)
        assertEquals("外滩", mb.title)
        // Coordinates are compared with zero delta, so the conversion must copy the doubles
        // exactly.
        assertEquals(31.23, mb.point.latitude, 0.0)
        assertEquals(121.47, mb.point.longitude, 0.0)
        // No enter point was set on the source, and the conversion makes none up.
        assertNull(mb.enterPoint)
        assertEquals("北门", mb.subPois.single().title)
        assertEquals(121.48, mb.subPois.single().latLonPoint.longitude, 0.0)
    }
}

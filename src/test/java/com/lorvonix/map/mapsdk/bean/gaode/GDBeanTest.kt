/*
 * Checks that AMap search SDK objects convert into the plug-in's GD beans: a road without a point
 * keeps its name and gets a null latLngPoint, and a truck path keeps its distance and duration.
 */
package com.lorvonix.map.mapsdk.bean.gaode

import com.amap.api.services.geocoder.RegeocodeRoad
import com.amap.api.services.route.TruckPath
import com.lorvonix.map.mapsdk.bean.gaode.geocoder.toRspGDRegeocodeRoad
import com.lorvonix.map.mapsdk.bean.gaode.route.toGDTruckPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Conversions of SDK results into the plug-in's GD beans. */
class GDBeanTest {

    @Test
    fun roadKeepsItsNameWhenItHasNoPoint() {
        val road = RegeocodeRoad().apply { name = "世纪大道"; id = "021F" }.toRspGDRegeocodeRoad()

        assertEquals("世纪大道", road.Name)
        assertNull(road.latLngPoint)
    }

    @Test
    fun fullTruckPathKeepsDistanceAndDuration() {
        // Duration is set as an int and compared against 300L, so the converted bean holds it as a
        // Long.
        val path = TruckPath().apply { distance = 1200f; duration = 300 }.toGDTruckPath()

        assertEquals(1200f, path.distance)
        assertEquals(300L, path.duration)
    }
}

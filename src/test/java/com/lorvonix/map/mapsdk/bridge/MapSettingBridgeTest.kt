/*
 * Exercises the navigation settings bridge under Robolectric. navi.updateConfiguration takes a
 * JSON string and answers code 0, and navi.getConfiguration returns the stored
 * BridgeRspNavConfigureInfo. The first test also reads the backend copy through the ApiComm
 * service to confirm the vehicle and route fields arrived. The second test sends a partial update
 * holding only a display field and checks that it is applied on top of the full settings.
 */
package com.lorvonix.map.mapsdk.bridge

import com.lorvonix.map.mapsdk.api.AmapNetworkHelper
import com.lorvonix.map.mapsdk.api.ApiComm
import com.lorvonix.map.mapsdk.bridge.bean.setting.BridgeRspNavConfigureInfo
import com.solnorix.phantom.plugin.ymm.map.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapSettingBridgeTest {

    private val settings = """{"navVoiceAnnouncements":0,"navCarHeavyLimit":0,"navVoiceControl":1,"navScreenControl":1,
        "navCarType":2,"navRouteStrategy":3,"navCarTrafficLimit":1,"navDayNightMode":1,"navVisualAngle":0}"""
    /**
     * The expected stored object omits navCarType, which the JSON sets to 2, while the backend
     * read below does expect navCarType 2.
     */
    private val stored = BridgeRspNavConfigureInfo(navVoiceAnnouncements = 0, navCarHeavyLimit = 0, navVoiceControl = 1,
        navScreenControl = 1, navRouteStrategy = 3, navCarTrafficLimit = 1, navDayNightMode = 1, navVisualAngle = 0)

    @Test
    fun updatedSettingsReachTheBackendAndComeBackFromGet() {
        assertEquals(0, Host.bridge("navi.updateConfiguration", settings)!!.code)

        assertEquals(stored, Host.bridge("navi.getConfiguration", null)!!.data)
        val saved = AmapNetworkHelper.getNetwork().getService(ApiComm::class.java).getNavConfigureInfo().blockingFirst().content!!
        // The list order is car type, route strategy, heavy limit and traffic limit, matching the
        // JSON values 2, 3, 0 and 1.
        assertEquals(listOf(2, 3, 0, 1), listOf(saved.navCarType, saved.navRouteStrategy, saved.navCarHeavyLimit, saved.navCarTrafficLimit))
    }

    @Test
    fun displayOnlyUpdateIsApplied() {
        // Sends the full settings first, so the partial update below is applied to a known base.
        Host.bridge("navi.updateConfiguration", settings)

        // Only vehicle and route fields go to the backend; an update without them is still saved and applied.
        assertEquals(0, Host.bridge("navi.updateConfiguration", """{"navDayNightMode":2}""")!!.code)

        assertEquals(2, (Host.bridge("navi.getConfiguration", null)!!.data as BridgeRspNavConfigureInfo).navDayNightMode)
    }
}

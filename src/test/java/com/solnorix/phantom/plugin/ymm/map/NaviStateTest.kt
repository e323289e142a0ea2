/*
 * Checks the navigation drive manager of the registered map service from three sides: its navi
 * state as read back through the two state bridge calls, its navi setting as JSON in the host's
 * key-value storage, and account login and logout acting on a running navigation. Each test writes
 * through the manager and reads back through a different path, so both ends must agree.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.navi.enums.NaviType
import com.google.gson.Gson
import com.lorvonix.lib.account.AccountStateReceiver
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavigationState
import com.mb.framework.MBModule
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviState
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviListener
import com.solnorix.phantom.plugin.ymm.map.Calls.Companion.pass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** IMapService.getNaviDriveManager, navi.getState / navigation.getState, and the account receiver. */
@RunWith(RobolectricTestRunner::class)
class NaviStateTest {
    /**
     * Looked up when each test instance is built, and JUnit builds one per test method; the
     * non-null assertion fails the test at construction if no IMapService is registered.
     */
    private val service = ApiManager.getImpl(IMapService::class.java)!!
    private val drive = service.naviDriveManager

    /**
     * Builds a state with only the three fields that the bridge answers are compared on.
     */
    private fun state(driving: Boolean, back: Boolean, source: Int) =
        MBAMapNaviState().apply { isNaviDriving = driving; isNaviBackDriving = back; naviSourceType = source }

    /**
     * Sends an empty JSON request to the given call and casts the answer's data, so an answer of
     * another type fails with a ClassCastException rather than an assertion.
     */
    private fun bridgeState(call: String) = Host.bridge(call, "{}")!!.data as BridgeRspNavigationState

    @Test
    fun naviStateWrittenAndReadBack() {
        drive.naviState = state(true, false, 3)
        // Both call names must give the same answer: driving forward with source 3 reads back as
        // (1, 1, 3).
        for (call in listOf("navi.getState", "navigation.getState")) {
            assertEquals(BridgeRspNavigationState(1, 1, 3), bridgeState(call))
        }
        // Turning on back driving changes only the middle value, from 1 to 0.
        drive.naviState = state(true, true, 3)
        assertEquals(BridgeRspNavigationState(1, 0, 3), bridgeState("navi.getState"))

        // Back driving is only taken while driving.
        drive.naviState = state(false, true, 0)
        // The read-back has lost the flag, and the bridge then answers zero in all three places.
        assertFalse(drive.naviState.isNaviBackDriving)
        assertEquals(BridgeRspNavigationState(0, 0, 0), bridgeState("navigation.getState"))
    }

    @Test
    fun naviSettingStoredInHostStorage() {
        // Three different values, so a field mixed up with another would show in the list compare
        // below.
        drive.naviSetting = MBNaviSettingData().apply { navRouteStrategy = 4; defaultPreference = 9; mBroadcastMode = 2 }

        // The setting is kept as Gson JSON under this key of the mbmap module's mb_default
        // storage; reading the raw value checks the storage format as well as the round trip.
        val stored = MBModule.of("mbmap").kvStorage("mb_default").get("nav_mb_navi_setting_data_key", String::class.java)
        assertEquals(9, Gson().fromJson(stored, MBNaviSettingData::class.java).defaultPreference)
        val read = drive.naviSetting
        assertEquals(listOf(4, 9, 2), listOf(read.navRouteStrategy, read.defaultPreference, read.mBroadcastMode))

        // Unparseable JSON in storage must not throw: the getter falls back to a setting whose
        // defaultPreference is 0.
        MBModule.of("mbmap").kvStorage("mb_default").put("nav_mb_navi_setting_data_key", "{broken")
        assertEquals(0, drive.naviSetting.defaultPreference)
    }

    @Test
    fun loginOrLogoutStopsBackgroundNavigation() {
        // A route is calculated and navigation is started first, so there is a running navigation
        // for the account events to act on.
        val nav = service.getMBAMapNav(RuntimeEnvironment.getApplication(), null)
        val calls = Calls()
        val listener = calls.of(IMBAMapNaviListener::class.java)
        nav.addAMapNaviListener(listener)
        nav.calculateDriveRoute(listOf(MBNaviLatLng(31.2000, 121.6000)), null, 0)
        pass(1)
        (nav as com.lorvonix.map.mapsdk.impls.nav.MBAMapNav).startNavi(NaviType.GPS, 0)
        pass(1)

        // Login must leave a running navigation as it is.
        AccountStateReceiver.notifyLogin(null, 1)
        pass(1)
        assertTrue(drive.naviState.isNaviDriving)

        // Set back to driving just before logout, so the drop to not driving below can only come
        // from the logout.
        drive.naviState = state(true, true, 0)
        AccountStateReceiver.notifyLogout(null, 1)
        pass(1)
        assertFalse(drive.naviState.isNaviDriving)
        // Stopping must also reach the listener, as its last recorded callback.
        assertEquals("onStopNavi", calls.names().last())
    }
}

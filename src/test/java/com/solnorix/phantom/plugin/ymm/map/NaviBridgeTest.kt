/*
 * Tests the navi bridges built around routes stored by request uid.
 * navi.independentCalculateRouteV2 computes a truck route and stores it in
 * IndepCalculateRouteUtil's maps under independentReqUid. Later bridges read or delete the route
 * by uid and path id, and a navigator can start on a stored path. Each test uses its own uid so
 * routes stored by other tests do not interfere.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.amap.api.navi.enums.NaviType
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeResIndepRoutePathProps
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeResLimitWHIdList
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspGeoHashForMBNaviLatLng
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeRspNavIndependentV2
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** navi.* bridges around the independent route store (from People's Square over Lujiazui, where limits.json has a height limit). */
@RunWith(RobolectricTestRunner::class)
class NaviBridgeTest {
    /**
     * JSON members written without surrounding braces, so they can be spliced into each request
     * object together with truck.
     */
    private val points = """"startPoi":{"name":"A","coordinate":{"latitude":31.2304,"longitude":121.4737}},
        "wayPois":[{"name":"V","coordinate":{"latitude":31.2415,"longitude":121.5058}}],
        "endPoi":{"name":"B","coordinate":{"latitude":31.2,"longitude":121.6}}"""
    private val truck = """"vehicle":{"type":1,"vehicleId":"沪A12345","axisNum":3,"weight":18,"load":10,"height":3.5,"length":9.6,"width":2.4}"""

    /**
     * Ends in !!, so a bridge that never calls back fails the test at once.
     */
    private fun calculate(uid: String) = Host.bridge("navi.independentCalculateRouteV2",
        """{$points,$truck,"strategy":1,"multipleRoute":false,"independentReqUid":"$uid"}""")!!

    @Test
    fun independentRouteCachedUnderUid() {
        val answer = calculate("u1")

        assertEquals(0, answer.code)
        val data = answer.data as BridgeRspNavIndependentV2
        assertEquals("u1", data.independentReqUid)
        // The path must appear in both stores, the path group map and the route info model map,
        // and its length must match the one in the answer.
        val path = IndepCalculateRouteUtil.bridgePathGroupMap["u1"]!!.naviPaths.single()
        assertEquals(path.allLength, data.mbaMapNaviPathGroup!!.mPaths!!.single().allLength)
        // The stored path id must be 12, which the later tests pass as pathId.
        assertEquals(12L, path.pathId)
        assertEquals(path, IndepCalculateRouteUtil.brideRouteInfoModelMap["u1"]!!.pathArray.single())
        assertEquals("躲避拥堵", IndepCalculateRouteUtil.brideRouteInfoModelMap["u1"]!!.strategyText)
    }

    @Test
    fun missingUidOrEndAnswersItsMessage() {
        // An empty uid and a JSON null body both fail the uid check with the same reason.
        for (json in listOf("""{$points,"independentReqUid":""}""", "null")) {
            val answer = Host.bridge("navi.independentCalculateRouteV2", json)!!
            assertEquals(-1 to "independentReqUid isNullOrEmpty", answer.code to answer.reason)
        }
        val noEnd = Host.bridge("navi.independentCalculateRouteV2",
            """{"startPoi":{"coordinate":{"latitude":31.2304,"longitude":121.4737}},"independentReqUid":"u2"}""")!!
        // With a uid but no endPoi, the answer code is 6 instead of -1.
        assertEquals(6, noEnd.code)
    }

    @Test
    fun pathPropertiesAndLimitIdsOfStoredRoute() {
        calculate("u3")

        val props = Host.bridge("navi.getIndepRoutePathProperty",
            """{"independentReqUid":"u3","pathId":12,"propertys":["stepsCount","geoHashPoint"]}""")!!
        val map = (props.data as BridgeResIndepRoutePathProps).propertyMap!!
        // Each property maps to a list: stepsCount holds the single value 2, and geoHashPoint
        // holds one string of three comma-separated hashes.
        assertEquals(listOf(2), map["stepsCount"])
        assertEquals(3, (map["geoHashPoint"]!!.single() as String).split(',').size)
        val limits = Host.bridge("navi.getLimitWHIdList", """{"independentReqUid":"u3","pathId":12}""")!!
        assertEquals(listOf("LH310115001"), (limits.data as BridgeResLimitWHIdList).ids)

        val unknown = """{"independentReqUid":"zz","pathId":12,"propertys":["stepsCount"]}"""
        // An unknown uid fails each lookup with that bridge's own reason.
        assertEquals("获取路线数据失败", Host.bridge("navi.getIndepRoutePathProperty", unknown)!!.reason)
        assertEquals("获取路线经纬度失败", Host.bridge("navi.getLimitWHIdList", unknown)!!.reason)
    }

    @Test
    fun storedRouteDrivenThenDeleted() {
        calculate("u4")
        val nav = ApiManager.getImpl(IMapService::class.java)!!.getMBAMapNav(RuntimeEnvironment.getApplication(), null)
        // Starting navigation needs the uid and path id of a stored route. An unknown uid returns
        // false.
        assertTrue(nav.startNaviWithPath(NaviType.GPS, "u4", 12L, 4))
        assertFalse(nav.startNaviWithPath(NaviType.GPS, "zz", 12L, 4))
        nav.stopNavi()

        // After deletion the map entry is gone, and a lookup by the same uid fails with -1. A
        // delete with no uid answers with its reason.
        assertEquals(0, Host.bridge("navi.deleteIndepRouteByReqId", """{"independentReqUid":"u4"}""")!!.code)
        assertNull(IndepCalculateRouteUtil.bridgePathGroupMap["u4"])
        assertEquals(-1, Host.bridge("navi.getLimitWHIdList", """{"independentReqUid":"u4","pathId":12}""")!!.code)
        assertEquals("independentReqUid为空，请确认", Host.bridge("navi.deleteIndepRouteByReqId", "{}")!!.reason)
    }

    @Test
    fun geoHashOfPoints() {
        val answer = Host.bridge("navi.geoHashForMBNaviLatLng", """{"points":[{"latitude":31.2304,"longitude":121.4737},
            {"latitude":31.2304,"longitude":121.4737},{"latitude":31.2415,"longitude":121.5058}]}""")!!
        // Three points give two hashes, because the repeated first point yields only one.
        assertEquals("wtw3sjq6q,wtw3szmff", (answer.data as BridgeRspGeoHashForMBNaviLatLng).geoHashPoints)
    }
}

/*
 * Tests POI search and input tips through the legacy map query. The synchronous search returns its
 * result directly, while the asynchronous calls store their answer in a local variable that
 * Host.waitUntil polls.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.lorvonix.lib.componentcore.ApiManager
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBPoiResult
import com.solnorix.phantom.plugin.amap.service.bean.MBTip
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The legacy IMapViewService.getMapQuery() POI searches and input tips. */
@RunWith(RobolectricTestRunner::class)
class MapQueryTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val query get() = ApiManager.getImpl(IMapViewService::class.java)!!.mapQuery

    /**
     * Every search asks for page 1 with at most 2 items in city code 021. bound, when given, is
     * the point the asynchronous search must keep close to.
     */
    private fun param(keyword: String, bound: MBLatLng?) = IMapQuery.QueryPoiParam().apply {
        adName = keyword; cityCode = "021"; pageSize = 2; pageNum = 1; boundLatlng = bound
    }

    @Test
    fun queryPoiResultAnswersAtOnce() {
        val result = query.queryPoiResult(context, param("火车站", null))

        assertEquals(listOf("上海虹桥站", "上海站"), result.poiItemList.map { it.title })
    }

    @Test
    fun queryPoiResultAsynKeepsToTheBound() {
        var result: MBPoiResult? = null

        query.queryPoiResultAsyn(context, param("站", MBLatLng(31.24, 121.46))) { result = it }
        Host.waitUntil { result != null }

        // The bound narrows the results to the single station near its point.
        assertEquals(listOf("上海站"), result!!.poiItemList.map { it.title })
    }

    @Test
    fun requestInputtipsAsyn() {
        var answer: Pair<List<MBTip>, Int>? = null

        query.requestInputtipsAsyn(context, "外滩", "上海", null) { tips, code -> answer = tips to code }
        Host.waitUntil { answer != null }

        // The tip names are paired with the code so that one assertion checks both. 1000 is the
        // success code, as in the legacy geocoding tests.
        assertEquals(listOf("外滩") to 1000, answer!!.first.map { it.name } to answer!!.second)
    }
}

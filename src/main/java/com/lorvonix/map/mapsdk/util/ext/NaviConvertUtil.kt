/*
 * Converts between AMap navigation types, MB beans and GD beans. toMBDrawNaviPath flattens a path
 * into a coordinate list and a parallel list with one traffic status per point.
 * buildMBTrafficStatus then compresses those statuses into runs, and buildRoadStatus expands runs
 * back into one status per point. Each function brackets its work with matching AppMethodBeat.i
 * and .o calls, including on early returns.
 */
@file:JvmName("NaviConvertUtil")

package com.lorvonix.map.mapsdk.util.ext

import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPathGroup
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.NaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBDrawNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBTrafficStatus
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapCalcRouteResult
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapCalcRouteResult
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDMapNaviPathGroup
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDNaviPoi
import com.lorvonix.map.mapsdk.bean.gaode.navi.GDNaviSettingData
import com.lorvonix.map.mapsdk.bean.gaode.navi.toRspGDMapNaviPathGroup

fun List<MBLatLng>?.formatGDNaviPoiList(): List<GDNaviPoi> {
    AppMethodBeat.i(958396);
    val arrayList: MutableList<GDNaviPoi> = ArrayList()
    // A null list gives an empty list instead of failing.
    if (this == null) {
        AppMethodBeat.o(958396)
        return arrayList
    }
    for (latLng in this) {
        // Only latitude and longitude are taken from each point; the other GDNaviPoi arguments are
        // fixed to empty strings and 0.0f.
        arrayList.add(
            GDNaviPoi(
                "", GDLatLonPoint(
                    latLng.latitude, latLng.longitude
                ), "", 0.0f
            )
        )
    }
    AppMethodBeat.o(958396)
    return arrayList
}

fun AMapNaviPathGroup.formatGDMapNaviPathGroup(tracker: Boolean = false): GDMapNaviPathGroup {
    AppMethodBeat.i(958397);
    val gDMapNaviPathGroup = this.toRspGDMapNaviPathGroup(tracker)
    AppMethodBeat.o(958397)
    return gDMapNaviPathGroup
}


fun AMapCalcRouteResult.formatGDMapCalcRouteResult(): GDMapCalcRouteResult {
    AppMethodBeat.i(958399);
    val gDMapCalcRouteResult = this.toRspGDMapCalcRouteResult()
    AppMethodBeat.o(958399)
    return gDMapCalcRouteResult
}

fun MBNaviSettingData.toGDNaviSettingData(): GDNaviSettingData {
    AppMethodBeat.i(958400);
    // The arguments are positional, so their order must match the GDNaviSettingData constructor;
    // the NaviSettingData overload below copies the same four flags in the same order.
    val gDNaviSettingData = GDNaviSettingData(
        this.isAvoidCharge,
        this.isNoHighWay,
        this.isAvoidCongestion,
        this.isHightWay
    )
    AppMethodBeat.o(958400)
    return gDNaviSettingData
}

fun NaviSettingData.toGDNaviSettingData(): GDNaviSettingData {
    AppMethodBeat.i(958401);
    val gDNaviSettingData = GDNaviSettingData(
        this.isAvoidCharge,
        this.isNoHighWay,
        this.isAvoidCongestion,
        this.isHightWay
    )
    AppMethodBeat.o(958401)
    return gDNaviSettingData
}


fun MBAMapNaviPath.toMBDrawNaviPath(): MBDrawNaviPath {
    AppMethodBeat.i(958402);
    val mbDrawNaviPath = MBDrawNaviPath()
    val statusList = ArrayList<Int>()
    val latLngList = ArrayList<MBLatLng>()
    val steps = this.steps
    if (steps != null) {
        // map is used only for its side effects on the two lists. Null steps, links, coordinate
        // lists and elements are skipped, so the lists stay the same length.
        steps.filterNotNull().map { step ->
            step.links?.filterNotNull()?.map { link ->
                val coords = link.coords
                coords?.filterNotNull()?.map {
                    MBLatLng(it.latitude, it.longitude)
                }?.let { latLngList.addAll(it) }
                // one traffic status entry per coordinate of the link
                coords?.filterNotNull()?.map { statusList.add(link.trafficStatus) }
            }
        }
    }
    mbDrawNaviPath.latLngList = latLngList
    mbDrawNaviPath.statusList = statusList
    mbDrawNaviPath.mbTrafficStatuses = statusList.buildMBTrafficStatus()
    AppMethodBeat.o(958402)
    return mbDrawNaviPath
}

fun List<MBTrafficStatus>.buildRoadStatus(): List<Int> {
    AppMethodBeat.i(958403);
    val roadStatus = ArrayList<Int>()
    var lastIndex = 0
    // Each entry's index is the last point of its run, so points lastIndex through it.index
    // inclusive get its status; [(status 1, index 1), (2, 4), (3, 5)] becomes [1, 1, 2, 2, 2, 3].
    this.filterAndMap {
        var index = lastIndex
        while (index <= it.index) {
            roadStatus.add(it.status)
            index++
        }
        lastIndex = it.index + 1
    }

    AppMethodBeat.o(958403)
    return roadStatus
}

/**
 * 从路况信息中，生成[MBTrafficStatus]索引信息
 * */
fun List<Int>.buildMBTrafficStatus(): List<MBTrafficStatus> {
    AppMethodBeat.i(958404);
    val arrayList = ArrayList<MBTrafficStatus>()
    // An empty list returns no entries; otherwise status holds the previous element, starting with
    // the first.
    var status = this.getOrNull(0)
    if (status == null) {
        AppMethodBeat.o(958404)
        return arrayList
    }
    var i = 0
    for (intValue in this) {
        var index = i++
        if (status?.toInt() != intValue) {
            val mBTrafficStatus = MBTrafficStatus()
            mBTrafficStatus.status = status!!.toInt()
            mBTrafficStatus.index = index - 1
            arrayList.add(mBTrafficStatus)
        }
        // The final run never meets a change, so it is closed at the last position; [1, 1, 2, 2,
        // 2, 3] gives (1, 1), (2, 4), (3, 5), and [5] gives (5, 0).
        if (index == this.size - 1) {
            val mBTrafficStatus2 = MBTrafficStatus()
            mBTrafficStatus2.status = intValue
            mBTrafficStatus2.index = index
            arrayList.add(mBTrafficStatus2)
        }
        status = Integer.valueOf(intValue)
    }
    AppMethodBeat.o(958404)
    return arrayList
}

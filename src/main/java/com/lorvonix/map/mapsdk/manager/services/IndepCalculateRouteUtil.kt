/*
 * Wraps one shared navigation instance from the map service registered with ApiManager, used for
 * standalone route calculation, and passes navigation settings to and from the drive manager.
 * Route calls go through getAMapNavi, which can apply a key model to that shared instance first,
 * so the key and car info set by one caller stay in place for later callers. The object also holds
 * two replaceable string-keyed maps and a weak map from wrapped path groups to the underlying
 * ones, none of which its own methods touch.
 */
package com.lorvonix.map.mapsdk.manager.services

import com.amap.api.navi.model.AMapNaviPathGroup
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo
import com.solnorix.phantom.plugin.amap.service.bean.bridge.IndependentRouteInfoModel
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNav
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBAMapNaviIndependentRouteListener
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.INaviDriveManager
import com.lorvonix.lib.componentcore.ApiManager
import com.lorvonix.map.mapsdk.util.MapContextUtil
import java.util.HashMap
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

/**
 *
 * 独立算路工具, 并持有算路结果缓存
 */
object IndepCalculateRouteUtil {

    /**
     * Built on first access; if no IMapService implementation is registered, the !! throws there,
     * so getDeviceId and every route call fail the same way.
     */
    private val amapNavi: IMBAMapNav by lazy {
        getMapService()!!.getMBAMapNav(MapContextUtil.getContext(), null)
    }

    //缓存mapSdk的算路结果路径组
    @Volatile
    var bridgePathGroupMap: MutableMap<String, MBAMapNaviPathGroup> = HashMap()

    //缓存mapSdk的算路结果路由信息
    @Volatile
    var brideRouteInfoModelMap: MutableMap<String, IndependentRouteInfoModel> = HashMap()

    //缓存高德算路结果，与MBAMapNaviPathGroup对应
    val amapNaviPathGroups = WeakHashMap<MBAMapNaviPathGroup, AMapNaviPathGroup>()

    /**
     * 获取设备ID
     */
    @JvmStatic
    fun getDeviceId():String {
        return amapNavi.deviceId
    }

    private fun getMapService(): IMapService? {
        return ApiManager.getImpl(IMapService::class.java)
    }

    //获取导航管理器
    private fun getNavManager(): INaviDriveManager? {
        return getMapService()?.getNaviDriveManager()
    }

    @JvmStatic
    fun getAMapNavi(bizModel: MBBizModel?): IMBAMapNav {
        // The key goes onto the shared instance, so a key set once stays in effect for later calls
        // that pass null.
        if (null != bizModel) {
            amapNavi.setApiKey(bizModel)
        }
        return amapNavi
    }

    //独立算路
    @JvmStatic
    fun independentCalculateRoute(
        carInfo: MBVehicleInfo?,
        fromPoi: MBNaviPoi?,
        toPoi: MBNaviPoi?,
        wayPoints: List<MBNaviPoi>?,
        strategy: Int,
        transportType: Int,
        observer: IMBAMapNaviIndependentRouteListener?,
        bizModel: MBBizModel? = null, // 可以不传，传递key时使用
    ): Boolean {
        val amapNavi = getAMapNavi(bizModel)
        // Car info is stored on the shared instance before the route call, and a null carInfo is
        // passed on as it is.
        amapNavi.setCarInfo(carInfo)
        return amapNavi.independentCalculateRoute(fromPoi, toPoi, wayPoints, strategy, transportType, observer)
    }

    //设置导航配置
    fun setNavSettingData(navSetting: MBNaviSettingData?) {
        // A null setting is dropped, and any setting is also dropped without notice when no drive
        // manager is available.
        navSetting ?: return
        getNavManager()?.setNaviSetting(navSetting)
    }

    //获取navSettingData
    fun getNavSettingData(): MBNaviSettingData {
        val navManager = getNavManager()
        // Without a service or drive manager, a new default object is returned, so changes made to
        // it are kept nowhere.
        return navManager?.naviSetting ?: MBNaviSettingData()
    }
}

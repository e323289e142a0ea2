/*
 * Exposes two "navi" bridge calls. One sends navigation preferences to the server and, only after
 * the server accepts them, stores the same request locally through IndepCalculateRouteUtil. The
 * other reads that stored data back in bridge form. The write request runs on the IO scheduler and
 * its result is delivered on the Android main thread, so the callback is answered there. Because
 * the local store is written only on a successful response, a failed update leaves
 * getConfiguration returning whatever was stored before. Each failure path reports code -1 with a
 * tag naming the method.
 */
package com.lorvonix.map.mapsdk.bridge

import com.mb.lib.network.response.BaseResponse
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import com.lorvonix.map.mapsdk.api.AmapNetworkHelper
import com.lorvonix.map.mapsdk.api.ApiComm
import com.lorvonix.map.mapsdk.bridge.bean.setting.BridgeReqNavConfigureInfo
import com.lorvonix.map.mapsdk.bridge.bean.setting.BridgeRspNavConfigureInfo
import com.lorvonix.map.mapsdk.bridge.bean.setting.toBridgeRspNavConfigureInfo
import com.lorvonix.map.mapsdk.bridge.bean.setting.toMBNaviSettingData
import com.lorvonix.map.mapsdk.bridge.bean.setting.toReqNavConfigureInfo
import com.lorvonix.map.mapsdk.manager.services.IndepCalculateRouteUtil
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 地图设置相关
 */
@BridgeBusiness("navi")
class MapSettingBridge {

    @BridgeMethod
    fun updateConfiguration(req: BridgeReqNavConfigureInfo, callback: BridgeDataCallback<BridgeRspNavConfigureInfo>) {
        try {
            // The request body is converted from the bridge request here. An exception thrown
            // while building the request or subscribing is caught below and reported the same way
            // as a network error.
            AmapNetworkHelper.getNetwork().getService(ApiComm::class.java).updateNavConfigureInfo(req.toReqNavConfigureInfo())
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : Observer<BaseResponse> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(t: BaseResponse) {
                        // A response that arrives but is not marked successful is treated like a
                        // network error, and the local settings are left untouched.
                        if (!t.isSuccess) {
                            failure(callback, -1, "接口失败", null, "navi_updateConfiguration", JsonUtil.toJson(req), MBBizModel())
                            return
                        }
                        // Only here, after the server accepts the change, is the request saved
                        // locally, so later getConfiguration calls see it.
                        val navSettingData = req.toMBNaviSettingData()
                        IndepCalculateRouteUtil.setNavSettingData(navSettingData)
                        // The reply carries an empty BridgeRspNavConfigureInfo, so the caller
                        // learns of success only from code 0.
                        val value = BridgeRspNavConfigureInfo()
                        val bizModel = MBBizModel()
                        success(callback, 0, null, value, "navi_updateConfiguration", JsonUtil.toJson(req), bizModel)
                    }

                    // Because of observeOn, this runs on the main thread. The original request is
                    // serialized to JSON for the failure report.
                    override fun onError(e: Throwable) {
                        failure(callback, -1, "接口失败", null, "navi_updateConfiguration", JsonUtil.toJson(req), MBBizModel())
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            failure(callback, -1, "接口失败", null, "navi_updateConfiguration", JsonUtil.toJson(req), MBBizModel())
            e.printStackTrace()
        }
    }

    /**
     * 获取偏好信息
     */
    @BridgeMethod
    fun getConfiguration(callback: BridgeDataCallback<BridgeRspNavConfigureInfo>) {
        try {
            // This reads what updateConfiguration last stored. If the conversion yields null, the
            // call is reported as a failure rather than returning an empty value.
            val value = IndepCalculateRouteUtil.getNavSettingData().toBridgeRspNavConfigureInfo()
            if (value != null) {
                val bizModel = MBBizModel()
                success(callback, 0, null, value, "navi_getConfiguration", "", bizModel)
            } else {
                failure(callback, -1, "获取偏好获取失败", null, "navi_getConfiguration", "", MBBizModel())
            }
        } catch (e: java.lang.Exception) {
            failure(callback, -1, "获取偏好获取失败", null, "navi_getConfiguration", "", MBBizModel())
            e.printStackTrace()
        }
    }
}

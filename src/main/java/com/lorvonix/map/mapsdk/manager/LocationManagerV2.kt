/*
 * Performs a location request through a fresh AMapLocationClient and reports the result to an
 * IMapQuery listener. Options come from the caller's MBLocationOption, or default to one-shot,
 * cache-enabled, high-accuracy location when it is null. The first callback destroys the client,
 * copies the AMap fields into an MBMapLocation and filters it through rejectMBMapLocation. It then
 * tracks SDK errors or a sensitive-handling code other than 1, and passes the filtered result to
 * the listener.
 */
package com.lorvonix.map.mapsdk.manager

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationMode
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationOption
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLocation
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery
import com.lorvonix.lib.util.JsonUtils
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.util.rejectMBMapLocation
import com.lorvonix.map.mapsdk.util.json.JsonUtil
import com.lorvonix.map.mapsdk.util.log.LogUtil

/***
 *V2
 */

object LocationManagerV2 {


    /**
     *  定位逻辑
     *
     */
    @JvmStatic
    fun startLocation(
        context: Context,
        mbLocationOption: MBLocationOption?,
        mbMapLocationListener: IMapQuery.MBMapLocationListener?
    ) {
        // The client is built on the application context rather than the passed one and lives
        // until its first callback.
        val mLocationClient = AMapLocationClient(context.applicationContext);
        val option = AMapLocationClientOption()
        mbLocationOption?.let { locationOption ->
            option.isOnceLocation = locationOption.onceLocation
            option.isLocationCacheEnable = locationOption.cacheEnable
            // Any mode not listed, including null, falls back to high accuracy.
            option.locationMode = when (mbLocationOption.mode) {
                MBLocationMode.Battery_Saving -> AMapLocationClientOption.AMapLocationMode.Battery_Saving
                MBLocationMode.Device_Sensors -> AMapLocationClientOption.AMapLocationMode.Device_Sensors
                MBLocationMode.Hight_Accuracy -> AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                else -> AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            }
        } ?: let {
            // Defaults used when the caller passes no option.
            option.isOnceLocation = true
            option.isLocationCacheEnable = true
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        }

        mLocationClient.setLocationOption(option)
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                // The client is destroyed before anything else, so it is released even when there
                // is no listener or the null check below throws. This happens even when
                // onceLocation is false.
                mLocationClient.onDestroy()
                // With no listener the callback stops here, with no logging or tracking.
                mbMapLocationListener ?: return
                // A null location throws IllegalStateException inside the SDK callback instead of
                // reaching the listener.
                val mAMapLocation = checkNotNull(location) { "mAMapLocation" }
                val mbMapLocation = MBMapLocation().apply {
                    setLatitude(mAMapLocation.latitude)
                    setLongitude(mAMapLocation.longitude)
                    setCity(mAMapLocation.city)
                    setCityCode(mAMapLocation.cityCode)
                    setAoiName(mAMapLocation.aoiName)
                    setAddress(mAMapLocation.address)
                    setDistrict(mAMapLocation.district)
                    setStreet(mAMapLocation.street)
                    setStreetNum(mAMapLocation.streetNum)
                    setErrorCode(mAMapLocation.errorCode)
                }
                LogUtil.logdPush(" Sensitive -->> IMapQuery.startLocation -->> oldResult:${JsonUtil.toJson(mbMapLocation)}")
                // The filtered result may be null, as the checks below allow.
                val rejectMBMapLocation =
                    mbMapLocation.rejectMBMapLocation()
                LogUtil.logdPush(" Sensitive -->> IMapQuery.startLocation -->> oldResult:${JsonUtil.toJson(rejectMBMapLocation)}")
                // An errorCode of 0 is success. The error branch wins, so the sensitive code is
                // checked only on success. For example, errorCode 4 tracks the error code, while
                // errorCode 0 with sensitiveHandleResultCode 2 tracks the sensitive code.
                if (mAMapLocation.errorCode != 0) {
                    TrackerUtil.trackerHubble(
                        eventType = "map_query__startLocation",
                        content = "errorCode = ${mAMapLocation.errorCode}",
                        value = 1.0,
                        extra = mutableMapOf("rejectResult" to JsonUtils.toJson(rejectMBMapLocation))
                    )
                } else if (rejectMBMapLocation != null && rejectMBMapLocation.sensitiveHandleResultCode != 1) {
                    TrackerUtil.trackerHubble(
                        eventType = "map_query__startLocation",
                        content = "SensitiveHandleResultCode = ${rejectMBMapLocation.sensitiveHandleResultCode}",
                        value = 1.0,
                        extra = mutableMapOf("rejectResult" to JsonUtils.toJson(rejectMBMapLocation))
                    )
                }
                // The listener receives the filtered location, which may be null, not the raw
                // copy.
                mbMapLocationListener.onLocationChanged(rejectMBMapLocation);
            }
        })
        // The option and listener are set before this call, so the first callback is handled.
        mLocationClient.startLocation();
    }
}

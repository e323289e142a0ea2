package com.solnorix.phantom.plugin.ymm.map

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.GsonBuilder
import com.lorvonix.lib.bridge_core.BridgeData
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.componentcore.ApiManager
import com.mb.framework.MBModule
import com.mb.lib.bridge.service.RegisterBridgeCoreBiz
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Plays the host's part: Robolectric creates PluginApplication (the manifest's application), so onCreate runs as
 * the host runs it; then the bridge call given by -Dcall=business.method with -Dreq=JSON is made through the
 * host's bridge core and what reaches the callback is printed. With no call, prints what the host registry holds.
 *
 *   mvn -q test -Dtest=HostExample -Dcall=utils.calculateLineDistance -Dreq='{...}'
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val core = MBModule.of(PluginApplication.MODULE_NAME).getCoreBiz(RegisterBridgeCoreBiz::class.java)!!
        val gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()
        val call = System.getProperty("call")
        if (call.isNullOrBlank()) {
            println("IMapService     -> " + ApiManager.getImpl(IMapService::class.java)?.javaClass?.name)
            println("IMapViewService -> " + ApiManager.getImpl(IMapViewService::class.java)?.javaClass?.name)
            core.registered().forEach { (business, methods) -> println("bridge $business: $methods") }
            return
        }
        var answer: BridgeData<*>? = null
        val found = core.invoke(context, call.substringBefore('.'), call.substringAfter('.'), System.getProperty("req"),
            object : BridgeDataCallback<Any> {
                override fun onResponse(data: BridgeData<Any>) {
                    answer = data
                }
            })
        if (!found) {
            println("no bridge method $call")
            return
        }
        val end = System.currentTimeMillis() + 20_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println(answer?.let { gson.toJson(mapOf("code" to it.code, "reason" to it.reason, "data" to it.data)) }
            ?: "no answer within 20 s")
    }
}

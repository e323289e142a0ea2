/*
 * A single test that reads the call and req system properties, makes that bridge call through
 * Host.bridge and prints the answer as pretty JSON. With no call given, it instead lists the
 * registered service implementations and each bridge business with its methods.
 */
package com.solnorix.phantom.plugin.ymm.map

import com.google.gson.GsonBuilder
import com.lorvonix.lib.componentcore.ApiManager
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val call = System.getProperty("call")
        // A missing or blank property takes the listing path and returns before any bridge call is
        // made.
        if (call.isNullOrBlank()) {
            println("IMapService     -> " + ApiManager.getImpl(IMapService::class.java)?.javaClass?.name)
            println("IMapViewService -> " + ApiManager.getImpl(IMapViewService::class.java)?.javaClass?.name)
            Host.core.registered().forEach { (business, methods) -> println("bridge $business: $methods") }
            return
        }
        val answer = Host.bridge(call, System.getProperty("req"))
        // serializeNulls keeps a null reason or null data visible in the output instead of
        // dropping the key.
        val gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()
        println(answer?.let { gson.toJson(mapOf("code" to it.code, "reason" to it.reason, "data" to it.data)) }
            ?: "no answer within 20 s")
    }
}

/*
 * Drives the plugin the way the host does once the application exists. Bridge calls go through the
 * registered bridge core, and answers are awaited by running the main looper while worker threads
 * get time to finish.
 */
package com.solnorix.phantom.plugin.ymm.map

import android.os.Looper
import com.lorvonix.lib.bridge_core.BridgeData
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.mb.framework.MBModule
import com.mb.lib.bridge.service.RegisterBridgeCoreBiz
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the host does after PluginApplication.onCreate (Robolectric creates the manifest's application): bridge calls
 * through the host's bridge core, and waiting for answers that arrive on the main looper or from worker threads.
 */
object Host {

    /**
     * Looked up on every access from the module registered under PluginApplication.MODULE_NAME.
     * The !! fails at once if no core is registered.
     */
    val core: RegisterBridgeCoreBiz
        get() = MBModule.of(PluginApplication.MODULE_NAME).getCoreBiz(RegisterBridgeCoreBiz::class.java)!!

    /** Calls `business.method` with [json]; returns what reached the callback, or null when nothing did in time. */
    fun bridge(call: String, json: String?, timeoutMs: Long = 20_000): BridgeData<*>? {
        var answer: BridgeData<*>? = null
        // The call name is split at the first dot, so navi.calculateDistance becomes business navi
        // and method calculateDistance. A name with no dot is used whole for both.
        val found = core.invoke(RuntimeEnvironment.getApplication(), call.substringBefore('.'), call.substringAfter('.'), json,
            object : BridgeDataCallback<Any> {
                override fun onResponse(data: BridgeData<Any>) {
                    answer = data
                }
            })
        // invoke returns false when no such method exists. check then throws IllegalStateException
        // instead of waiting out the timeout.
        check(found) { "no bridge method $call" }
        waitUntil(timeoutMs) { answer != null }
        return answer
    }

    /** Runs the main looper (and lets worker threads run) until [done] or [timeoutMs] passes. */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            // idle runs the tasks already due on the main looper. The 10 ms sleep gives worker
            // threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return true
    }
}

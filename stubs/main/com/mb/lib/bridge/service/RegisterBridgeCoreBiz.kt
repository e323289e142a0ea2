// Stand-in for the host app's bridge core (not served); written from the plug-in's callers.
package com.mb.lib.bridge.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lorvonix.lib.bridge_core.BridgeBusiness
import com.lorvonix.lib.bridge_core.BridgeDataCallback
import com.lorvonix.lib.bridge_core.BridgeMethod
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the bridges added by the plug-in and calls their methods by business and method name.
 * A bridge is an object whose class carries @BridgeBusiness(name); its @BridgeMethod methods are
 * callable as name/method. Several classes may share one business name.
 */
class RegisterBridgeCoreBiz {
    private val gson = Gson()
    private val bridges = CopyOnWriteArrayList<Any>()

    fun addBridge(bridge: Any) {
        bridges.add(bridge)
    }

    /** Business name -> its @BridgeMethod method names, in the order the bridges were added. */
    fun registered(): Map<String, List<String>> {
        val result = LinkedHashMap<String, MutableList<String>>()
        for (bridge in bridges) {
            val business = bridge.javaClass.getAnnotation(BridgeBusiness::class.java) ?: continue
            val names = result.getOrPut(business.value) { mutableListOf() }
            bridgeMethods(bridge).mapTo(names) { it.name }
        }
        return result
    }

    /**
     * Calls business/method with the request read from [json] into the method's request
     * parameter type (Gson). A Context parameter gets [context], the BridgeDataCallback parameter
     * gets [callback]. A null, blank or "null" json gives null, or an empty object when the
     * (Kotlin) parameter is non-null. A `mainThread = true` method runs on the main Looper
     * (directly when already there); others run on the calling thread. Exceptions of the method
     * are thrown to the thread it runs on.
     *
     * @return false when no such business/method is registered (callback not called).
     */
    fun invoke(context: Context, business: String, method: String, json: String?, callback: BridgeDataCallback<*>): Boolean {
        val (bridge, m) = find(business, method) ?: return false
        val run = Runnable { call(bridge, m, context, json, callback) }
        if (m.getAnnotation(BridgeMethod::class.java).mainThread && Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post(run)
        } else {
            run.run()
        }
        return true
    }

    private fun find(business: String, method: String): Pair<Any, Method>? {
        for (bridge in bridges) {
            if (bridge.javaClass.getAnnotation(BridgeBusiness::class.java)?.value != business) continue
            bridgeMethods(bridge).firstOrNull { it.name == method }?.let { return bridge to it }
        }
        return null
    }

    private fun bridgeMethods(bridge: Any): List<Method> =
        bridge.javaClass.declaredMethods
            .filter { it.isAnnotationPresent(BridgeMethod::class.java) }
            .sortedBy { it.name }

    private fun call(bridge: Any, m: Method, context: Context, json: String?, callback: BridgeDataCallback<*>) {
        m.isAccessible = true
        val types = m.parameterTypes
        val requestIndex = types.indexOfFirst {
            !Context::class.java.isAssignableFrom(it) && !BridgeDataCallback::class.java.isAssignableFrom(it)
        }
        val noRequest = json.isNullOrBlank() || json.trim() == "null"
        fun args(request: Any?): Array<Any?> = Array(types.size) { i ->
            when {
                i == requestIndex -> request
                Context::class.java.isAssignableFrom(types[i]) -> context
                else -> callback
            }
        }
        try {
            if (requestIndex < 0) {
                m.invoke(bridge, *args(null))
            } else if (!noRequest) {
                m.invoke(bridge, *args(gson.fromJson<Any?>(json, m.genericParameterTypes[requestIndex])))
            } else {
                try {
                    m.invoke(bridge, *args(null))
                } catch (e: InvocationTargetException) {
                    if (!isKotlinNullCheck(e.targetException, m)) throw e
                    // Non-null Kotlin parameter: rejected before the body ran; retry with an empty object.
                    m.invoke(bridge, *args(gson.fromJson<Any?>("{}", m.genericParameterTypes[requestIndex])))
                }
            }
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** The NPE Kotlin throws on entry when a non-null parameter gets null. */
    private fun isKotlinNullCheck(t: Throwable, m: Method): Boolean =
        t is NullPointerException &&
            t.message?.startsWith("Parameter specified as non-null is null") == true &&
            t.stackTrace.firstOrNull()?.let { it.className == m.declaringClass.name && it.methodName == m.name } == true
}

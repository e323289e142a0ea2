/*
 * Records the calls made on a generated listener proxy, so tests can check which callbacks fired,
 * in what order and with what arguments. pass moves the main looper's clock forward so that timed
 * events fire.
 */
package com.solnorix.phantom.plugin.ymm.map

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** Records what reaches a listener interface made by [of]: each call's method name and arguments, in order. */
class Calls {
    val list = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * hashCode, equals and toString are answered by the proxy itself and never recorded, so
     * putting the listener in a set or logging it leaves the list untouched.
     */
    fun <T> of(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args!![0]
            "toString" -> type.simpleName
            else -> {
                list.add(method.name to (args?.toList() ?: emptyList()))
                // A Boolean method gets false because a null return for a primitive return type
                // would throw. Every other recorded call answers null.
                if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        }
    })

    fun names() = list.map { it.first }

    /** The first argument of the last call of [method]. */
    fun arg(method: String): Any? = list.last { it.first == method }.second[0]

    companion object {
        /** Lets the main looper's clock run on, as the navigation engine's events are timed on it. */
        fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }
}

/*
 * Creates a dynamic proxy for interface T whose method calls all go to an empty handler.
 */
package com.lorvonix.map.mapsdk.util.delegate

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

inline fun <reified T> noOpDelegate(): T {
    return Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
        InvocationHandler { _, _, _ -> }
    ) as T
}

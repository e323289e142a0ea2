/*
 * Returns service implementations from the network that AmapNetworkHelper.getNetwork() returns,
 * either from an explicit Class or from a reified type argument.
 */
package com.lorvonix.map.mapsdk.api

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

object NavApiUtil {

    @JvmStatic
    fun <T> getService(clazz: Class<T>): T {
        AppMethodBeat.i(952643)
        val service = AmapNetworkHelper.getNetwork().getService(clazz)
        AppMethodBeat.o(952643)
        return service
    }

    @JvmStatic
    inline fun <reified T> apiService(): T {
        AppMethodBeat.i(952645)
        val mbNetwork = AmapNetworkHelper.getNetwork()
        val service: T = mbNetwork.getService(T::class.java)
        AppMethodBeat.o(952645)
        return service
    }
}

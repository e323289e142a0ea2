// Stand-in for the host app's module registry (not served); written from the plug-in's callers.
package com.mb.framework

import android.content.Context
import com.lorvonix.lib.storage.service.KVStorage
import com.lorvonix.lib.tracker.service.MBTracker
import com.mb.lib.bridge.service.RegisterBridgeCoreBiz
import com.mb.lib.network.service.MBNetwork
import java.util.concurrent.ConcurrentHashMap

/**
 * A module of the host app, found by name. Each module has its own network, tracker, key-value
 * stores (one per store name) and bridge core.
 */
class MBModule private constructor(private val name: String) {
    private val network by lazy { MBNetwork() }
    private val tracker by lazy { MBTracker(name) }
    private val bridgeCore by lazy { RegisterBridgeCoreBiz() }
    private val storages = ConcurrentHashMap<String, KVStorage>()

    fun network(): MBNetwork = network

    fun tracker(): MBTracker = tracker

    fun kvStorage(name: String): KVStorage = storages.computeIfAbsent(name) { KVStorage() }

    /** The module's core business service of that class (RegisterBridgeCoreBiz), or null. */
    fun <T> getCoreBiz(cls: Class<T>): T? =
        if (cls == RegisterBridgeCoreBiz::class.java) cls.cast(bridgeCore) else null

    companion object {
        private val modules = ConcurrentHashMap<String, MBModule>()

        /** Creates the module of that name (once); later calls return the same module. */
        @JvmStatic
        fun register(context: Context, name: String): MBModule = of(name)

        /** The module of that name; created on first use. A null name is the module "". */
        @JvmStatic
        fun of(name: String?): MBModule = modules.computeIfAbsent(name.orEmpty()) { MBModule(it) }
    }
}

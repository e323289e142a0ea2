/*
 * Wraps KVStorage. Every call looks up its store again through mmkvStorage, so a group name maps
 * to store "mb_<group>" in module "mbmap".
 */
@file:JvmName("MMKVUtil")

package com.lorvonix.map.mapsdk.util.mmkv

import com.mb.framework.MBModule
import com.lorvonix.lib.storage.service.KVStorage

private const val MODULE_NAME = "mbmap"

fun mmkvStorage(group: String = "default"): KVStorage {
    return MBModule.of(MODULE_NAME).kvStorage("mb_$group")
}

@JvmOverloads
fun mmkvContains(group: String = "default", key: String): Boolean {
    return mmkvStorage(group).contains(key)
}

@JvmOverloads
fun <T> mmkvGet(group: String = "default", key: String, default: T): T {
    return mmkvStorage(group).get(key, default)
}

@JvmOverloads
inline fun <reified T> mmkvGet(group: String = "default", key: String): T? {
    return mmkvStorage(group).get(key, T::class.java)
}

@JvmOverloads
fun <T> mmkvGet(group: String = "default", key: String, default: Class<T>): T? {
    return mmkvStorage(group).get(key, default)
}

@JvmOverloads
fun mmkvPut(group: String = "default", key: String, value: String?): Boolean {
    // A null value is written as "", so a later read cannot tell it apart from an empty string.
    return mmkvStorage(group).put(key, value ?: "")
}

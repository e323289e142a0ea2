/*
 * Answers environment questions by asking a lazily looked-up IEnvironmentService implementation;
 * when none is registered, every check returns false.
 */
package com.lorvonix.map.mapsdk.util

import com.lorvonix.lib.common_service.IEnvironmentService
import com.lorvonix.lib.componentcore.ApiManager

object EnvironmentUtil {

    private val environment: IEnvironmentService? by lazy {
        ApiManager.getImpl(IEnvironmentService::class.java)
    }

    @JvmStatic
    fun isRelease(): Boolean {
        return environment?.isReleaseEnv ?: false
    }

    @JvmStatic
    fun isDev(): Boolean {
        return environment?.currentEnv == "dev"
    }

    @JvmStatic
    fun isQA(): Boolean {
        return environment?.currentEnv == "qa"
    }
}

/*
 * Looks up the INativeInvokeBridgeService implementation from ApiManager on every call; BridgeApp
 * skips its request when the result is null.
 */
package com.lorvonix.map.mapsdk.util

import com.mb.lib.bridge.service.INativeInvokeBridgeService
import com.lorvonix.lib.componentcore.ApiManager

internal fun getBridgeService(): INativeInvokeBridgeService? {
    return ApiManager.getImpl(INativeInvokeBridgeService::class.java)
}

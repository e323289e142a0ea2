/*
 * Looks up which AMap key a business should use from a JSON mapping in the online config. The
 * mapping is parsed afresh with Gson on every call and never cached, so a config change takes
 * effect on the next call.
 */
package com.lorvonix.map.mapsdk.util

import com.google.gson.Gson
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.config.MapConfigCenter

private const val DEFAULT_BIZ_NAME = "dspl"

object QpsUtil {
    /**
     * The AMap key of the caller's business: bizName looked up in the online config
     * "biz_name_map_key_mapping" (a JSON map of bizName to key). A missing biz name counts as
     * "dspl"; an unmapped name or a missing or malformed config gives "".
     */
    @JvmStatic
    fun getBizKey(bizModel: MBBizModel?): String {
        val mapping = try {
            // The cast is unchecked. The map's values are whatever Gson produced from the JSON.
            Gson().fromJson(MapConfigCenter.OnlineConfig.bizNameMapKeyMapping, Map::class.java) as Map<String, String>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val bizName = bizModel?.bizName ?: DEFAULT_BIZ_NAME
        return mapping?.get(bizName) ?: ""
    }
}

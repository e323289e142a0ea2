/*
 * Converts a bridge business model to the plugin's MBBizModel and fills in bizName when none is
 * given. The source-to-bizName table is a JSON string from online config, and it is parsed again
 * on every call. The source itself is not copied to the result.
 */
package com.lorvonix.map.mapsdk.bridge.bean

import com.google.gson.Gson
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.lorvonix.map.mapsdk.config.MapConfigCenter

private const val SOURCE_UN_KNOW = "unknow"

fun BridgeBizModel.toMBBizModel(): MBBizModel {
    return MBBizModel().apply {
        // If parsing fails, the stack trace is printed and the map stays null, so the lookup below
        // falls back to the default.
        val sourceMap =
            MapConfigCenter.OnlineConfig.sourceBizNameMap?.run {
                try {
                    return@run Gson().fromJson(this, Map::class.java) as Map<String, String>?
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        // Without an explicit biz name, derive it from the source via the online config map
        this.bizName = this@toMBBizModel.bizName.let {
            if (it.isNullOrEmpty().not()) {
                return@let it
            }
            if (this@toMBBizModel.source.isNullOrEmpty()
                || this@toMBBizModel.source == SOURCE_UN_KNOW
            ) {
                return@let SOURCE_UN_KNOW
            }
            return@let if (sourceMap != null) {
                val key = this@toMBBizModel.source ?: "dspl"
                // For example, a source "x" that is not in the map yields "dspl", and so does a
                // missing map.
                return@let sourceMap[key] ?: "dspl"
            } else {
                "dspl"
            }
        }
        this.moduleName = this@toMBBizModel.moduleName
        this.pageName = this@toMBBizModel.pageName
    }
}

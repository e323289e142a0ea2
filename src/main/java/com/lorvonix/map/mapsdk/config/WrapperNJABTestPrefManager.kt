/*
 * Reads an integer A/B test value from NJABTestPrefManager and, on about one call in a million,
 * also reports the key and value through TrackerUtil.trackerHubble.
 */
package com.lorvonix.map.mapsdk.config

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.biz.configcenter.impl.NJABTestPrefManager
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import java.util.Random

class WrapperNJABTestPrefManager {

    companion object {
        @Deprecated("废弃 使用新AB")
        @JvmStatic
        fun getInt(key: String, def: Int = 0): Int {
            AppMethodBeat.i(957125)
            val value = NJABTestPrefManager.getValue(key, def)
            // 抽样发送统计日志
            if (Random().nextInt(1000000) == 1) {
                TrackerUtil.trackerHubble("ab_test__$key", value.toString())
            }
            AppMethodBeat.o(957125)
            return value
        }
    }


}

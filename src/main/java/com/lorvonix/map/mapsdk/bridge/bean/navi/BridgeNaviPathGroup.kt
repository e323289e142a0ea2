/*
 * Pairs a list of BridgeNaviPath routes with the index of the main one, with hand-written equals,
 * hashCode and toString under the same AppMethodBeat tracing bracket. mMainIndex is kept as given,
 * and nothing here checks it against mPaths.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

import com.tencent.matrix.trace.core.AppMethodBeat

data class BridgeNaviPathGroup @JvmOverloads constructor(
    var mPaths: List<BridgeNaviPath>? = null, var mMainIndex: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(956176)
        val equals = if (this !== other) {
            if (other is BridgeNaviPathGroup) {
                // List equality compares element by element through BridgeNaviPath.equals.
                mPaths == other.mPaths && mMainIndex == other.mMainIndex
            } else false
        } else true
        AppMethodBeat.o(956176)
        return equals
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(956174)
        // For example, null mPaths with mMainIndex 1 gives 31*0+1 = 1.
        var result = mPaths?.hashCode() ?: 0
        result = 31 * result + mMainIndex
        AppMethodBeat.o(956174)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(956173)
        val string = "BridgeNaviPathGroup(mPaths=$mPaths, mMainIndex=$mMainIndex)"
        AppMethodBeat.o(956173)
        return string
    }
}

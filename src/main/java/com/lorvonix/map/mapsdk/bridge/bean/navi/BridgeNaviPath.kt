/*
 * Holds one navigation route's summary figures together with its forbidden-road, guide-group,
 * light-point and restriction models in a mutable data class. Its equals, hashCode and toString
 * are written out by hand so that the nullable IntArray of city adcodes is compared, hashed and
 * printed by content rather than by array identity. Each override stores its result in a local
 * before returning, so that AppMethodBeat.o with the same id as the opening AppMethodBeat.i runs
 * on every path out of the method.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviForbiddenInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviRouteGuideGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapRestrictionInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng

data class BridgeNaviPath @JvmOverloads constructor(
    var allLength: Int = 0,
    var allTime: Int = 0,
    var cityAdcodeList: IntArray? = null,
    var forbiddenInfos: List<MBAMapNaviForbiddenInfo>? = null,
    var guideGroups: List<MBAMapNaviRouteGuideGroup>? = null,
    var labelId: String? = null,
    var labels: String? = null,
    var lightList: List<MBNaviLatLng>? = null,
    var pathId: Long = 0,
    var restrictionInfo: MBAMapRestrictionInfo? = null,
    var tollCost: Int = 0,
    var tollWayLength: Int = 0,
    var totalHighwayLength: Int = 0,
    var nationalLength: Int = 0,
    var tunnelLength: Int = 0,
    var tunnelCount: Int = 0,
    var congestionLength: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(956147)
        // The same instance returns true at once, while null or any other type returns false.
        val equals = if (this !== other) {
            if (other is BridgeNaviPath) {
                // contentEquals counts two null arrays as equal and a null array against a
                // non-null one as unequal. The lists and restrictionInfo use ==, so they rely on
                // the equals of the model classes.
                allLength == other.allLength && allTime == other.allTime && cityAdcodeList.contentEquals(other.cityAdcodeList) &&
                        forbiddenInfos == other.forbiddenInfos && guideGroups == other.guideGroups &&
                        labelId == other.labelId && labels == other.labels && lightList == other.lightList &&
                        pathId == other.pathId && restrictionInfo == other.restrictionInfo &&
                        tollCost == other.tollCost && tollWayLength == other.tollWayLength &&
                        totalHighwayLength == other.totalHighwayLength && nationalLength == other.nationalLength &&
                        tunnelLength == other.tunnelLength && tunnelCount == other.tunnelCount &&
                        congestionLength == other.congestionLength
            } else false
        } else true
        AppMethodBeat.o(956147)
        return equals
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(956146)
        // Folds every field that equals compares, in declaration order, using the multiplier 31,
        // with null fields adding 0. For example, allLength 2 and allTime 5 give 2*31+5 = 67
        // before the next field is mixed in.
        var result = allLength
        result = 31 * result + allTime
        // contentHashCode matches the contentEquals used in equals, so equal paths hash alike; Int
        // overflow simply wraps.
        result = 31 * result + (cityAdcodeList?.contentHashCode() ?: 0)
        result = 31 * result + (forbiddenInfos?.hashCode() ?: 0)
        result = 31 * result + (guideGroups?.hashCode() ?: 0)
        result = 31 * result + (labelId?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (lightList?.hashCode() ?: 0)
        result = 31 * result + pathId.hashCode()
        result = 31 * result + (restrictionInfo?.hashCode() ?: 0)
        result = 31 * result + tollCost
        result = 31 * result + tollWayLength
        result = 31 * result + totalHighwayLength
        result = 31 * result + nationalLength
        result = 31 * result + tunnelLength
        result = 31 * result + tunnelCount
        result = 31 * result + congestionLength
        AppMethodBeat.o(956146)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(956144)
        // contentToString prints the array's elements, or "null" when it is absent.
        val string =
            "BridgeNaviPath(allLength=$allLength, allTime=$allTime, cityAdcodeList=${cityAdcodeList.contentToString()}, forbiddenInfos=$forbiddenInfos, guideGroups=$guideGroups, labelId=$labelId, labels=$labels, lightList=$lightList, pathId=$pathId, restrictionInfo=$restrictionInfo, tollCost=$tollCost, tollWayLength=$tollWayLength, totalHighwayLength=$totalHighwayLength, nationalLength=$nationalLength, tunnelLength=$tunnelLength, tunnelCount=$tunnelCount, congestionLength=$congestionLength)"
        AppMethodBeat.o(956144)
        return string
    }
}

/*
 * Turns the route-preference flags of an MBNaviSettingData into display text built from string
 * resources. Both methods check the same four flags (highway, no-highway, avoid charges, avoid
 * congestion), but in opposite orders and with different separators, so the same settings give
 * different text. Neither keeps state, and each call builds a fresh string.
 */
package com.lorvonix.map.mapsdk.util

import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.lorvonix.map.mapsdk.R

object RoutePreferenceHelper {

    /**
     * The order is highway, no-highway, avoid charges, avoid congestion, joined by a full-width
     * comma; null settings return null, and settings with no flag set return an empty builder.
     */
    fun getPreferenceMsg(settingData:MBNaviSettingData?): StringBuilder?{
        if(settingData == null){
            return  null
        }
        var builder = StringBuilder()
        if(settingData.isHightWay()){
            builder.append(ResUtil.getResString(R.string.map_comm_btn_highway))
        }
        val noHighWay = settingData.isNoHighWay()
        if(noHighWay){
            // The separator is added only after something has been appended, so the text never
            // starts with a comma.
            if(builder.length > 0){
                builder.append("，")
            }
            builder.append(ResUtil.getResString(R.string.map_comm_btn_no_highway))
        }
        if(settingData.isAvoidCharge){
            if(builder.length > 0){
                builder.append("，")
            }
            builder.append(ResUtil.getResString(R.string.map_comm_btn_avoid_chagges))
        }
        if(settingData.isAvoidCongestion){
            if(builder.length > 0){
                builder.append("，")
            }
            builder.append(ResUtil.getResString(R.string.map_comm_btn_avoid_congestion))
        }
        return builder
    }

    /**
     * The order is avoid congestion, avoid charges, no-highway, highway, joined by "|"; for
     * example, avoid congestion plus avoid charges yields "<congestion text>|<charges text>", and
     * null settings give "".
     */
    fun calculateStrategyText(naviSettingData: MBNaviSettingData?): String {
        if(naviSettingData == null){
            return ""
        }
        val builder = StringBuilder()

        //计算策略文案
        if (naviSettingData.isAvoidCongestion) {
            builder.append(ResUtil.getResString(R.string.map_comm_btn_avoid_congestion))
        }

        if (naviSettingData.isAvoidCharge) {
            val string = builder.toString()
            if(string.isNullOrEmpty()) {
                builder.append(ResUtil.getResString(R.string.map_comm_btn_avoid_chagges))
            } else {
                builder.append("|")
                builder.append(ResUtil.getResString(R.string.map_comm_btn_avoid_chagges))
            }
        }
        if (naviSettingData.isNoHighWay()) {
            val string = builder.toString()
            if(string.isNullOrEmpty()) {
                builder.append(ResUtil.getResString(R.string.map_comm_btn_no_highway))
            } else {
                builder.append("|")
                builder.append(ResUtil.getResString(R.string.map_comm_btn_no_highway))
            }

        }

        if (naviSettingData.isHightWay()) {
            val string = builder.toString()
            if(string.isNullOrEmpty()) {
                builder.append(ResUtil.getResString(R.string.map_comm_btn_highway))
            } else {
                builder.append("|")
                builder.append(ResUtil.getResString(R.string.map_comm_btn_highway))
            }
        }
        return builder.toString()
    }
}

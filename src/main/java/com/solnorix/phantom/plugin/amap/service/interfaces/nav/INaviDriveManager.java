/*
 * Getter and setter pairs for two independent pieces of state, the current navigation state and
 * the navigation settings, so other components read and replace both through one holder.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviState;

// Holds the navigation state and the navigation settings.
public interface INaviDriveManager {
    MBAMapNaviState getNaviState();

    void setNaviState(MBAMapNaviState navState);

    MBNaviSettingData getNaviSetting();

    void setNaviSetting(MBNaviSettingData naviSetting);
}

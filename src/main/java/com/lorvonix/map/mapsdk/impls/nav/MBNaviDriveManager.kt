/*
 * Exposes the navigation state and settings held by MBAmapNaviManager through INaviDriveManager.
 * Reads and writes go to the manager's shared values, including the driving flags that
 * MBAMapNaviListenerWatcher clears on stop, arrival or emulator end.
 */
package com.lorvonix.map.mapsdk.impls.nav

import com.solnorix.phantom.plugin.amap.service.bean.MBNaviSettingData
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviState
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.INaviDriveManager
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager

class MBNaviDriveManager : INaviDriveManager {

    override fun getNaviState(): MBAMapNaviState {
        return MBAmapNaviManager.mbaMapNaviState
    }

    override fun setNaviState(navState: MBAMapNaviState?) {
        // A null state is ignored; only the driving flag, back-driving flag and source type are
        // copied.
        navState?.run {
            MBAmapNaviManager.mbaMapNaviState.isNaviDriving = isNaviDriving
            MBAmapNaviManager.mbaMapNaviState.naviSourceType = naviSourceType
            // Back-driving is kept only while driving: for example, input driving = false with
            // back-driving = true stores false for both.
            if (isNaviDriving) {
                MBAmapNaviManager.mbaMapNaviState.isNaviBackDriving = isNaviBackDriving
            } else {
                MBAmapNaviManager.mbaMapNaviState.isNaviBackDriving = false
            }
        }
    }

    override fun getNaviSetting(): MBNaviSettingData {
        return MBAmapNaviManager.getNaviSetting()
    }

    override fun setNaviSetting(naviSetting: MBNaviSettingData?) {
        // A null setting is ignored rather than passed to the manager.
        naviSetting?.run {
            MBAmapNaviManager.setNaviSetting(naviSetting)
        }
    }
}

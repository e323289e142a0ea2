/*
 * Starts up the map plugin when its application is created. It initialises the context and map
 * helpers, registers the "mbmap" module, and registers the map service implementations with
 * ApiManager. It then starts the bridge and account state, and finally logs and reports startup
 * data. The registrations make GDMapService and IMapViewServiceImpl reachable through their
 * interfaces.
 */
package com.solnorix.phantom.plugin.ymm.map;

import com.mb.framework.MBModule;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.library.proxy.PluginInterceptApplication;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapViewService;
import com.lorvonix.lib.componentcore.ApiManager;
import com.lorvonix.map.mapsdk.MapInitializer;
import com.lorvonix.map.mapsdk.bridge.MapBridgeManager;
import com.lorvonix.map.mapsdk.config.MapConfigCenter;
import com.lorvonix.map.mapsdk.impls.GDMapService;
import com.lorvonix.map.mapsdk.impls.IMapViewServiceImpl;
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.AccountStateUtil;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.log.LogUtil;

public class PluginApplication extends PluginInterceptApplication {

    /**
     * Must equal AmapNetworkHelper.MODULE_NAME, because that helper looks up its network through
     * MBModule.of with this name.
     */
    public static final String MODULE_NAME = "mbmap";

    @Override
    public void onCreate() {
        AppMethodBeat.i(950061);
        super.onCreate();
        MapContextUtil.init(this);
        MapInitializer.init(this);
        MBModule.register(this, MODULE_NAME);
        ApiManager.registerImpl(IMapService.class, new GDMapService());
        ApiManager.registerImpl(IMapViewService.class, new IMapViewServiceImpl());
        MapBridgeManager.init();
        AccountStateUtil.getInstance().init(this);
        LogUtil.logePush("mbmap_Application onCreate DeviceId = " + MBAmapNaviManager.INSTANCE.getDeviceId());
        // Reports the plugin's version name from BuildConfig under the key
        // "version_mbmap_android".
        TrackerUtil.trackerHubble("version_mbmap_android", BuildConfig.VERSION_NAME);

        // The extra report is sent only when MapConfigCenter's tracker-monitor switch returns
        // true.
        if (MapConfigCenter.MapABSwitch.getEnableMapTrackerMonitor()) {
            TrackerUtil.trackerHubble("Test_sdx", "getEnableMapTrackerMonitor() = true");
        }
        AppMethodBeat.o(950061);
    }
}

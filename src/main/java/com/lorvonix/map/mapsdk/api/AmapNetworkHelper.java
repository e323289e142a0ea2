/*
 * Looks up the network service of the module registered as "mbmap", which PluginApplication
 * registers at startup; each call repeats the lookup.
 */
package com.lorvonix.map.mapsdk.api;

import com.mb.framework.MBModule;
import com.mb.lib.network.service.MBNetwork;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AmapNetworkHelper {
    public static final String MODULE_NAME = "mbmap";

    public static MBNetwork getNetwork() {
        AppMethodBeat.i(950001);
        MBNetwork network = MBModule.of(MODULE_NAME).network();
        AppMethodBeat.o(950001);
        return network;
    }
}

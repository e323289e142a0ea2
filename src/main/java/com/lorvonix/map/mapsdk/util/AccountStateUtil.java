/*
 * Stops a back-driving navigation when the account logs in or out. getInstance returns the single
 * instance built in the static initializer. init must then be called with a context: it creates an
 * MBAMapNav and registers an account receiver. Both the login and logout handlers check
 * MBAmapNaviManager's shared navigation state before stopping.
 */
package com.lorvonix.map.mapsdk.util;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.lorvonix.lib.account.AccountService;
import com.lorvonix.lib.account.AccountStateReceiver;
import com.lorvonix.map.mapsdk.impls.nav.MBAMapNav;
import com.lorvonix.map.mapsdk.manager.MBAmapNaviManager;
import com.lorvonix.map.mapsdk.util.log.LogUtil;

public class AccountStateUtil {

    private static final AccountStateUtil INSTANCE;

    static {
        AppMethodBeat.i(951474);
        INSTANCE = new AccountStateUtil();
        AppMethodBeat.o(951474);
    }

    public static AccountStateUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Each call creates its own MBAMapNav and registers another receiver, so calling init twice
     * runs the check twice on every login or logout.
     */
    public void init(Context context) {
        AppMethodBeat.i(951473);
        MBAMapNav mbaMapNav = new MBAMapNav(context);
        AccountStateReceiver accountStateReceiver = new AccountStateReceiver() {
            @Override
            public void onLogin(AccountService service, int userId) {
                AppMethodBeat.i(951469);
                super.onLogin(service, userId);
                LogUtil.logAB(this, "initAccountStateReceiver", "onLogin");
                // Navigation is stopped only while the shared state reports back driving; in any
                // other state the account change leaves navigation running.
                if (MBAmapNaviManager.getMbaMapNaviState().isNaviBackDriving()) {
                    mbaMapNav.stopNavi();
                }
                AppMethodBeat.o(951469);
            }

            @Override
            public void onLogout(AccountService service, int userId) {
                AppMethodBeat.i(951470);
                super.onLogout(service, userId);
                LogUtil.logAB(this, "initAccountStateReceiver", "onLogout");
                if (MBAmapNaviManager.getMbaMapNaviState().isNaviBackDriving()) {
                    mbaMapNav.stopNavi();
                }
                AppMethodBeat.o(951470);
            }
        };

        accountStateReceiver.register(context);
        AppMethodBeat.o(951473);
    }
}

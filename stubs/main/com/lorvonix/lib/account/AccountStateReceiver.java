// Stand-in for the host app's login/logout receiver (not served); written from the plug-in's callers.
package com.lorvonix.lib.account;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclass it and call {@link #register(Context)}; the host then delivers login and logout to it.
 * Here the host side is {@link #notifyLogin} / {@link #notifyLogout}.
 */
public class AccountStateReceiver {
    private static final List<AccountStateReceiver> RECEIVERS = new CopyOnWriteArrayList<>();

    public void onLogin(AccountService service, int userId) {
    }

    public void onLogout(AccountService service, int userId) {
    }

    /** Starts receiving login/logout (the receiver is kept in a process-wide list). */
    public void register(Context context) {
        RECEIVERS.add(this);
    }

    /** Delivers a login to every registered receiver, on the calling thread. */
    public static void notifyLogin(AccountService service, int userId) {
        for (AccountStateReceiver r : RECEIVERS) {
            r.onLogin(service, userId);
        }
    }

    /** Delivers a logout to every registered receiver, on the calling thread. */
    public static void notifyLogout(AccountService service, int userId) {
        for (AccountStateReceiver r : RECEIVERS) {
            r.onLogout(service, userId);
        }
    }
}

// Stand-in for the host app's toast (not served); written from the plug-in's callers.
package com.mb.lib.ui.toast;

import android.content.Context;
import android.widget.Toast;

/** Wraps android.widget.Toast. */
public class MBToast {
    private final Toast toast;

    private MBToast(Toast toast) {
        this.toast = toast;
    }

    public static MBToast make(Context context, CharSequence text, int duration) {
        return new MBToast(Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}

// Stand-in for the host app's alert dialog (not served); written from the plug-in's callers.
package com.lorvonix.lib.commonbusiness.ymmbase.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * The host's styled alert dialog; here a plain android.app.AlertDialog.
 */
public final class XWAlertDialog {
    private XWAlertDialog() {
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private Integer positiveTextColor;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Colour of the positive button's text, applied once the dialog is shown. */
        public Builder setPositiveTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.show();
            if (positiveTextColor != null) {
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (button != null) {
                    button.setTextColor(positiveTextColor);
                }
            }
            return dialog;
        }
    }
}

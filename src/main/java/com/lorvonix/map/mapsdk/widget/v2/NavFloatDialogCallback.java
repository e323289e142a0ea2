/*
 * Lets the card report a close tap or a card tap back to its dialog.
 */
package com.lorvonix.map.mapsdk.widget.v2;

public  interface NavFloatDialogCallback {
    void onCloseFloatDialog();

    void onClickFloatDialog();
}

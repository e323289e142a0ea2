/*
 * Shows a junction model from raw bytes. createModelCrossBitMap renders bytes to a Bitmap and
 * reports it with an int code. showCrossOverlay and hideCrossOverlay toggle the overlay, which
 * setCrossOverlayLocation, setWidth and setHeight place and size.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import android.graphics.Bitmap;
import android.graphics.Rect;

// Overlay that shows the 3D model of a junction.
public interface IMBAMapModeCrossOverlay {
    void createModelCrossBitMap(byte[] crossData, IMBOnCreateBitmapFinish listener);

    void setDayMode(boolean dayMode);

    void showCrossOverlay(byte[] data);

    void hideCrossOverlay();

    void setCrossOverlayLocation(Rect rect);

    void setWidth(int width);

    void setHeight(int height);

    interface IMBOnCreateBitmapFinish {
        void onGenerateComplete(Bitmap bitmap, int code);
    }
}

/*
 * Carries marker settings as public fields: position, anchor, an optional custom View or Bitmap,
 * z-index, pixel offsets and rotation.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

public class MBMarkerOptions {
    public MBLatLng mbLatLng;
    public PointF mbAnchor;
    public View customView;
    public float zIndex;
    public Bitmap bitmap;
    public int offsetX;
    public int offsetY;
    public float rotate;

    public MBMarkerOptions() {
    }
}

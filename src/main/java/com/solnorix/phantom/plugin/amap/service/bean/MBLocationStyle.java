/*
 * Public fields describing how a location marker is drawn; the bitmap is held by reference, and
 * the ints and floats start at zero.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.graphics.Bitmap;

public class MBLocationStyle {
    public int locationType;
    public float strokeWidth;
    public Bitmap bitmap;
    public float anchorU;
    public float anchorV;
    public int strokeColor;

    public MBLocationStyle() {
    }
}

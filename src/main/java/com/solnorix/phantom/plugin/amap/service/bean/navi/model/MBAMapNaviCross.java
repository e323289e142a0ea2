/*
 * Pairs an Android Bitmap with an int width, height and picture format; width and height are set
 * on their own and are never read from the bitmap, so they can differ from its real size.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import android.graphics.Bitmap;

public class MBAMapNaviCross {
    private Bitmap bitmap;
    private int width;
    private int height;
    private int picFormat;

    public MBAMapNaviCross() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPicFormat() {
        return picFormat;
    }

    public void setPicFormat(int picFormat) {
        this.picFormat = picFormat;
    }
}

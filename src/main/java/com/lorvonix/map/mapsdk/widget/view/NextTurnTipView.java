/*
 * Extends AMap's NextTurnTipView to remember the last icon type it was given, whether the SDK drew
 * the icon or a bitmap was supplied, so getIconType can report it.
 */
package com.lorvonix.map.mapsdk.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * 下一个转向图标，按AMap的iconType取SDK内置图片，或直接显示导航给出的图片
 */
public class NextTurnTipView extends com.amap.api.navi.view.NextTurnTipView {

    /**
     * Stays 0 until one of the setters runs.
     */
    private int iconType;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextTurnTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getIconType() {
        return iconType;
    }

    @Override
    public void setIconType(int iconType) {
        this.iconType = iconType;
        super.setIconType(iconType);
    }

    /**
     * 显示导航给出的图片，iconType只记录
     */
    public void setIconBitmap(Bitmap bitmap, int iconType) {
        this.iconType = iconType;
        // This resolves to the one-argument setIconBitmap, so the SDK's setIconType is not called.
        // The icon type recorded here can therefore differ from the one the SDK last drew.
        setIconBitmap(bitmap);
    }
}

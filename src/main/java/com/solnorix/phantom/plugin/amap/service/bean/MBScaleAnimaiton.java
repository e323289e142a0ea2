/*
 * Describes a scale change from fromX and fromY to toX and toY, with repeat mode, repeat count,
 * duration and an optional Interpolator.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.view.animation.Interpolator;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBAnimation;

public class MBScaleAnimaiton extends IMBAnimation {
    public float fromX;
    public float toX;
    public float fromY;
    public float toY;
    public int repeatMode;
    public int repeatCount;
    public long duration;
    public Interpolator interpolator;

    public MBScaleAnimaiton() {
        // Tags every instance with the inherited ANIM_TYPE 1, distinct from the 2 and 4 used by
        // the rotate and translate animations.
        ANIM_TYPE = 1;
    }
}

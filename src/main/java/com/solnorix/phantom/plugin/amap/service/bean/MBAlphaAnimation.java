/*
 * Bean describing a fade from fromAlpha to toAlpha over duration, with an optional interpolator.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.view.animation.Interpolator;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBAnimation;

public class MBAlphaAnimation extends IMBAnimation {
    public float fromAlpha;
    public float toAlpha;
    public long duration;
    public Interpolator interpolator;

    public MBAlphaAnimation() {
        ANIM_TYPE = 3;
    }
}

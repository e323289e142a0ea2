/*
 * Describes a rotation between two angles over a duration with an optional Interpolator; the
 * constructor sets the inherited ANIM_TYPE to 2.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.view.animation.Interpolator;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBAnimation;

public class MBRotateAnimation extends IMBAnimation {
    public float fromdegree;
    public float todegree;
    public long duration;
    public Interpolator interpolator;

    public MBRotateAnimation() {
        ANIM_TYPE = 2;
    }
}

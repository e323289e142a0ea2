/*
 * Describes a move to a target MBLatLng over a duration with an optional Interpolator; the
 * constructor sets the inherited ANIM_TYPE to 4.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.view.animation.Interpolator;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBAnimation;

public class MBTranslateAnimation extends IMBAnimation {
    public MBLatLng mbLatLng;
    public long duration;
    public Interpolator interpolator;

    public MBTranslateAnimation() {
        ANIM_TYPE = 4;
    }
}

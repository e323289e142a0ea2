/*
 * Abstract base holding a type code and an optional start and end listener as public fields, with
 * no accessors.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

// Base of the marker animation beans; ANIM_TYPE is 1 scale, 2 rotate, 3 alpha, 4 translate.
public abstract class IMBAnimation {
    /**
     * Starts at 0, which is none of the listed types, and animationListener starts null, until
     * something assigns them.
     */
    public int ANIM_TYPE;
    public AnimationListener animationListener;

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}

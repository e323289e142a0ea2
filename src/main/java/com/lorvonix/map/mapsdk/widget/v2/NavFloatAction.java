/*
 * Receives the floating card's snap events: start is optional, end reports which side it settled
 * on.
 */
package com.lorvonix.map.mapsdk.widget.v2;

public interface NavFloatAction {


    default void onAnimStart(boolean toLeft, boolean atEdge) {

    }

    void onAnimEnd(boolean left);
}

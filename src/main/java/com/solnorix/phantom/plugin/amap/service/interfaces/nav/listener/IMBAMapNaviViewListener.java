/*
 * Of the four view callbacks, only onNaviBackClick returns a value, so the handler can report
 * whether it handled the back click.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav.listener;

// Navigation view events.
public interface IMBAMapNaviViewListener {
    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}

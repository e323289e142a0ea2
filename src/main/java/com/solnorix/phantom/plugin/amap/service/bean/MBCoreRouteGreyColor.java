/*
 * Border and fill colour for grey route lines, by day or night.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCoreRouteGreyColor {
    public int borderColor;
    public int fillColor;
    public boolean isNight;

    public MBCoreRouteGreyColor() {
    }
}

/*
 * Border and fill colours, plain and highlighted, for route lines of one traffic status, by day or
 * night.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCoreRouteTrafficStatusColor {
    public int borderColor;
    public int borderColorHighlight;
    public int fillColor;
    public int fillColorHighlight;
    public boolean isNight;
    public int status;

    public MBCoreRouteTrafficStatusColor() {
    }
}

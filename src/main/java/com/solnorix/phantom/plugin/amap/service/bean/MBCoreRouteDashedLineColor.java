/*
 * Fill colours, plain and highlighted, for a dashed route line, by day or night.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCoreRouteDashedLineColor {
    public int fillColor;
    public int fillColorHighlight;
    public boolean isNight;

    public MBCoreRouteDashedLineColor() {
    }
}

/*
 * Pairs one MBLatLng with a double intensity as public fields.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBWeightedLatLng {
    public MBLatLng mMbLatLng;
    public double mIntensity;

    public MBWeightedLatLng() {
    }
}

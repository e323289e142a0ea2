/*
 * Groups two location request flags and a mode in public fields; the flags start false and mode
 * stays null until assigned.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBLocationOption {
    public boolean onceLocation;
    public boolean cacheEnable;
    public MBLocationMode mode;

    public MBLocationOption() {
    }
}

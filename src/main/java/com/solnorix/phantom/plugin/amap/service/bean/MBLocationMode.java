/*
 * Names the three modes Battery_Saving, Device_Sensors and Hight_Accuracy that
 * MBLocationOption.mode can hold.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public enum MBLocationMode {
    Battery_Saving,
    Device_Sensors,
    Hight_Accuracy
}

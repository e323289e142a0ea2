/*
 * Holds vehicle details as public fields; height, length, width, weight and load are Strings, not
 * numbers, so they are kept as given text.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBVehicleInfo {
    public String plateNumber;
    public String carType;
    public boolean isRestriction;
    public int vehicleAxis;
    public String vehicleHeight;
    public String vehicleLength;
    public String totalWeight;
    public boolean mVehicleLoadSwitch;
    public int truckType;
    public String load;
    public String vehicleWidth;
    public String plateNumberType;

    public MBVehicleInfo() {
    }
}

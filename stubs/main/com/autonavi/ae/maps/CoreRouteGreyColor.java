// Stand-in for com.autonavi.ae.maps.CoreRouteGreyColor of older navi SDKs (absent from the served navi-3dmap 10.0.800): the fields the plug-in's converters read and write.
package com.autonavi.ae.maps;

public class CoreRouteGreyColor {

    public int fillColor;
    public int borderColor;
    public boolean isNight;

    public CoreRouteGreyColor() {
    }
}

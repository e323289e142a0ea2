/*
 * Holds two string arrays, direction text and exit names, stored by reference as given; nothing
 * ties their lengths together, and each is null until its setter runs.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapExitDirectionInfo {
    private String[] directionInfo;
    private String[] exitNameInfo;

    public MBAMapExitDirectionInfo() {
    }

    public String[] getDirectionInfo() {
        return directionInfo;
    }

    public void setDirectionInfo(String[] directionInfo) {
        this.directionInfo = directionInfo;
    }

    public String[] getExitNameInfo() {
        return exitNameInfo;
    }

    public void setExitNameInfo(String[] exitNameInfo) {
        this.exitNameInfo = exitNameInfo;
    }
}

/*
 * Holds two string arrays, one for exit directions and one for exit names. The setters keep the
 * caller's arrays and the getters hand back those same arrays, so edits on either side are shared;
 * both are null until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapExitDirectionInfo {
    private String[] directionInfo;
    private String[] exitNameInfo;

    public MBMapExitDirectionInfo() {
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

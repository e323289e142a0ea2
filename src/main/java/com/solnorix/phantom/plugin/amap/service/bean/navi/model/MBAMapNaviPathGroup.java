/*
 * Holds a list of MBAMapNaviPath objects, an int index and a long handle. All three are set and
 * read through plain accessors, with no checks and no copying.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

import java.util.List;

public class MBAMapNaviPathGroup {
    private List<MBAMapNaviPath> naviPaths;
    private int mainIndex;
    private long nativePtr;

    public MBAMapNaviPathGroup() {
    }

    public List<MBAMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public void setNaviPaths(List<MBAMapNaviPath> naviPaths) {
        this.naviPaths = naviPaths;
    }

    public int getMainIndex() {
        return mainIndex;
    }

    /**
     * Nothing compares this value with the size of naviPaths, so code that indexes the list with
     * it must check bounds itself.
     */
    public void setMainIndex(int mainIndex) {
        this.mainIndex = mainIndex;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public void setNativePtr(long nativePtr) {
        this.nativePtr = nativePtr;
    }
}

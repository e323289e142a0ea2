/*
 * Groups an array of MBNaviPath with a long pointer value and a main index.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBNaviPathGroup {
    private MBNaviPath[] paths;
    /**
     * Fixed at construction: there is no setter, and the no-argument constructor leaves it 0.
     */
    private long nativePtr;
    private int mMainIndex;

    public MBNaviPathGroup() {
    }

    public MBNaviPathGroup(MBNaviPath[] paths, long nativePtr) {
        this.paths = paths;
        this.nativePtr = nativePtr;
    }

    public MBNaviPath[] getPaths() {
        return paths;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * The main index defaults to 0 and is not checked against the length of paths.
     */
    public int getmMainIndex() {
        return mMainIndex;
    }

    public void setmMainIndex(int mMainIndex) {
        this.mMainIndex = mMainIndex;
    }
}

/*
 * Holds two driving flags and an int source type, each stored and returned unchanged.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapNaviState {
    private boolean naviDriving;
    private boolean naviBackDriving;
    private int naviSourceType;

    public MBAMapNaviState() {
    }

    public boolean isNaviDriving() {
        return naviDriving;
    }

    public void setNaviDriving(boolean naviDriving) {
        this.naviDriving = naviDriving;
    }

    public boolean isNaviBackDriving() {
        return naviBackDriving;
    }

    public void setNaviBackDriving(boolean naviBackDriving) {
        this.naviBackDriving = naviBackDriving;
    }

    public int getNaviSourceType() {
        return naviSourceType;
    }

    public void setNaviSourceType(int naviSourceType) {
        this.naviSourceType = naviSourceType;
    }

    /**
     * getNaviDriving and getNaviBackDriving read the same fields as isNaviDriving and
     * isNaviBackDriving. Callers using either naming see identical values, and there is no second
     * copy to keep in sync.
     */
    public boolean getNaviDriving() {
        return naviDriving;
    }

    public boolean getNaviBackDriving() {
        return naviBackDriving;
    }
}

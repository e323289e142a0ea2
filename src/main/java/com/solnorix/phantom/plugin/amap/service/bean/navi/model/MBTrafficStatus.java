/*
 * Pairs an int index with an int status; MBDrawNaviPath keeps a list of these. Both values default
 * to 0 and are stored without checks.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBTrafficStatus {
    private int index;
    private int status;

    public MBTrafficStatus() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Holds a length, a link index and an int status, stored and returned as given; all three default
 * to zero.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapTrafficStatus {
    private int length;
    /**
     * No check relates linkIndex to any list of links.
     */
    private int linkIndex;
    private int status;

    public MBAMapTrafficStatus() {
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

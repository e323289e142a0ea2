/*
 * Holds three int values for one traffic status entry; the accessors keep the m prefix, as
 * getmStatus and getmLength.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapTrafficStatus {
    private int mStatus;
    private int mLength;
    /**
     * Defaults to 0 when never set, which looks the same as a real index 0.
     */
    private int linkIndex;

    public MBMapTrafficStatus() {
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getmLength() {
        return mLength;
    }

    public void setmLength(int mLength) {
        this.mLength = mLength;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }
}

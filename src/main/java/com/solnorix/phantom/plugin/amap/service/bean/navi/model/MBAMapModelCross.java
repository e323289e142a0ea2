/*
 * Wraps one byte buffer, set by constructor or setter and kept by reference, so edits to the
 * caller's array stay visible.
 */
package com.solnorix.phantom.plugin.amap.service.bean.navi.model;

public class MBAMapModelCross {
    private byte[] picBuf;

    public MBAMapModelCross() {
    }

    public MBAMapModelCross(byte[] picBuf) {
        this.picBuf = picBuf;
    }

    public byte[] getPicBuf() {
        return picBuf;
    }

    public void setPicBuf(byte[] picBuf) {
        this.picBuf = picBuf;
    }
}

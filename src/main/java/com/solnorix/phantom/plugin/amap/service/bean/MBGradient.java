/*
 * Bean for a colour gradient held as parallel arrays of colours and start points. The arrays are
 * stored and returned by reference, not copied.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBGradient {
    private int[] colors;
    private float[] startPoints;

    public MBGradient() {
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public float[] getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(float[] startPoints) {
        this.startPoints = startPoints;
    }
}

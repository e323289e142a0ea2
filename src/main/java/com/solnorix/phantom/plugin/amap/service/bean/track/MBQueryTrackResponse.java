/*
 * Track query response with a list of MBTrack and an int count, built either empty or through the
 * two-argument constructor. count is stored on its own and is never derived from tracks.size(), so
 * the two can differ.
 */
package com.solnorix.phantom.plugin.amap.service.bean.track;

import java.util.List;

public class MBQueryTrackResponse {

    private List<MBTrack> tracks;
    private int count;

    public MBQueryTrackResponse() {
    }

    public MBQueryTrackResponse(List<MBTrack> tracks, int count) {
        this.tracks = tracks;
        this.count = count;
    }

    public void setTracks(List<MBTrack> value) {
        this.tracks = value;
    }

    public List<MBTrack> getTracks() {
        return this.tracks;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public int getCount() {
        return this.count;
    }
}

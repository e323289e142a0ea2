// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;

import java.util.List;

public class QueryTrackResponse extends BaseResponse {

    private final int count;
    private final List<Track> tracks;

    public QueryTrackResponse(int errorCode, String errorMsg, List<Track> tracks) {
        super(errorCode, errorMsg);
        this.tracks = tracks;
        this.count = tracks == null ? 0 : tracks.size();
    }

    /**
     * Number of tracks in the answer.
     */
    public int getCount() {
        return count;
    }

    public List<Track> getTracks() {
        return tracks;
    }
}

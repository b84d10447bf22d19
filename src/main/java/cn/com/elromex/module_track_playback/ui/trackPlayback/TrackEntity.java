/*
 * Paged track result where each record holds one flat list of points.
 */
package cn.com.elromex.module_track_playback.ui.trackPlayback;

import java.util.List;

public class TrackEntity {
    public int total;
    public List<TrackRecords> records;

    public static class TrackRecords {
        public List<TrackInfo> dataList;
    }
}

/*
 * Paged track-by-time result: each record splits its points into segments, each segment a list of
 * points.
 */
package cn.com.elromex.module_track_playback.ui.trackPlayback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;

public class TrackByTimeEntity extends BaseEntity {

    public int total;
    public List<TrackRecords> records;

    public static class TrackRecords {
        public List<List<TrackInfo>> dataList;
    }
}

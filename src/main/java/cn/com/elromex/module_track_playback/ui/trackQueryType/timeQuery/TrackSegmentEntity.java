/*
 * Holds the summary totals that the track segment query returns, as text.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery;

public class TrackSegmentEntity {
    public String hour;   //总时长
    public String mile;   //总里程
    public String fuel;   //总油耗
    public String kmFuel;   //百公里油耗
}

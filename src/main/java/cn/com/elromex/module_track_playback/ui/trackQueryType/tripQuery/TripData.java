/*
 * One page of trip records, plus the total count reported with it.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery;

import java.util.List;

public class TripData {
    public int total;
    public List<TripInfo> records;
}

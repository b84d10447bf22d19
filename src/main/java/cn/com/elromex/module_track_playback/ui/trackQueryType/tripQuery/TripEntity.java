/*
 * Response wrapper whose data field carries one page of trip records.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery;

import me.goldze.mvvmhabit.base.BaseEntity;

public class TripEntity extends BaseEntity {
    public TripData data ;
}

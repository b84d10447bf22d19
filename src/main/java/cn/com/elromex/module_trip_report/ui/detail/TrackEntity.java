/*
 * Track response: data.records groups point lists, each record's dataList holding TrackInfo
 * points, and total is a count sent alongside.
 */
package cn.com.elromex.module_trip_report.ui.detail;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;

//获取轨迹
public class TrackEntity extends BaseEntity {

    public TrackData data;

    public static class TrackData{

        public List<TrackRecords> records;
        public int total;

        public static class TrackRecords{
            public List<TrackInfo> dataList;
        }
    }
}

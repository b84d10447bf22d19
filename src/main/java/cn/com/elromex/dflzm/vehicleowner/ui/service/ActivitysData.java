/*
 * Plain data holder for one service activity record, with public fields for its text, status
 * flags, time strings, picture path and paging values, set and read directly with no logic.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service;

public class ActivitysData {

    public String id;
    public String title;
    public String content;
    public String target;
    public String type;
    public String remark;
    public int status;
    public String createTime;
    public String createUserId;
    public String updateTime;
    public String picPath;
    public String appType;
    public int pageSize;
    public int pageNum;
    public int indexFlag;
    public int hot;
    public int canApply;
    public String startTime;
    public String endTime;
    public int startStatus;


}

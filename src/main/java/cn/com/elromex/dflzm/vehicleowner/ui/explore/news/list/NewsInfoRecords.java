/*
 * One news record as returned by the list and detail requests; isTop is compared with 1, and the
 * time strings are checked for emptiness before use.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list;

public class NewsInfoRecords {
    public String checkTime;
    public String content;
    public String createTime;
    public String id;
    public int isTop;
    public String newsTypeId;
    public String onLine;
    public String operator;//新闻操作人
    public String operatorId;//操作人id
    public String pageNum;//当前页
    public String pageSize;//页尺寸
    public String picPath;
    public String status;
    public String title;
    public String topEndTime;//置顶结束时间
    public String topStartTime;
    public String typeName;
    public String updateTime;
}

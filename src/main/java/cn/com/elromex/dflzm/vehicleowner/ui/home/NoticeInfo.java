/*
 * Holds one notice as received from HomeViewModel's notice list request.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

public class NoticeInfo {

    public String id;
    public int appType;
    public String title;
    public String content;
    public int status;
    public String updateTime;
    public String createTime;
}

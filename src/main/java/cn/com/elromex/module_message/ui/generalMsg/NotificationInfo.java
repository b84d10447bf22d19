/*
 * Carries one message record from the list response; it is Serializable so toNext can put it into
 * a Bundle.
 */
package cn.com.elromex.module_message.ui.generalMsg;

import java.io.Serializable;

public class NotificationInfo implements Serializable {
    public int businessType;
    public int target;
    public int isRead;
    public String id;
    public String userId;
    public String contentId;
    public String actualBusinessType;
    public String title;
    public String content;
    public String createTime;
}

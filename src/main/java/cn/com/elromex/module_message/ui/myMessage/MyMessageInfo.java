package cn.com.elromex.module_message.ui.myMessage;

import java.io.Serializable;

/**
 * One message type in the reply of messageListVehicle: its businessType and name, how many of its
 * messages are unread, and the newest message of that type.
 */
public class MyMessageInfo implements Serializable {
    public int businessType;//消息类型
    public String businessTypeName;//类型名称
    public int unReadCount;//未读条数
    public String title;//最新一条消息标题
    public String content;//最新一条消息内容
    public String createTime;//最新一条消息时间
}

/*
 * Plain data for one discussion topic; the two getters format the title and discussion count for
 * display.
 */
package cn.com.elromex.module_community.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class BBSTopicEntity implements Serializable {

    public String id;
    public String title;
    public String createTime;
    public String creatorId;
    public int status;
    public int top;
    public boolean hot;
    public BBSEntity lastPost;
    public int discussNum;
    public int postNum;

    public String getTitle() {
        // A leading "#" is dropped only when at least two characters follow it: "#ab" gives "ab",
        // but "#a" comes back unchanged.
        if (EmptyUtils.isNotEmpty(title) && title.substring(0,1).equals("#") && title.length() > 2) {
            return title.substring(1,title.length());
        }
        return title;
    }

    public String getDiscussNum() {
        // Above 1000 the count is shown in units of 万 with one decimal, e.g. 12000 gives
        // "1.2万人在讨论"; exactly 1000 stays "1000人在讨论".
        if (discussNum > 1000) {
            return new DecimalFormat("0.0").format(discussNum / 10000.0f) + "万人在讨论";
        }
        return discussNum + "人在讨论";
    }
}
